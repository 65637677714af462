/*
 * Loads and shows rewarded ads through the HMS ads RewardAd behind the RewardedAdProvider
 * interface. load creates the RewardAd once, using the test id or the resource id. Every later
 * load reuses that object and maps load success or failure to the given listener. show displays
 * the ad only when it is loaded and maps the close, failure and reward callbacks to the showing
 * listener. isLoaded asks the ad object and is false before the first load.
 */
package ru.almeto.concurrentadmodule.petalads

import android.app.Activity
import android.content.Context

import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.rewarded.RewardedAdLoadingListener
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdShowingListener

class PetalAdsRewardedAdProvider(
    private val petalAdsInitializer: PetalAdsInitializer,
    private val logger: ILogger? = null,
    private val testMode: Boolean = false
) : RewardedAdProvider {
    /**
     * Used only in test mode; otherwise the ad unit id comes from resources.
     */
    private val AD_ID = "testx9dtjwj8hp"
    private var rewardAd: RewardAd? = null

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    override fun isLoaded(): Boolean
        = rewardAd?.isLoaded ?: false

    override fun load(context: Context, listener: RewardedAdLoadingListener) {
        logger?.logInformation("Petal ads rewarded ad loading")
        // Only the first load creates the ad object, so the context and id chosen then are kept
        // for all later loads.
        if (rewardAd == null) {
            if (testMode)
                rewardAd = RewardAd(context, AD_ID)
            else
                rewardAd = RewardAd(context, context.getString(R.string.petalads_reward_ad_id))
        }

        val loadAdListener: RewardAdLoadListener = object : RewardAdLoadListener() {
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                logger?.logInformation("Petal ads rewarded ad failed to load")
                listener.onFailedToLoad()
            }

            override fun onRewardedLoaded() {
                logger?.logInformation("Petal ads rewarded ad loaded")
                listener.onLoaded()
            }
        }

        // Every load registers a fresh listener, so only the listener passed to this call hears
        // its outcome.
        rewardAd!!.loadAd(AdParam.Builder().build(), loadAdListener)
    }

    /**
     * Expects a prior load to have created rewardAd; when the ad is not loaded, the call returns
     * without notifying the listener.
     */
    override fun show(activity: Activity, listener: RewardedAdShowingListener) {
        if (rewardAd!!.isLoaded) {
            logger?.logInformation("Petal ads rewarded ad showing")
            val adListener: RewardAdStatusListener = object : RewardAdStatusListener() {
                override fun onRewardAdClosed() {
                    logger?.logInformation("Petal ads rewarded ad dismissed")
                    listener.onDismissed()
                }

                override fun onRewardAdFailedToShow(errorCode: Int) {
                    logger?.logInformation("Petal ads rewarded ad failed to show")
                    listener.onError()
                }

                override fun onRewardAdOpened() {

                }

                // The reward is reported on its own callback, separately from dismissal, and the
                // Reward's contents are not passed on.
                override fun onRewarded(reward: Reward) {
                    logger?.logInformation("Petal ads rewarded ad rewarded")
                    listener.onRewarded()
                }
            }

            rewardAd!!.show(activity, adListener)
        }
    }
}
