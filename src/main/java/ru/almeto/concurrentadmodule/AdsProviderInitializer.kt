/*
 * Base class for one ad network. Subclasses start the SDK in initialize, call
 * onAfterInitialization when it is ready, and hand out banner, native and rewarded providers. A
 * single stored callback waits for that readiness, and syncRoot guards both the flag and the
 * callback so that registering and completing cannot interleave.
 */
package ru.almeto.concurrentadmodule

import android.content.Context
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.banner.BannerAdProvider
import ru.almeto.concurrentadmodule.manager.AdNetwork
import ru.almeto.concurrentadmodule.native_.NativeAdProvider
import ru.almeto.concurrentadmodule.rewarded.RewardedAdProvider

abstract class AdsProviderInitializer(val adNetwork: AdNetwork, private val logger: ILogger? = null) {
    var consentInfo: ConsentInfo? = null
        private set

    private var sdkInitialized = false
    private var afterInitializeRunnable : Runnable? = null

    private val syncRoot = Any()

    val isInitialized: Boolean
        get() = sdkInitialized

    abstract fun initialize(context: Context)
    abstract fun getBannerProvider(): BannerAdProvider
    abstract fun getNativeAdProvider(): NativeAdProvider
    abstract fun getRewardedAdProvider(): RewardedAdProvider

    /**
     * Replaces any earlier callback. If the SDK is already ready, it also runs the callback at
     * once, inside the lock.
     */
    fun afterInitialization(runnable: Runnable) {
        synchronized(syncRoot) {
            afterInitializeRunnable = runnable
            if (isInitialized) {
                logger?.logInformation("Ads provider afterInitialization")
                runnable.run()
            }
        }
    }

    fun destroy() {
        afterInitializeRunnable = null
    }

    /**
     * Marks the SDK as ready and runs the stored callback if one exists. A callback registered
     * after this point is run by afterInitialization instead.
     */
    protected fun onAfterInitialization() {
        synchronized(syncRoot) {
            logger?.logInformation("Ads provider onAfterInitialization")
            sdkInitialized = true
            afterInitializeRunnable?.run()
        }
    }

    open fun updateConsentInfo(consentInfo: ConsentInfo?) {
        this.consentInfo = consentInfo
    }
}
