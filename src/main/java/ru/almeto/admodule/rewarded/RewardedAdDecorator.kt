/*
 * Declares the contract every rewarded-ad wrapper fulfils over a shared AdsContainer: set
 * callbacks, load and show with an Activity, report loaded state, and release resources.
 */
package ru.almeto.admodule.rewarded

import android.app.Activity
import ru.almeto.admodule.AdsContainer

abstract class RewardedAdDecorator(protected val adsContainer: AdsContainer) {

    abstract fun setCallbacks(callbacks: RewardedAdCallbacks)

    abstract fun load(activity: Activity)

    abstract fun show(activity: Activity)

    abstract fun isLoaded(): Boolean

    abstract fun destroy()
}
