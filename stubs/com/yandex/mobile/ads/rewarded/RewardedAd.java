// Stand-in for the Yandex Mobile Ads SDK's RewardedAd: show plays the ad later on the main looper, then reports
// shown, impression, reward and dismissal, in that order.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        MobileAds.post(() -> {
            if (listener == null) return;
            listener.onAdShown();
            listener.onAdImpression(new ImpressionData("{}"));
            listener.onRewarded(new Reward(1, "reward"));
            listener.onAdDismissed();
        });
    }
}
