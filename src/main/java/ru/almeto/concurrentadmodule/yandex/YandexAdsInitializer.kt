/*
 * Sets up the Yandex network and hands out banner, rewarded and native providers, each created
 * lazily with a reference back to this initializer and the logger. initialize starts the Yandex
 * SDK and calls onAfterInitialization from the SDK's completion callback. The banner provider
 * refuses to load until this initializer reports isInitialized. getAdRequest builds a new default
 * request for each load.
 */
package ru.almeto.concurrentadmodule.yandex

import android.content.Context

import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds

import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.manager.AdNetwork
import ru.almeto.concurrentadmodule.native_.NativeAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider

class YandexAdsInitializer(
    private val logger: ILogger? = null,
    private val testMode: Boolean = false
) : AdsProviderInitializer(
    AdNetwork.Yandex,
    logger
) {
    /**
     * Created on the first getter call, and the same instance is returned afterwards.
     */
    private val bannerAdProvider: YandexBannerAdProvider by lazy {
        YandexBannerAdProvider(this, logger)
    }

    override fun getBannerProvider(): BannerAdProvider = bannerAdProvider
    private val rewardedAdProvider: YandexRewardedAdProvider by lazy {
        YandexRewardedAdProvider(this, logger, testMode)
    }
    private val nativeAdProvider: YandexNativeAdProvider by lazy {
        YandexNativeAdProvider(this, logger)
    }

    fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    override fun initialize(context: Context) {
        logger?.logInformation("Yandex ads initialization")
        MobileAds.initialize(context) {
            // Runs from the SDK's completion callback, not within initialize itself.
            onAfterInitialization()
        }
    }

    override fun updateConsentInfo(info: ConsentInfo?) {
        super.updateConsentInfo(info)
        // With no consent info, consent is passed as true.
        MobileAds.setUserConsent(info?.getAdvertisingStatus() ?: true)
        logger?.logInformation("Yandex ads updated consent info")
    }

    override fun getNativeAdProvider(): NativeAdProvider = nativeAdProvider

    override fun getRewardedAdProvider(): RewardedAdProvider = rewardedAdProvider
}
