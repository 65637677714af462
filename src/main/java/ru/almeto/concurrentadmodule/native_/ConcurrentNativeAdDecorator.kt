/*
 * Loads native ads from an ordered list of providers held in the container and falls back to the
 * next provider when one delivers fewer ads than were asked for. initialize waits for the current
 * provider's initializer, then asks that provider for count ads. Each delivered loader is stored
 * with its provider and forwarded to the callbacks. When the provider completes short,
 * currentIndex advances and initialize recurses for the remaining number. destroy releases every
 * stored loader and rewinds to the first provider, and the stored list is guarded by
 * syncContainers.
 */
package ru.almeto.concurrentadmodule.native_

import android.app.Activity

import ru.almeto.admodule.nativead.NativeAdCallbacks
import ru.almeto.admodule.nativead.NativeAdDecorator
import ru.almeto.admodule.nativead.NativeAdLoader
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.ConcurrentAdsContainer

class ConcurrentNativeAdDecorator(
    private val concurrentAdsContainer: ConcurrentAdsContainer,
    private val logger: ILogger? = null
)
    : NativeAdDecorator(concurrentAdsContainer) {
    private val nativeAdContainers = mutableListOf<NativeAdContainer>()
    /**
     * Position in the container's provider list; both getters below return null once it reaches
     * getSize(), which ends the fallback chain.
     */
    private var currentIndex = 0
    private val syncContainers = Object()
    private val currentInitializer: AdsProviderInitializer?
        get() {
            if (concurrentAdsContainer.getSize() <= currentIndex)
                return null

            return concurrentAdsContainer.getAdsInitializer(currentIndex)
        }

    private val currentProvider: NativeAdProvider?
        get() {
            if (concurrentAdsContainer.getSize() <= currentIndex)
                return null

            return concurrentAdsContainer.getNativeAdProvider(currentIndex)
        }

    override fun destroy() {
        synchronized (syncContainers) {
            nativeAdContainers.forEach {
                it.nativeAdLoader.destroy()
            }

            currentIndex = 0
        }
    }

    /**
     * Example: count 3 and the first provider delivers 1, so onComplete computes 2, advances the
     * index and calls initialize for 2 with the next provider. When no provider is left, the call
     * returns at once.
     */
    override fun initialize(activity: Activity, count: Int, callbacks: NativeAdCallbacks) {
        if (currentProvider == null) return
        // Each call, including each recursive one, has its own counter, so the next provider's
        // deliveries are measured against the reduced count.
        var loaded = 0

        currentInitializer?.afterInitialization {
            val provider = currentProvider ?: return@afterInitialization
            provider.loadAd(activity, count, object : NativeAdListener {
                override fun onAdLoaded(loader: NativeAdLoader) {
                    ++loaded
                    // Deliveries beyond the requested count are only logged; they are neither
                    // stored nor forwarded.
                    if (loaded > count) {
                        currentProvider?.let { prov -> logger?.logInformation("Native ad. ${prov.name} $loaded ad loaded") }
                        return
                    }

                    synchronized(syncContainers) {
                        nativeAdContainers.add(
                            NativeAdContainer(
                                loader,
                                provider
                            )
                        )
                    }

                    callbacks.onAdLoaded(loader)
                }

                override fun onComplete() {
                    val difference = count - loaded
                    // A zero or negative difference means the request was met, so the chain stops
                    // here.
                    if (difference <= 0)
                        return

                    // Not enough ads loaded: fall back to the next provider for the rest
                    currentProvider?.let { prov -> logger?.logInformation("Native ad. ${prov.name} $loaded ad loaded") }
                    // The index is advanced before the recursive call so that its getters pick the
                    // next provider.
                    currentIndex++
                    currentProvider?.let { prov -> logger?.logInformation("Native ad. ${prov.name} ad loading") }
                    initialize(activity, difference, callbacks)
                }
            })
        }
    }

    /**
     * Pairs a delivered loader with the provider that produced it; destroy uses only the loader.
     */
    class NativeAdContainer(val nativeAdLoader: NativeAdLoader, val nativeAdProvider: NativeAdProvider)
}
