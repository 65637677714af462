// Stand-in for the Yandex Mobile Ads SDK's NativeAdImage: an image asset of a native ad.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdImage {
    private final int width;
    private final int height;

    public NativeAdImage(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
