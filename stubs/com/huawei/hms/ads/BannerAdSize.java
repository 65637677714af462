// Stand-in for the Huawei Petal (HMS) Ads SDK's BannerAdSize.
package com.huawei.hms.ads;

public final class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_ADVANCED = new BannerAdSize(-1, 56);

    private final int width;
    private final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
