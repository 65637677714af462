/*
 * Lays out a compact native banner: a header row on top and, below it, one row holding the icon at
 * the left, the call-to-action button at the right and the text block between them, each centred
 * vertically in that row. onMeasure measures the header, icon and button first, so the text block
 * gets the width they leave, and then derives the total height. onLayout places the children from
 * those measured sizes. Both methods apply the same minHeight test, which pushes the row down to
 * minHeight below the top padding when the header is short.
 */
package com.my.target.nativeads.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.target.common.views.StarsRatingView;

import binders.NativeBannerAdViewBinder;

import settings.NativeBannerAdSettings;

import ad.data.DisplayUtils;

public class NativeBannerAdView extends ViewGroup {

    /**
     * The lowest top offset of the icon, button and text row, used when the offset based on the
     * header tests smaller.
     */
    public int minHeight;
    public int ctaButtonHeight;
    public int margin;
    public int iconSize;
    public int headerInset;
    /**
     * headerSpacing only reduces the height offered to the text block; layout uses margin below
     * the header instead.
     */
    public int headerSpacing;

    public LinearLayout headerLayout;
    public IconAdView iconView;
    public LinearLayout textLayout;

    public TextView titleTextView;
    public TextView domainTextView;
    public TextView ageRestrictionTextView;
    public StarsRatingView starsRatingView;
    public TextView votesTextView;

    public TextView advertisingTextView;
    public Button ctaButtonView;
    public TextView disclaimerTextView;

    protected NativeBannerAdView(Context context) {super(context);}

    public void setupView(NativeBannerAdSettings nativeBannerAdSettings) {}

    public NativeBannerAdViewBinder getNativeBannerAdViewBinder() {return null;}

    public TextView getTitleTextView() {return titleTextView;}

    public TextView getDomainTextView() {return domainTextView;}

    public TextView getAgeRestrictionTextView() {return ageRestrictionTextView;}

    public StarsRatingView getStarsRatingView() {return starsRatingView;}

    public TextView getVotesTextView() {return votesTextView;}

    public TextView getAdvertisingTextView() {return advertisingTextView;}

    public Button getCtaButtonView() {return ctaButtonView;}

    public TextView getDisclaimerTextView() {return disclaimerTextView;}

    public IconAdView getIconView() {
        return iconView;
    }

    @Deprecated
    public IconAdView getIconImageView() {return iconView;}

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int width = getPaddingLeft();
        int height = getPaddingTop();

        //Header view
        DisplayUtils.place(headerLayout, height, width);
        //Icon, text and cta area
        final int dataAreaHeight = DisplayUtils.max(iconView.getMeasuredHeight(), textLayout.getMeasuredHeight(), ctaButtonView.getMeasuredHeight());
        height = headerLayout.getBottom() + margin;
        // If the header height plus half of how far the taller of icon and text exceeds the button
        // is below minHeight, the row starts at minHeight; with header 20, icon 40, text 30 and
        // button 30 this gives 20 + 5 = 25, so a minHeight of 32 moves the row to 32 below the top
        // padding.
        if ((headerLayout.getMeasuredHeight() + (DisplayUtils.max(iconView.getMeasuredHeight(), textLayout.getMeasuredHeight()) - ctaButtonView.getMeasuredHeight()) / 2) < minHeight) {
            height = getPaddingTop() + minHeight;
        }
        //Icon view
        DisplayUtils.place(iconView, (dataAreaHeight - iconView.getMeasuredHeight()) / 2 + height, width);
        //Cta button view
        int ctaButtonRight = getMeasuredWidth() - getPaddingRight();
        // The button's right edge sits on the right padding, and the button is centred vertically
        // in the row.
        DisplayUtils.placeTopRight(ctaButtonView, (dataAreaHeight - ctaButtonView.getMeasuredHeight()) / 2 + height, ctaButtonRight);
        //Text view
        height += (dataAreaHeight - textLayout.getMeasuredHeight()) / 2;
        // The text block starts margin to the right of the icon, never left of the left padding,
        // and is centred vertically in the row.
        int textAreaLeft = DisplayUtils.max(iconView.getRight() + margin, width);
        DisplayUtils.place(textLayout, height, textAreaLeft);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The width comes straight from the spec size; the height is always recomputed below.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int sizeWidth = width - getPaddingLeft() - getPaddingRight();
        int sizeHeight = height - getPaddingTop() - getPaddingBottom();

        DisplayUtils.measureAtMost(headerLayout, sizeWidth - headerInset, sizeHeight, MeasureSpec.AT_MOST);
        //Icon view
        iconView.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.AT_MOST));
        //Button cta view
        ctaButtonView.measure(MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(ctaButtonHeight, MeasureSpec.EXACTLY));
        //Text view
        int textLayoutHeight = sizeHeight - headerLayout.getMeasuredHeight() - headerSpacing;
        // The text width is what remains after the icon, the button and a margin on each side of
        // the text; 320 - 48 - 100 - 2 * 8 = 156.
        DisplayUtils.measureAtMost(textLayout, sizeWidth - iconView.getMeasuredWidth() - ctaButtonView.getMeasuredWidth() - margin * 2,
                textLayoutHeight, MeasureSpec.AT_MOST);

        //Calculation of height
        height = headerLayout.getMeasuredHeight() + margin;
        final int dataAreaHeight = DisplayUtils.max(textLayout.getMeasuredHeight(), iconView.getMeasuredHeight(), ctaButtonView.getMeasuredHeight());
        // This is the same minHeight test as in onLayout; when it holds, the row offset becomes
        // minHeight instead of header plus margin, matching where onLayout places the row.
        if ((headerLayout.getMeasuredHeight() + (DisplayUtils.max(iconView.getMeasuredHeight(), textLayout.getMeasuredHeight()) - ctaButtonView.getMeasuredHeight()) / 2) < minHeight) {
            height = minHeight;
        }
        // The total is the row offset plus the tallest of text, icon and button, plus top and
        // bottom padding; with the onLayout example and a 40 row, that is 32 + 40 plus padding.
        height += dataAreaHeight;
        height += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }
}
