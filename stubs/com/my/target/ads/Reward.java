// Stand-in for the myTarget SDK's Reward (rewarded ad's reward).
package com.my.target.ads;

public class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
