/*
 * Lays out a native ad card: a header row, then an icon beside a text block, then either a
 * horizontal promo-card list or a media view followed by a description and call-to-action row and
 * a disclaimer. onMeasure sizes each child from the width and height left inside the padding.
 * onLayout then positions the children using those measured sizes, so it depends on the
 * measurements onMeasure has just made. Both methods pick the lower branch with the same test,
 * hasPromoCards together with a non-null promoCardRecyclerView, so children are placed in the
 * branch they were sized for.
 */
package com.my.target.nativeads.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.target.common.views.StarsRatingView;

import binders.NativeAdViewBinder;

import settings.NativeAdSettings;

import ad.data.DisplayUtils;

public class NativeAdView extends ViewGroup {

    /**
     * Pixel sizes used as offsets in onMeasure and onLayout; ctaButtonHeight is given to the
     * button as an exact height.
     */
    public int ctaButtonHeight;
    public int margin;
    public int iconSize;
    public int headerInset;
    public int iconSpacing;

    public LinearLayout headerLayout;
    public IconAdView iconView;
    public LinearLayout textLayout;

    public TextView titleTextView;
    public TextView domainOrCategoryTextView;
    public TextView ageRestrictionTextView;
    public StarsRatingView starsRatingView;
    public TextView votesTextView;

    public MediaAdView mediaAdView;
    public PromoCardRecyclerView promoCardRecyclerView;

    public TextView descriptionTextView;
    public TextView advertisingTextView;
    public Button ctaButtonView;
    public TextView disclaimerTextView;
    /**
     * Together with a non-null promoCardRecyclerView, this selects the promo-card branch instead
     * of the media, description, button and disclaimer branch, in both measuring and layout.
     */
    public boolean hasPromoCards;

    protected NativeAdView(Context context) {super(context);}

    public void setupView(NativeAdSettings nativeAdSettings) {}

    public NativeAdViewBinder getNativeAdViewBinder() {return null;}

    public TextView getTitleTextView() {return titleTextView;}

    public TextView getDomainOrCategoryTextView() {return domainOrCategoryTextView;}

    public TextView getAgeRestrictionTextView() {return ageRestrictionTextView;}

    public StarsRatingView getStarsRatingView() {return starsRatingView;}

    public TextView getVotesTextView() {return votesTextView;}

    public MediaAdView getMediaAdView() {return mediaAdView;}

    public PromoCardRecyclerView getPromoCardRecyclerView() {return promoCardRecyclerView;}

    public TextView getDescriptionTextView() {return descriptionTextView;}

    public TextView getAdvertisingTextView() {return advertisingTextView;}

    public Button getCtaButtonView() {return ctaButtonView;}

    public TextView getDisclaimerTextView() {return disclaimerTextView;}

    public IconAdView getIconView() {
        return iconView;
    }

    /**
     * Returns the same iconView as getIconView.
     */
    @Deprecated
    public IconAdView getIconImageView() {return iconView;}

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // These variables hold the running left and top offsets, starting inside the padding.
        int width = getPaddingLeft();
        int height = getPaddingTop();

        DisplayUtils.place(headerLayout, height, width);

        // The icon and the text block share a row as tall as the taller of the two, and each is
        // centred vertically in it; an icon of 48 and text of 60 give a 60 row with the icon 6
        // below the row top.
        int iconTextLayoutHeight = DisplayUtils.max(iconView.getMeasuredHeight(), textLayout.getMeasuredHeight());
        int iconTextLayoutTop = headerLayout.getBottom() + iconSpacing;
        DisplayUtils.place(iconView, (iconTextLayoutHeight - iconView.getMeasuredHeight()) / 2 + iconTextLayoutTop, width);

        // The text block starts iconSpacing to the right of the icon's right edge, but never left
        // of the left padding.
        int statusHeight = iconView.getRight() + iconSpacing;
        width = DisplayUtils.max(statusHeight, width);
        DisplayUtils.place(textLayout, (iconTextLayoutHeight - textLayout.getMeasuredHeight()) / 2 + iconTextLayoutTop, width);

        height = iconTextLayoutTop + iconTextLayoutHeight;

