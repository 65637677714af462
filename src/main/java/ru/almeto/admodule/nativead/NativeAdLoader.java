/*
 * Declares how a loaded native ad fills a layout. Most parts come as a has-check plus a setter or
 * adder that writes that part into a given view; title and call to action have setters only.
 * createView builds the container, and destroy releases the ad.
 */
package ru.almeto.admodule.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAdException;

/**
 * Прослойка для взаимодействий с нативной рекламой.
 */
public interface NativeAdLoader {

    boolean hasIcon(Context context);

    void addIcon(Context context, ViewGroup container, ViewGroup nativeAdView);

    boolean hasMedia();

    void addMedia(Context context, ViewGroup container, ViewGroup nativeAdView);

    boolean hasAgeRestrictions();

    void setAgeRestrictions(TextView view);

    boolean hasWarning();

    void setWarning(TextView view);

    boolean hasAdProvider();

    void setAdProvider(TextView view);

    boolean hasReviewCount();

    void setReviewCount(TextView view);

    boolean hasRating();

    void setRating(Context context, ViewGroup view);

    boolean hasDescription();

    void setDescription(TextView view);

    void setTitle(TextView view);

    void setCallToAction(TextView view);

    boolean hasNotification();

    void setNotification(TextView view);

    boolean hasFeedback();

    void setFeedback(ImageView view);

    ViewGroup createView(Context context);

    /**
     * Binds the filled view to the ad; a failure to bind arrives as NativeAdException.
     */
    void register(ViewGroup adView) throws NativeAdException;

    void destroy();
}
