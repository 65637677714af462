/*
 * Configures the MyTarget SDK and hands out this network's banner and rewarded providers. Each
 * provider is created lazily on first request, reused afterwards, and holds a reference back to
 * this initializer. initialize applies debug mode and test-device settings, then calls the base
 * class's onAfterInitialization. updateConsentInfo passes consent changes on to the SDK's privacy
 * setting.
 */
package ru.almeto.concurrentadmodule.mytarget

import android.content.Context

import com.my.target.common.MyTargetConfig
import com.my.target.common.MyTargetManager
import com.my.target.common.MyTargetPrivacy

import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.manager.AdNetwork
import ru.almeto.concurrentadmodule.native_.NativeAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider

class MyTargetAdsInitializer(
    private val logger: ILogger? = null,
    private val debugMode: Boolean = false,
    private val deviceId: String? = null) : AdsProviderInitializer(AdNetwork.MyTarget, logger) {

    /**
     * Built on the first getBannerProvider call and returned from then on, so the banner view and
     * its loaded flag are shared by every caller.
     */
    private val bannerAdProvider: MyTargetBannerAdProvider by lazy {
        MyTargetBannerAdProvider(this, logger)
    }

    private val rewardedAdProvider: MyTargetRewardedAdProvider by lazy {
        MyTargetRewardedAdProvider(this, logger)
    }

    override fun getBannerProvider(): BannerAdProvider {
        return bannerAdProvider
    }

    override fun getNativeAdProvider(): NativeAdProvider {
        TODO("Not yet implemented")
    }

    override fun getRewardedAdProvider(): RewardedAdProvider {
        return rewardedAdProvider
    }

    override fun initialize(context: Context) {
        logger?.logInformation("My target ads initialization")

        if (debugMode) {
            MyTargetManager.setDebugMode(true)
        }

        // An SDK config is set only when a device id was supplied; otherwise this method sets no
        // config.
        if (deviceId != null) {
            //Получаем класс запроса объявления
            val config = MyTargetConfig.Builder()
                    //Устанавливаем идентификатор Android
                    .withTestDevices(deviceId)
                    .build()
            MyTargetManager.setSdkConfig(config)
        }

        // Called last, after the debug and test-device settings above.
        onAfterInitialization()
    }

    override fun updateConsentInfo(info: ConsentInfo?) {
        super.updateConsentInfo(info)
        // When info is null, consent is reported as granted (true).
        MyTargetPrivacy.setUserConsent(info?.advertisingStatus ?: true)
        logger?.logInformation("My target ads updated consent info")
    }
}
