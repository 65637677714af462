// Stand-in for the Yandex Mobile Ads SDK's ImpressionData (passed to impression callbacks).
package com.yandex.mobile.ads.common;

public final class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }
}
