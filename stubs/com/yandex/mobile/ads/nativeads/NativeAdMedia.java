// Stand-in for the Yandex Mobile Ads SDK's NativeAdMedia: the media asset of a native ad.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdMedia {
    private final float aspectRatio;

    public NativeAdMedia(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
