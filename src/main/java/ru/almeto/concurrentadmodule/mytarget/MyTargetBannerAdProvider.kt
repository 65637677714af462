/*
 * Shows MyTarget banners through one MyTargetView that is rebuilt on each load. load creates the
 * view with the banner slot id from resources, attaches a listener that sets the loaded flag and
 * passes load success or failure on, and starts loading. show adds the view to a container the
 * caller supplies, and remove detaches it from whatever ViewGroup holds it. destroy clears the
 * flag, then detaches and releases the view. pause and resume do nothing.
 */
package ru.almeto.concurrentadmodule.mytarget

import android.app.Activity
import android.view.ViewGroup

import com.my.target.ads.MyTargetView
import com.my.target.common.models.IAdLoadingError

import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.R
import ru.almeto.concurrentadmodule.banner.BannerAdListener
import ru.almeto.concurrentadmodule.banner.BannerAdProvider

class MyTargetBannerAdProvider(private val myTargetAdsInitializer: MyTargetAdsInitializer,
                               private val logger: ILogger?): BannerAdProvider {

    private var adView: MyTargetView? = null
    /**
     * Set to true only by the view's onLoad callback, and cleared only by destroy.
     */
    private var loaded: Boolean = false

    override fun getName(): String
        = GlobalsKt.getNetworkName()

    override fun destroy() {
        logger?.logInformation("Destroying my target ad")
        loaded = false
        remove()
        adView?.setListener(null)
        adView?.destroy()
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(activity: Activity, listener: BannerAdListener) {
        logger?.logInformation("Loading my target ads")
        // The previous view is detached and released; this one replaces it.
        remove()
        adView?.destroy()
        adView = MyTargetView(activity).apply {
            setSlotId(activity.resources.getInteger(R.integer.mytarget_banner_id))
            setListener(object : MyTargetView.MyTargetViewListener {
                override fun onLoad(view: MyTargetView) {
                    loaded = true
                    logger?.logInformation("My target ad loaded")
                    listener.onLoaded()
                }

                override fun onNoAd(reason: IAdLoadingError, view: MyTargetView) {
                    logger?.logInformation("My target ad failed to load")
                    listener.onFailedToLoad()
                }

                override fun onShow(view: MyTargetView) {

                }

                override fun onClick(view: MyTargetView) {

                }
            })

            // Loading starts as soon as the view is configured, and results arrive through the
            // listener set above.
            load()
        }

    }

    override fun pause() {

    }

    override fun remove() {
        // Returns early when there is no view or it is not attached, so calling remove repeatedly
        // or before load does nothing.
        if (adView == null || adView!!.parent == null) return
        logger?.logInformation("Removing my target ad")
        val parent =  adView?.parent
        if (parent is ViewGroup) {
            parent.removeView(adView)
        }
    }

    override fun resume() {

    }

    override fun show(adContainer: ViewGroup) {
        if (adView == null) return
        logger?.logInformation("Showing my target ad")
        // Nothing is detached here, and Android refuses to add a view that already has a parent,
        // so call remove before showing the view in another container.
        adContainer.addView(adView)
    }
}
