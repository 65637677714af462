// Stand-in for the Yandex Mobile Ads SDK's AdError: why a show failed.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }
}
