/*
 * Registers the PetalAds network with the base initializer and provides its banner and rewarded
 * providers. initialize calls HwAds.init and then onAfterInitialization. Each provider is created
 * lazily once and keeps a reference back to this initializer, which the banner provider checks
 * through isInitialized before loading.
 */
package ru.almeto.concurrentadmodule.petalads

import android.content.Context

import com.huawei.hms.ads.HwAds

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.manager.AdNetwork
import ru.almeto.concurrentadmodule.native_.NativeAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider

class PetalAdsInitializer(
    private val logger: ILogger? = null,
    private val testMode: Boolean = false
) : AdsProviderInitializer(AdNetwork.PetalAds, logger) {

    override fun getBannerProvider(): BannerAdProvider
        = _bannerProvider

    override fun getNativeAdProvider(): NativeAdProvider
        = TODO("Not yet implemented")

    /**
     * HwAds.init comes first, so whatever onAfterInitialization triggers runs after the SDK init
     * call has returned.
     */
    override fun initialize(context: Context) {
        logger?.logInformation("Petal ads initializing")
        HwAds.init(context)
        onAfterInitialization()
    }

    override fun getRewardedAdProvider(): RewardedAdProvider
        = _rewardedProvider

    /**
     * The lazy delegate creates the provider on first access and returns the same instance on
     * every later call.
     */
    private val _rewardedProvider by lazy { PetalAdsRewardedAdProvider(this, logger, testMode) }
    private val _bannerProvider by lazy { PetalAdsBannerAdProvider(this, logger, testMode) }
}
