/*
 * Keeps at most one Yandex BannerAdView. Each load replaces it and destroy releases it.
 * isLoadedInternal is cleared when a load starts and on destroy, and is set only when the current
 * view reports loaded. show attaches the stored view to a container and remove detaches it from
 * its parent, so show does nothing until load has created a view. pause and resume are no-ops.
 */
package ru.almeto.concurrentadmodule.yandex

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.banner.BannerAdListener
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.getAdHeight
import ru.almeto.concurrentadmodule.getAdWidth

class YandexBannerAdProvider(
    private val yandexAdsInitializer: YandexAdsInitializer,
    private val logger: ILogger? = null
) : BannerAdProvider {
    private var adView: BannerAdView? = null

    /**
     * Reflects only the most recent load, and a failed load leaves it false.
     */
    override fun isLoaded(): Boolean
        = isLoadedInternal
    private var isLoadedInternal: Boolean = false

    /**
     * Inline size built from the activity's ad width and height helpers.
     */
    private fun getAdSize(activity: Activity): BannerAdSize =
        BannerAdSize.inlineSize(activity, getAdWidth(activity), getAdHeight(activity))

    override fun destroy() {
        logger?.logInformation("Yandex banner ad destroying")
        // Clean resources as soon as the app won't show the banner ad anymore.
        remove()
        adView?.destroy()
        adView = null
        isLoadedInternal = false
    }

    override fun getName(): String = GlobalsKt.getNetworkName()

    override fun load(activity: Activity, listener: BannerAdListener) {

        // Fails before any view is created, so the existing adView and loaded flag stay unchanged.
        if (!yandexAdsInitializer.isInitialized) {
            listener.onFailedToLoad()
            return
        }

        logger?.logInformation("Yandex banner ad loading")
        val bannerView = BannerAdView(activity)
        // Cleared before the request, so isLoaded is false while the new ad is in flight.
        isLoadedInternal = false
        // The previous view is detached and released; this one replaces it.
        remove()
        adView?.destroy()
        // Stored before loadAd so onAdLoaded can tell whether destroy or a later load replaced it
        // while the request was in flight.
        adView = bannerView
        bannerView.setAdUnitId(activity.getString(R.string.yandex_banner_id))
        bannerView.setAdSize(getAdSize(activity))
        bannerView.setBannerAdEventListener(object : BannerAdEventListener {
            override fun onAdLoaded() {
                // The banner was destroyed or replaced while loading; ignore the result.
                if (adView !== bannerView) {
                    return
                }
                isLoadedInternal = true

                logger?.logInformation("Yandex banner ad loaded")

                listener.onLoaded()
            }

            // There is no adView check here, so this load's listener is told of the failure even
            // if the view was replaced meanwhile. isLoadedInternal stays false.
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                logger?.logInformation("Yandex banner ad failed to load")
                listener.onFailedToLoad()
            }

            // Click, navigation and impression events are ignored.
            override fun onAdClicked() {
            }

            override fun onLeftApplication() {
            }

            override fun onReturnedToApplication() {
            }

            override fun onImpression(impressionData: ImpressionData?) {
            }
        })
        bannerView.loadAd(yandexAdsInitializer.getAdRequest())
    }

    override fun pause() {

    }

    override fun remove() {
        logger?.logInformation("Yandex banner ad removing")
        // If the view has no parent, or the parent is not a ViewGroup, nothing happens. The view
        // itself is kept, so show can attach it again.
        adView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    override fun resume() {

    }

    override fun show(adContainer: ViewGroup) {
        logger?.logInformation("Yandex banner ad showing")
        adView?.let {
            // Fills the container's width and wraps its height. Android throws if the view still
            // has a parent, so call remove before showing it in another container.
            adContainer.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
