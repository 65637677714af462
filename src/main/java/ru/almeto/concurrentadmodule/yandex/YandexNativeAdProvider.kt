/*
 * Loads a batch of Yandex native ads and hands each one, wrapped in YandexNativeAdLoader, to the
 * caller's listener. Each loadAd call makes its own NativeBulkAdLoader, stores it under a lock,
 * attaches a listener and requests up to count ads with the ad unit id from resources. Exactly one
 * onComplete follows per request, whether it succeeds or fails.
 */
package ru.almeto.concurrentadmodule.yandex

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.native_.NativeAdListener
import ru.almeto.concurrentadmodule.native_.NativeAdProvider

class YandexNativeAdProvider(private val yandexAdsInitializer: YandexAdsInitializer,
                             private val logger: ILogger? = null) : NativeAdProvider {

    /**
     * The loader of the latest call. Each call gets its own loader, so an earlier, still pending
     * request keeps its own listener.
     */
    private var nativeBulkAdLoader: NativeBulkAdLoader? = null
    /**
     * Guards the write of the latest loader when loadAd runs on several threads.
     */
    private val syncObject = Any()

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    /**
     * Returns a fresh empty NativeAdView each call.
     */
    override fun getView(context: Context): ViewGroup {
        return NativeAdView(context)
    }

    override fun loadAd(activity: Activity, count: Int, listener: NativeAdListener) {
        logger?.logInformation("Yandex native ads loading")
        // Local to this call, so concurrent requests count their own ads. Example: count 3 and 5
        // ads returned gives 3 onAdLoaded calls, then onComplete.
        var loaded = 0
        val loader = synchronized(syncObject) {
            NativeBulkAdLoader(activity).also { nativeBulkAdLoader = it }
        }
        loader.apply {
            setNativeBulkAdLoadListener(object : NativeBulkAdLoadListener {
                override fun onAdsLoaded(ads: List<NativeAd>) {
                    logger?.logInformation("Yandex native ads loaded ${ads.size} ads")
                    for (nativeAd in ads) {
                        // Ads beyond count are dropped.
                        if (loaded >= count) {
                            break
                        }
                        listener.onAdLoaded(YandexNativeAdLoader(nativeAd))
                        loaded++
                    }
                    // The single answer completes the listener; with fewer ads than count the
                    // caller asks the next provider for the rest.
                    listener.onComplete()
                }

                override fun onAdsFailedToLoad(error: AdRequestError) {
                    logger?.logInformation("Yandex native ads failed to load")
                    // A failed request still completes, so the caller is not left waiting for ads.
                    listener.onComplete()
                }
            })
            // The preferred ad size, 320 wide by 80 high, is sent as string parameters.
            val parameters = mapOf(
                "preferable-height" to "80",
                "preferable-width" to "320",
            )
            val adRequestConfiguration = NativeAdRequestConfiguration.Builder(
                activity.getString(R.string.yandex_native_ad_id))
                .apply { setParameters(parameters) }.build()
            // Requests count ads; the SDK may answer with fewer.
            loadAds(adRequestConfiguration, count)
        }
    }
}
