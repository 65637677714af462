package ru.almeto.concurrentadmodule.mytarget

import android.app.Activity
import android.content.Context

import java.util.UUID

import q7.e_2
import q7.f_2

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.rewarded.RewardedAdLoadingListener
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdShowingListener

import t7.b_2

class MyTargetRewardedAdProvider(private val myTargetAdsInitializer: MyTargetAdsInitializer,
                                 private val logger: ILogger?):
        RewardedAdProvider {

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    private var rewardedAd: f_2? = null
    private var loaded: Boolean = false

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(context: Context, listener: RewardedAdLoadingListener) {
        // Reset before the request, so isLoaded stays false while a load is pending and after a
        // failed one.
        loaded = false
        // The random id ties together the start, success and failure log lines of one load. Log
        // lines from show carry no id.
        val uuid = UUID.randomUUID().toString()
        logger?.logInformation("Loading my target rewarded ad. $uuid")
        rewardedAd = f_2(context.resources.getInteger(R.integer.mytarget_reward_ad_id), context).apply {
            // This listener only reports loading. Show replaces it with one that reports to the
            // showing listener.
            m(object: f_2.a_2 {
                override fun onLoad(ad: f_2) {
                    loaded = true
                    logger?.logInformation("Loaded my target rewarded ad. $uuid")
                    listener.onLoaded()
                }

                override fun onNoAd(reason: b_2, ad: f_2) {
                    logger?.logInformation("Failed to load my target rewarded ad. $uuid. Error: $reason")
                    listener.onFailedToLoad()
                }

                override fun onClick(ad: f_2) {

                }

                override fun onDismiss(ad: f_2) {

                }

                override fun onDisplay(ad: f_2) {

                }

                override fun onFailedToShow(ad: f_2) {

                }

                override fun onReward(reward: e_2, ad: f_2) {

                }
            })

            h()
        }
    }

    override fun show(activity: Activity, listener: RewardedAdShowingListener) {
        logger?.logInformation("Showing my target rewarded ad")
        // With no earlier load, nothing happens and the showing listener gets no callback.
        rewardedAd?.let {
            // Replaced before k(), so later events reach the showing listener instead of the
            // loading one.
            it.m(object: f_2.a_2 {
                override fun onLoad(ad: f_2) {

                }

                // A missing ad during show is reported as an error, the same as onFailedToShow.
                override fun onNoAd(reason: b_2, ad: f_2) {
                    logger?.logInformation("Not found my target rewarded ad. Error: $reason")
                    listener.onError()
                }

                override fun onClick(ad: f_2) {

                }

                override fun onDismiss(ad: f_2) {
                    logger?.logInformation("Dismissed my target rewarded ad")
                    listener.onDismissed()
                }

                override fun onDisplay(ad: f_2) {

                }

                override fun onFailedToShow(ad: f_2) {
                    logger?.logInformation("Failed to show my target rewarded ad")
                    listener.onError()
                }

                override fun onReward(reward: e_2, ad: f_2) {
                    logger?.logInformation("Rewarded my target rewarded ad")
                    listener.onRewarded()
                }
            })

            // Cleared before k(), so this ad is never reported as loaded again and a new load is
            // needed.
            loaded = false
            it.k()
        }
    }
}
