/*
 * Routes banner, rewarded and native ad requests to decorators taken lazily from an AdsContainer,
 * so no decorator is fetched until first used. Banners load on demand and appear in the caller's
 * group once loaded. Native ads are prepared as a fixed list of promises that loaders fill in
 * arrival order and that callers take round-robin.
 */
package ru.almeto.admodule

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ru.almeto.admodule.banner.BannerAdDecorator
import ru.almeto.admodule.banner.BannerCallbacks
import ru.almeto.admodule.nativead.NativeAdCallbacks
import ru.almeto.admodule.nativead.NativeAdDecorator
import ru.almeto.admodule.nativead.NativeAdLoader
import ru.almeto.admodule.rewarded.RewardedAdCallbacks
import ru.almeto.admodule.rewarded.RewardedAdDecorator
import ru.almeto.common.consent.ConsentInfo

internal open class AdsManager(private val adsContainer: AdsContainer) :
    IAdsManager {

    /**
     * Each decorator is read from the container once, on first access, and then kept.
     */
    private val bannerAdDecorator by lazy { adsContainer.bannerAdDecorator }
    private val rewardedAdDecorator by lazy { adsContainer.rewardedAdDecorator }
    private val nativeAdDecorator by lazy { adsContainer.nativeAdDecorator }

    /**
     * Promise positions match their index when the list is built on an empty list.
     */
    internal val nativeAds by lazy {
        arrayListOf<NativeAdPromise>()
    }

    /**
     * Next position handed out by getNativeAdPromise; it wraps to 0 after the last slot.
     */
    private var currentNativeAdIndex = 0

    private val syncNativeAds = Object()

    internal fun showBanner(activity: Activity, group: ViewGroup?) {
        if (activity.isFinishing || group == null) return
        // Clears the group first so the banner is the only view it holds.
        group.removeAllViews()
        bannerAdDecorator.show(activity, group)
    }

    override fun addBanner(activity: Activity, group: ViewGroup?) {
        if (activity.isFinishing) return
        if (!bannerAdDecorator.isLoaded) {
            // A failed load is ignored and nothing is shown.
            bannerAdDecorator.setBannerCallback(object : BannerCallbacks {
                override fun onBannerLoaded() {
                    // The activity may have started finishing while the banner loaded.
                    if (activity.isFinishing) return
                    showBanner(activity, group)
                }

                override fun onBannerFailedToLoad() {
                }
            })
            bannerAdDecorator.load(activity)
        } else {
            // Already loaded: no load callback will come, so the banner is moved here at once.
            bannerAdDecorator.remove()
            showBanner(activity, group)
        }
    }

    override fun destroy() {
        destroyBanner()
        destroyRewardedAd()
        destroyNativeAds()
    }

    override fun destroyBanner() {
        bannerAdDecorator.destroy()
    }

    override fun destroyNativeAds() {
        nativeAdDecorator.destroy()
        // Emptying the list and resetting the index lets a later loadNativeAds rebuild from index
        // 0.
        nativeAds.clear()
        currentNativeAdIndex = 0
    }

    override fun destroyRewardedAd() {
        rewardedAdDecorator.destroy()
    }

    override fun getNativeAdPromise(): NativeAdPromise? {
        // Before loadNativeAds, or after destroyNativeAds, the list is empty and null is returned.
        if (nativeAds.size <= currentNativeAdIndex) return null

        synchronized(syncNativeAds) {
            val promise = nativeAds[currentNativeAdIndex]
            // With a count of 5, successive calls return promises 0, 1, 2, 3, 4 and then 0 again.
            if (++currentNativeAdIndex >= nativeAdsCount) {
                currentNativeAdIndex = 0
            }
            return promise
        }
    }

    override fun getNativeAdsCount(): Int
        = 5

    override fun initialize(context: Context) {
        adsContainer.initialize(context)
    }

    override fun initializeRewardedAd(activity: Activity) {
        rewardedAdDecorator.load(activity)
    }

    override fun isRewardedAdLoaded(): Boolean {
        return rewardedAdDecorator.isLoaded()
    }

    override fun loadNativeAds(activity: Activity) {
        // Promises exist before loading starts, so callers can take one and wait on it.
        for (i in 0 until nativeAdsCount) {
            nativeAds.add(NativeAdPromise(i))
        }
        // Captured by the callback; the first loader goes to promise 0, the second to 1, and so
        // on.
        var loadingIndex = 0
        val syncLoading = Object()
        nativeAdDecorator.initialize(activity, nativeAdsCount, object : NativeAdCallbacks {
            override fun onAdLoaded(loader: NativeAdLoader) {
                synchronized(syncLoading) {
                    // Loaders beyond the count, or arriving after the list was emptied, are
                    // dropped.
                    if (loadingIndex >= nativeAdsCount || nativeAds.size <= loadingIndex) {
                        return
                    }

                    nativeAds[loadingIndex].passLoader(loader)
                    loadingIndex++
                }
            }
        })
    }

    override fun pauseBanner() {
        bannerAdDecorator.pause()
    }

    override fun removeBanner() {
        bannerAdDecorator.remove()
    }

    override fun resumeBanner(activity: Activity) {
        bannerAdDecorator.resume(activity)
    }

    override fun setRewardedAdCallbacks(callbacks: RewardedAdCallbacks) {
        rewardedAdDecorator.setCallbacks(callbacks)
    }

    override fun showRewardedAd(activity: Activity) {
        rewardedAdDecorator.show(activity)
    }

    override fun updateInfo(info: ConsentInfo?) {
        adsContainer.updateConsentInfo(info)
    }

}
