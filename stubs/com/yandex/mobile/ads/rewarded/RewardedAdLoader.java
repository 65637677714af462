// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoader: loadAd answers later on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Ignores the configuration and fills unless no-fill is on, answering with a new rewarded ad.
 */
public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        boolean noFill = MobileAds.isNoFill();
        MobileAds.post(() -> {
            if (listener == null) return;
            if (noFill) listener.onAdFailedToLoad(new AdRequestError("No fill"));
            else listener.onAdLoaded(new RewardedAd());
        });
    }
}
