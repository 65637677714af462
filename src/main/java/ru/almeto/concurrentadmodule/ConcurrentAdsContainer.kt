/*
 * Holds an ordered list of per-network initializers and exposes them by index to the concurrent
 * banner, native and rewarded decorators it creates. Startup and consent changes go to every
 * initializer in list order, and analytics events get a shared prefix. Instances come from the
 * nested Builder, whose add order becomes the index order.
 */
package ru.almeto.concurrentadmodule

import android.content.Context
import ru.almeto.admodule.AdsContainer
import ru.almeto.admodule.banner.BannerAdDecorator
import ru.almeto.admodule.nativead.NativeAdDecorator
import ru.almeto.admodule.rewarded.RewardedAdDecorator
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.banner.ConcurrentBannerAdDecorator
import ru.almeto.concurrentadmodule.native_.ConcurrentNativeAdDecorator
import ru.almeto.concurrentadmodule.native_.NativeAdProvider
import ru.almeto.concurrentadmodule.rewarded.ConcurrentRewardedAdDecorator
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider

class ConcurrentAdsContainer(
    private val analytics: AnalyticsBase? = null,
    private val adsInitializers: ArrayList<AdsProviderInitializer>,
    private val logger: ILogger? = null)
    : AdsContainer(){

    private val ANALYTICS_TAG = "ar_ads"
    val ANALYTICS_AD_TYPE_TAG = "type"
    val ANALYTICS_REQUEST_TAG = "request"
    val ANALYTICS_RECEIVED_TAG = "received"

    /**
     * Read once at construction, so getSize reports the list length at that moment.
     */
    private val size = adsInitializers.size

    fun getSize(): Int {
        return size
    }

    /**
     * Each call builds a new decorator bound to this container.
     */
    override fun getBannerAdDecorator(): BannerAdDecorator {
        return ConcurrentBannerAdDecorator(this, logger)
    }

    override fun initialize(context: Context) {
        // Consent set on the container before initialize is pushed to each network right after its
        // SDK starts. A null consent is not forwarded here, unlike in afterUpdateConsentInfo.
        for(initializer in adsInitializers) {
            initializer.initialize(context)
            if (consentInfo != null) {
                initializer.updateConsentInfo(consentInfo)
            }
        }
    }

    override fun getNativeAdDecorator(): NativeAdDecorator {
        return ConcurrentNativeAdDecorator(this, logger)
    }

    override fun afterUpdateConsentInfo() {
        for(initializer in adsInitializers) {
            initializer.updateConsentInfo(consentInfo)
        }
    }

    /**
     * The index follows list order. An index outside 0 until getSize throws
     * IndexOutOfBoundsException.
     */
    fun getBannerProvider(index: Int): BannerAdProvider {
        return adsInitializers[index].getBannerProvider()
    }

    fun getNativeAdProvider(index: Int): NativeAdProvider {
        return adsInitializers[index].getNativeAdProvider()
    }

    fun getRewardedAdProvider(index: Int): RewardedAdProvider {
        return adsInitializers[index].getRewardedAdProvider()
    }

    override fun getRewardedAdDecorator(): RewardedAdDecorator {
        return ConcurrentRewardedAdDecorator(this, logger)
    }

    fun getAdsInitializer(index: Int): AdsProviderInitializer {
        return adsInitializers[index]
    }

    /**
     * For example, the event "request" is logged as "ar_ads_request". Nothing is logged when
     * analytics is null.
     */
    fun logAnalytics(event: String) {
        analytics?.logEvent("${ANALYTICS_TAG}_$event")
    }

    /**
     * Collects initializers in call order and keeps duplicates. Logger and analytics stay null
     * unless they are set.
     */
    class Builder {
        private val initializers: ArrayList<AdsProviderInitializer> = arrayListOf()
        private var logger: ILogger? = null
        private var analytics: AnalyticsBase? = null

        fun add(initializer: AdsProviderInitializer): Builder {
            initializers.add(initializer)
            return this
        }

        fun build(): ConcurrentAdsContainer {
            return ConcurrentAdsContainer(analytics, initializers, logger)
        }

        fun useLogger(logger: ILogger): Builder {
            this.logger = logger
            return this
        }

        fun useAnalytics(analytics: AnalyticsBase): Builder {
            this.analytics = analytics
            return this
        }
    }
}
