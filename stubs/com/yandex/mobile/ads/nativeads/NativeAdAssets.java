// Stand-in for the Yandex Mobile Ads SDK's NativeAdAssets: the plain assets a native ad carries.
package com.yandex.mobile.ads.nativeads;

/**
 * Only the title and body come from the ad here. Every other asset is a fixed value, and the image
 * is always null.
 */
public final class NativeAdAssets {
    private final String title;
    private final String body;

    public NativeAdAssets(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getDomain() {
        return "ads.example";
    }

    public String getAge() {
        return "18+";
    }

    public String getSponsored() {
        return "Ad";
    }

    public String getWarning() {
        return null;
    }

    public String getReviewCount() {
        return "12";
    }

    public Float getRating() {
        return 4.5f;
    }

    public NativeAdImage getIcon() {
        return new NativeAdImage(64, 64);
    }

    public NativeAdImage getImage() {
        return null;
    }

    public NativeAdMedia getMedia() {
        return new NativeAdMedia(1.5f);
    }
}
