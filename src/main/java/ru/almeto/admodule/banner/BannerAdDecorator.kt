/*
 * Abstract banner operations AdsManager drives: loading reported through BannerCallbacks, showing
 * into a ViewGroup, and pause, resume, remove and destroy; subclasses share the AdsContainer.
 */
package ru.almeto.admodule.banner

import android.app.Activity
import android.view.ViewGroup
import ru.almeto.admodule.AdsContainer

abstract class BannerAdDecorator(protected val adsContainer: AdsContainer) {

    abstract val isLoaded: Boolean

    abstract fun load(activity: Activity)

    abstract fun show(activity: Activity, group: ViewGroup)

    abstract fun setBannerCallback(callbacks: BannerCallbacks)

    abstract fun destroy()

    abstract fun remove()

    abstract fun pause()

    abstract fun resume(activity: Activity)

}
