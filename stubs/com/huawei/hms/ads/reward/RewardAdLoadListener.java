// Stand-in for the Huawei Petal (HMS) Ads SDK's RewardAdLoadListener: a class with empty callbacks to override.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
