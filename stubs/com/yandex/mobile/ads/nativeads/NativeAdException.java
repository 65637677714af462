// Stand-in for the Yandex Mobile Ads SDK's NativeAdException: binding a native ad failed.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
