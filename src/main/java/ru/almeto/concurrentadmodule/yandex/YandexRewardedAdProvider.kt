/*
 * Loads and shows a single Yandex rewarded ad. load creates a RewardedAdLoader, keeps the ad on
 * success and reports the result to the loading listener; show attaches an event listener to the
 * kept ad and shows it, passing dismissal, show failure and reward to the showing listener.
 * Callers must load and wait for onLoaded, which makes isLoaded true, before calling show. In test
 * mode the request uses a demo ad unit id instead of the one in resources.
 */
package ru.almeto.concurrentadmodule.yandex

import android.app.Activity
import android.content.Context

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.rewarded.RewardedAdLoadingListener
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdShowingListener

class YandexRewardedAdProvider(private val yandexAdsInitializer: YandexAdsInitializer,
                               private val logger: ILogger? = null,
                               private val testMode: Boolean = false) : RewardedAdProvider {

    /**
     * The last ad loaded. Its dismissal clears it, so a shown ad is not reported as loaded again.
     */
    private var ad: RewardedAd? = null

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    override fun isLoaded(): Boolean
        = ad != null

    /**
     * Each call makes a new loader; a later successful load replaces any ad already kept.
     */
    override fun load(context: Context, listener: RewardedAdLoadingListener) {
        logger?.logInformation("Yandex rewarded ad loading")
        RewardedAdLoader(context).apply {
            setAdLoadListener(object : RewardedAdLoadListener {
                // A failed load leaves any previously kept ad in place.
                override fun onAdFailedToLoad(error: AdRequestError) {
                    logger?.logInformation("Yandex rewarded ad failed to load")
                    listener.onFailedToLoad()
                }

                override fun onAdLoaded(rewarded: RewardedAd) {
                    ad = rewarded
                    logger?.logInformation("Yandex rewarded ad loaded")
                    listener.onLoaded()
                }
            })
            if (testMode) {
                loadAd(AdRequestConfiguration.Builder("demo-rewarded-yandex").build())
            } else {
                loadAd(AdRequestConfiguration.Builder(context.getString(R.string.yandex_reward_ad_id)).build())
            }
        }
    }

    /**
     * With no ad kept, nothing is shown and the listener is never called.
     */
    override fun show(activity: Activity, listener: RewardedAdShowingListener) {
        logger?.logInformation("Yandex rewarded ad showing")
        ad?.apply {
            setAdEventListener(object : RewardedAdEventListener {
                // Clicks, impressions and the shown event are not passed on to the listener.
                override fun onAdClicked() {

                }

                override fun onAdDismissed() {
                    logger?.logInformation("Yandex rewarded ad dismissed")
                    ad = null
                    listener.onDismissed()
                }

                // The ad stays kept here, so isLoaded still returns true after a failure to show.
                override fun onAdFailedToShow(adError: AdError) {
                    logger?.logInformation("Yandex rewarded ad failed to show")
                    listener.onError()
                }

                override fun onAdImpression(data: ImpressionData?) {

                }

                override fun onAdShown() {

                }

                // The reward is reported on its own callback, separately from dismissal.
                override fun onRewarded(reward: Reward) {
                    logger?.logInformation("Yandex rewarded ad rewarded")
                    listener.onRewarded()
                }
            })
            show(activity)
        }
    }
}
