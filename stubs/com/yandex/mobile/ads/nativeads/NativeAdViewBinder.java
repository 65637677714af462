// Stand-in for the Yandex Mobile Ads SDK's NativeAdViewBinder: which view shows which asset.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Records the container, text views and rating for NativeAd.bindNativeAd. The favicon, icon,
 * feedback and media setters drop their view, so those assets are never bound here, unlike the
 * real binder.
 */
public final class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    final TextView title, body, domain, age, callToAction, sponsored, reviewCount, warning;
    final Rating rating;

    private NativeAdViewBinder(Builder b) {
        nativeAdView = b.nativeAdView;
        title = b.title;
        body = b.body;
        domain = b.domain;
        age = b.age;
        callToAction = b.callToAction;
        sponsored = b.sponsored;
        reviewCount = b.reviewCount;
        warning = b.warning;
        rating = b.rating;
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private TextView title, body, domain, age, callToAction, sponsored, reviewCount, warning;
        private Rating rating;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setTitleView(TextView v) { title = v; return this; }
        public Builder setBodyView(TextView v) { body = v; return this; }
        public Builder setDomainView(TextView v) { domain = v; return this; }
        public Builder setAgeView(TextView v) { age = v; return this; }
        public Builder setCallToActionView(TextView v) { callToAction = v; return this; }
        public Builder setSponsoredView(TextView v) { sponsored = v; return this; }
        public Builder setReviewCountView(TextView v) { reviewCount = v; return this; }
        public Builder setWarningView(TextView v) { warning = v; return this; }
        public <T extends View & Rating> Builder setRatingView(T v) { rating = v; return this; }
        public Builder setFaviconView(ImageView v) { return this; }
        public Builder setIconView(ImageView v) { return this; }
        public Builder setFeedbackView(ImageView v) { return this; }
        public Builder setMediaView(MediaView v) { return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
