/*
 * Loads a rewarded ad from a context and shows it in an activity, reporting to separate loading
 * and showing listeners.
 */
package ru.almeto.concurrentadmodule.rewarded;

import android.app.Activity;
import android.content.Context;

public interface RewardedAdProvider {
    void load(Context context, RewardedAdLoadingListener listener);
    void show(Activity activity, RewardedAdShowingListener listener);
    String getName();
    boolean isLoaded();
}
