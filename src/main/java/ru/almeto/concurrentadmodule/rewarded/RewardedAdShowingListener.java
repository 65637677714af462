/*
 * Receives the reward, dismissal or error outcome of showing a rewarded ad.
 */
package ru.almeto.concurrentadmodule.rewarded;

public interface RewardedAdShowingListener {
    void onRewarded();
    void onDismissed();
    void onError();
}
