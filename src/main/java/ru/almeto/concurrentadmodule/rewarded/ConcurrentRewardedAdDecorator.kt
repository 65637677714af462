/*
 * Tries rewarded-ad providers from the container one at a time in index order, moving to the next
 * one whenever a load fails, and reports every outcome to one callbacks object. currentIndex is
 * the shared state: load advances it on each failure, isLoaded and show use the provider at that
 * index, and destroy resets it to 0. Callbacks set through setCallbacks before load receive the
 * results; while they are null, results are dropped. With two providers, if provider 0 fails and
 * provider 1 loads, the index ends at 1 and show uses provider 1; if both fail, the index reaches
 * 2, and load resets it and reports onFailedToLoad.
 */
package ru.almeto.concurrentadmodule.rewarded

import android.app.Activity

import ru.almeto.admodule.rewarded.RewardedAdCallbacks
import ru.almeto.admodule.rewarded.RewardedAdDecorator
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.ConcurrentAdsContainer

class ConcurrentRewardedAdDecorator(
    private val concurrentAdsContainer: ConcurrentAdsContainer,
    private val logger: ILogger? = null
) : RewardedAdDecorator(concurrentAdsContainer) {
    var rewardedAdCallbacks: RewardedAdCallbacks? = null
    var currentIndex = 0
    /**
     * Recomputed on every access from currentIndex. It is null once the index is at or past the
     * container size, which is how load detects that every provider has been tried.
     */
    private val currentProvider: RewardedAdProvider?
        get() = if (concurrentAdsContainer.getSize() > currentIndex) {
            concurrentAdsContainer.getRewardedAdProvider(currentIndex)
        } else {
            null
        }

    override fun destroy() {

        // Only the index is reset and the callbacks stay set, so the next load starts again from
        // the first provider.
        currentIndex = 0
    }

    override fun isLoaded(): Boolean {

        return currentProvider?.isLoaded() ?: false
    }

    override fun load(activity: Activity) {
        // A finishing activity ends the chain the same way as running out of providers, and the
        // reset means the next load starts from the first provider.
        if (currentProvider == null || activity.isFinishing) {
            logger?.logInformation("Rewarded dd. Reset index to load all providers")
            currentIndex = 0
            rewardedAdCallbacks?.onFailedToLoad()
        } else {
            currentProvider?.load(
                activity,
                object : RewardedAdLoadingListener {
                    // Logs the provider that failed, advances the index, logs the next provider if
                    // there is one, then recurses. The recursion stops when a provider loads or
                    // the index runs out.
                    override fun onFailedToLoad() {
                        currentProvider?.let {
                            logger?.logInformation("Rewarded ad. ${it.getName()} ad not found, loading next")
                        }
                        currentIndex++
                        currentProvider?.let {
                            logger?.logInformation("Rewarded ad. ${it.getName()} ad loading")
                        }
                        load(activity)
                    }

                    override fun onLoaded() {
                        currentProvider?.let {
                            logger?.logInformation("Rewarded ad. ${it.getName()} ad loaded")
                        }
                        // currentIndex is left on the provider that loaded, so isLoaded and show
                        // use that same provider.
                        rewardedAdCallbacks?.onLoaded()
                    }
                })
        }
    }

    override fun setCallbacks(callbacks: RewardedAdCallbacks) {

        this.rewardedAdCallbacks = callbacks
    }

    override fun show(activity: Activity) {
        // Does nothing when no provider is at the current index, for example after all of them
        // failed, and then no callback fires.
        currentProvider?.show(
            activity,
            object : RewardedAdShowingListener {
                override fun onDismissed() {
                    currentProvider?.let {
                        logger?.logInformation("Rewarded ad. ${it.getName()} ad dismissed")
                    }
                    rewardedAdCallbacks?.onDismissed()
                }

                override fun onError() {
                    currentProvider?.let {
                        logger?.logInformation("Rewarded ad. ${it.getName()} ad failed to show")
                    }
                    rewardedAdCallbacks?.onFailedToShow()
                }

                override fun onRewarded() {
                    currentProvider?.let {
                        logger?.logInformation("Rewarded ad. ${it.getName()} ad rewarded")
                    }
                    rewardedAdCallbacks?.onRewarded()
                }
            }
        )
    }
}
