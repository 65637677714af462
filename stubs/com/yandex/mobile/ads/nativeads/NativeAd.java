// Stand-in for the Yandex Mobile Ads SDK's NativeAd: carries plain assets; bindNativeAd writes them into the
// binder's views.
package com.yandex.mobile.ads.nativeads;

import android.widget.TextView;

/**
 * Binds only the text and rating assets into the binder's views. Unlike the real SDK, icon, image
 * and media are never bound here.
 */
public class NativeAd {
    private final NativeAdAssets assets;

    public NativeAd(NativeAdAssets assets) {
        this.assets = assets;
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.nativeAdView == null) throw new NativeAdException("No native ad view");
        set(binder.title, assets.getTitle());
        set(binder.body, assets.getBody());
        set(binder.domain, assets.getDomain());
        set(binder.age, assets.getAge());
        set(binder.callToAction, assets.getCallToAction());
        set(binder.sponsored, assets.getSponsored());
        set(binder.reviewCount, assets.getReviewCount());
        set(binder.warning, assets.getWarning());
        if (binder.rating != null && assets.getRating() != null) binder.rating.setRating(assets.getRating());
    }

    private static void set(TextView view, String text) {
        if (view != null) view.setText(text);
    }
}
