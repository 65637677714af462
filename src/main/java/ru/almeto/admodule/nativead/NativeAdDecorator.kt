/*
 * Abstract native ad source that AdsManager initializes with a count and callbacks, then destroys.
 */
package ru.almeto.admodule.nativead

import android.app.Activity
import ru.almeto.admodule.AdsContainer

abstract class NativeAdDecorator(protected val adsContainer: AdsContainer) {

    abstract fun initialize(activity: Activity, nativeAdsCount: Int, callbacks: NativeAdCallbacks)

    abstract fun destroy()

}
