// Stand-in for the Huawei Petal (HMS) Ads SDK's Reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
