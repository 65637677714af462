/*
 * Loads and shows MyTarget rewarded ads, one RewardedAd at a time. load builds a new ad for the
 * rewarded slot id from resources. It tags that attempt's log lines with a random UUID and reports
 * the outcome to the loading listener. show swaps in a second listener that sends errors,
 * dismissal and reward to the showing listener. It then clears the loaded flag and displays the
 * ad.
 */
package ru.almeto.concurrentadmodule.mytarget

import android.app.Activity
import android.content.Context

import java.util.UUID

import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.my.target.common.models.IAdLoadingError

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.rewarded.RewardedAdLoadingListener
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdShowingListener

class MyTargetRewardedAdProvider(private val myTargetAdsInitializer: MyTargetAdsInitializer,
                                 private val logger: ILogger?):
        RewardedAdProvider {

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    private var rewardedAd: RewardedAd? = null
    /**
     * True from a successful onLoad until the next load or show call.
     */
    private var loaded: Boolean = false

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(context: Context, listener: RewardedAdLoadingListener) {
        // Cleared first, so isLoaded reports false while a new request is in flight; the previous
        // ad object is replaced.
        loaded = false
        // Two loads started in a row log under different UUIDs, so a late callback from the first
        // can be told apart in the logs.
        val uuid = UUID.randomUUID().toString()
        logger?.logInformation("Loading my target rewarded ad. $uuid")
        rewardedAd = RewardedAd(context.resources.getInteger(R.integer.mytarget_reward_ad_id), context).apply {
            setListener(object: RewardedAd.RewardedAdListener {
                override fun onLoad(ad: RewardedAd) {
                    loaded = true
                    logger?.logInformation("Loaded my target rewarded ad. $uuid")
                    listener.onLoaded()
                }

                // loaded stays false here because load cleared it at the start.
                override fun onNoAd(reason: IAdLoadingError, ad: RewardedAd) {
                    logger?.logInformation("Failed to load my target rewarded ad. $uuid. Error: $reason")
                    listener.onFailedToLoad()
                }

                override fun onClick(ad: RewardedAd) {

                }

                override fun onDismiss(ad: RewardedAd) {

                }

                override fun onDisplay(ad: RewardedAd) {

                }

                override fun onFailedToShow(ad: RewardedAd) {

                }

                override fun onReward(reward: Reward, ad: RewardedAd) {

                }
            })

            load()
        }
    }

    override fun show(activity: Activity, listener: RewardedAdShowingListener) {
        logger?.logInformation("Showing my target rewarded ad")
        // If no ad was ever created, the showing listener receives no callback at all.
        rewardedAd?.let {
            // Replaced before show(), so later events reach the showing listener instead of the
            // loading one.
            it.setListener(object: RewardedAd.RewardedAdListener {
                override fun onLoad(ad: RewardedAd) {

                }

                override fun onNoAd(reason: IAdLoadingError, ad: RewardedAd) {
                    logger?.logInformation("Not found my target rewarded ad. Error: $reason")
                    listener.onError()
                }

                override fun onClick(ad: RewardedAd) {

                }

                override fun onDismiss(ad: RewardedAd) {
                    logger?.logInformation("Dismissed my target rewarded ad")
                    listener.onDismissed()
                }

                override fun onDisplay(ad: RewardedAd) {

                }

                // This and onNoAd both call onError, so the caller cannot tell a missing ad from a
                // display failure.
                override fun onFailedToShow(ad: RewardedAd) {
                    logger?.logInformation("Failed to show my target rewarded ad")
                    listener.onError()
                }

                // The Reward value is not passed on; the listener only learns that a reward was
                // earned.
                override fun onReward(reward: Reward, ad: RewardedAd) {
                    logger?.logInformation("Rewarded my target rewarded ad")
                    listener.onRewarded()
                }
            })

            // Cleared before show(), so this ad is never reported as loaded again and a new load is
            // needed.
            loaded = false
            it.show()
        }
    }
}