        // Promo cards start iconSpacing below the icon and text row, at the left padding.
        if (hasPromoCards && promoCardRecyclerView != null) {
            DisplayUtils.place(promoCardRecyclerView, height + iconSpacing, getPaddingLeft());
        } else {
            height = margin + height;
            DisplayUtils.place(mediaAdView, height, getPaddingLeft());

            // The description and the button share a row as tall as the taller of the two; the
            // description is centred at the left and the button is centred against the right
            // padding.
            int buttonHeight = DisplayUtils.max(descriptionTextView.getMeasuredHeight(), ctaButtonView.getMeasuredHeight());
            // This row starts at the media view's bottom, or at the running height when there is
            // no media view, with the bottom padding added as the gap.
            int leftHeight = mediaAdView != null ? mediaAdView.getBottom() : height;
            leftHeight = getPaddingBottom() + leftHeight;
            DisplayUtils.place(descriptionTextView, (buttonHeight - descriptionTextView.getMeasuredHeight()) / 2 + leftHeight,
                    getPaddingLeft());
            DisplayUtils.placeTopRight(ctaButtonView, (buttonHeight - ctaButtonView.getMeasuredHeight()) / 2 + leftHeight,
                    getMeasuredWidth() - getPaddingRight());
            // The disclaimer goes margin below the description and button row.
            DisplayUtils.place(disclaimerTextView, leftHeight + buttonHeight + margin, getPaddingLeft());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The spec size is kept as the measured width whatever the mode; the height is recomputed
        // only when promo cards or a media view are measured.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int sizeWidth = width - getPaddingLeft() - getPaddingRight();
        int sizeHeight = height - getPaddingTop() - getPaddingBottom();

        // The header may use the content width minus headerInset.
        DisplayUtils.measureAtMost(headerLayout, sizeWidth - headerInset, sizeHeight, MeasureSpec.AT_MOST);

        iconView.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.AT_MOST));

        // The text block gets the width left beside the icon and iconSpacing, and the height left
        // below the header and margin.
        int textLayoutHeight = sizeHeight - headerLayout.getMeasuredHeight() - margin;
        DisplayUtils.measureAtMost(textLayout, sizeWidth - iconView.getMeasuredWidth() - iconSpacing,
                textLayoutHeight, MeasureSpec.AT_MOST);

        if (hasPromoCards && promoCardRecyclerView != null) {
            // Promo cards fill the content width exactly and may be up to the content height tall.
            promoCardRecyclerView.measure(MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.AT_MOST));

            // Adds the header, spacing, the icon and text row, spacing, the promo list and both
            // paddings, matching the offsets onLayout uses.
            height = headerLayout.getMeasuredHeight() + iconSpacing
                    + DisplayUtils.max(textLayout.getMeasuredHeight(), iconView.getMeasuredHeight())
                    + iconSpacing + promoCardRecyclerView.getMeasuredHeight()
                    + getPaddingTop() + getPaddingBottom();
        } else {
            // without a media view the remaining children are not measured and the spec height is kept
            if (mediaAdView != null) {
                mediaAdView.measure(MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.AT_MOST));

                // The button is measured first because the description gets the width the button
                // leaves, minus iconSpacing; a content width of 320, a button of 100 and spacing
                // of 8 leave 212.
                ctaButtonView.measure(MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(ctaButtonHeight, MeasureSpec.EXACTLY));

                DisplayUtils.measureAtMost(descriptionTextView, sizeWidth - ctaButtonView.getMeasuredWidth() - iconSpacing, sizeHeight,
                        MeasureSpec.AT_MOST);
                DisplayUtils.measureAtMost(disclaimerTextView, sizeWidth, sizeHeight, MeasureSpec.AT_MOST);

                // Bottom padding is counted twice: once as the gap under the media view that
                // onLayout adds, and once at the end, so the measured height matches the layout.
                height = headerLayout.getMeasuredHeight() + iconSpacing
                        + DisplayUtils.max(textLayout.getMeasuredHeight(), iconView.getMeasuredHeight())
                        + mediaAdView.getMeasuredHeight() + margin
                        + getPaddingBottom() + DisplayUtils.max(descriptionTextView.getMeasuredHeight(), ctaButtonView.getMeasuredHeight())
                        + getPaddingTop() + getPaddingBottom();

                // A disclaimer that is not VISIBLE, or that measures zero, adds nothing; otherwise
                // it adds its height plus the margin above it.
                int disclaimerHeight = disclaimerTextView.getVisibility() == View.VISIBLE ? disclaimerTextView.getMeasuredHeight() : 0;
                if (disclaimerHeight > 0) {
                    height += disclaimerHeight + margin;
                }
            }
        }

        setMeasuredDimension(width, height);
    }
}
