// Stand-in for the Yandex Mobile Ads SDK's Reward: what a watched rewarded ad grants.
package com.yandex.mobile.ads.rewarded;

public final class Reward {
    private final int amount;
    private final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
