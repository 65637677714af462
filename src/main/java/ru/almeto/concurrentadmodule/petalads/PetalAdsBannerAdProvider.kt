/*
 * Shows banner ads through the HMS ads BannerView behind the BannerAdProvider interface. load
 * refuses to run until the shared initializer reports itself initialized. It then replaces any
 * previous view with a new one, set up with a test or resource ad unit id, the advanced banner
 * size and a refresh interval of 60. Load results go to the listener. show attaches the current
 * view to a container and remove detaches it, and the loaded flag is set only by the view's load
 * callback.
 */
package ru.almeto.concurrentadmodule.petalads

import android.app.Activity
import android.view.ViewGroup

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.banner.BannerAdListener
import ru.almeto.concurrentadmodule.banner.BannerAdProvider

class PetalAdsBannerAdProvider(
    private val petalAdsInitializer: PetalAdsInitializer,
    private val logger: ILogger? = null,
    private val testMode: Boolean = false
) : BannerAdProvider {
    private var adView: BannerView? = null
    /**
     * True only between a successful onAdLoaded and the next load or destroy.
     */
    private var loaded = false

    override fun destroy() {
        logger?.logInformation("Petal ads banner destroying")
        remove()
        adView?.destroy()
        adView = null
        loaded = false
    }

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    override fun isLoaded(): Boolean
        = loaded

    override fun load(activity: Activity, listener: BannerAdListener) {
        // The failure is reported synchronously and the existing view is left untouched.
        if (!petalAdsInitializer.isInitialized) {
            listener.onFailedToLoad()
            return
        }

        logger?.logInformation("Petal ads banner loading")
        loaded = false
        // The previous view is detached, stops refreshing and is released; this one replaces it.
        remove()
        adView?.destroy()
        adView = BannerView(activity)
        if (testMode)
            adView!!.adId = "testw6vs28auh3"
        else
            adView!!.adId = activity.getString(R.string.petalads_banner_id)
        adView!!.bannerAdSize = BannerAdSize.BANNER_SIZE_ADVANCED
        adView!!.setBannerRefresh(60)
        val adParam = AdParam.Builder().build()

        adView!!.adListener = object : AdListener() {
            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

            // loaded stays false here because load cleared it before requesting.
            override fun onAdFailed(errorCode: Int) {
                logger?.logInformation("Petal ads banner failed to load")
                listener.onFailedToLoad()
            }

            override fun onAdLeave() {

            }

            override fun onAdLoaded() {
                // A callback that arrives after destroy has cleared the view is ignored.
                if (adView == null)
                    return

                loaded = true
                logger?.logInformation("Petal ads banner loaded")
                listener.onLoaded()
            }

            override fun onAdOpened() {
            }

        }

        adView!!.loadAd(adParam)
    }

    override fun pause() {

    }

    /**
     * Does nothing when there is no view or the view has no ViewGroup parent.
     */
    override fun remove() {
        logger?.logInformation("Petal ads banner removing")
        (adView?.parent as? ViewGroup)?.removeView(adView)
    }

    override fun resume() {

    }

    /**
     * The view fills the container's width with its content height; nothing is added if load has
     * never created a view.
     */
    override fun show(adContainer: ViewGroup) {
        logger?.logInformation("Petal ads banner showing")
        adView?.let { adContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }
}
