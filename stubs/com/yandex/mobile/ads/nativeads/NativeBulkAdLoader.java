// Stand-in for the Yandex Mobile Ads SDK's NativeBulkAdLoader: loadAds answers later on the main looper with
// the asked number of ads, titled "Yandex ad 1", "Yandex ad 2", ... in arrival order.
// setMaxAds is a test's switch: while set, an answer carries at most that many ads, as a network may send fewer.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class NativeBulkAdLoader {
    private static volatile int maxAds = Integer.MAX_VALUE;
    private NativeBulkAdLoadListener listener;
    private int served;

    public NativeBulkAdLoader(Context context) {
    }

    public static void setMaxAds(int value) {
        maxAds = value;
    }

    public void setNativeBulkAdLoadListener(NativeBulkAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAdRequestConfiguration configuration, int count) {
        boolean noFill = MobileAds.isNoFill();
        MobileAds.post(() -> {
            if (listener == null) return;
            if (noFill) {
                listener.onAdsFailedToLoad(new AdRequestError("No fill"));
                return;
            }
            List<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.min(count, maxAds); i++) {
                ads.add(new NativeAd(new NativeAdAssets("Yandex ad " + (++served), "A plain native ad")));
            }
            listener.onAdsLoaded(ads);
        });
    }
}
