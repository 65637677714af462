// Stand-in for the Huawei Petal (HMS) Ads SDK's RewardAd: a load answers later on the main looper; show reports
// opened, reward and closed, in that order.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        boolean noFill = HwAds.isNoFill() || !HwAds.isInitialized() || adId == null;
        HwAds.post(() -> {
            loaded = !noFill;
            if (loaded) listener.onRewardedLoaded();
            else listener.onRewardAdFailedToLoad(3);
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        HwAds.post(() -> {
            if (!loaded) {
                listener.onRewardAdFailedToShow(2);
                return;
            }
            loaded = false;
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
