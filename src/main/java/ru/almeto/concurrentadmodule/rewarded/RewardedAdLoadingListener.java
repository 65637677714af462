/*
 * Receives the outcome of a rewarded ad load, either success or failure.
 */
package ru.almeto.concurrentadmodule.rewarded;

public interface RewardedAdLoadingListener {
    void onLoaded();
    void onFailedToLoad();
}
