// Stand-in for the Huawei Petal (HMS) Ads SDK's Reward.
package com.huawei.hms.ads.reward;

public class Reward {
    public String getName() {
        return "reward";
    }

    public int getAmount() {
        return 1;
    }
}
