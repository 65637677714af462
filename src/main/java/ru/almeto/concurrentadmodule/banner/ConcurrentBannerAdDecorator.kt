/*
 * Loads a banner by trying the container's networks in index order, moving to the next network
 * whenever one fails, until one loads or the index passes the container size. The current index
 * picks both the initializer and the provider, so all lifecycle calls go to whichever network is
 * current. The previous index tells a fresh request apart from a fallback retry, so request
 * analytics are logged once per request. Destroy resets both indices to the first network.
 */
package ru.almeto.concurrentadmodule.banner

import android.app.Activity
import android.view.ViewGroup
import ru.almeto.admodule.banner.BannerAdDecorator
import ru.almeto.admodule.banner.BannerCallbacks
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.ConcurrentAdsContainer

/**
 * The banner ad loads on the basis of the passed networks priority.
 */
class ConcurrentBannerAdDecorator(private val concurrentAdsContainer: ConcurrentAdsContainer,
                                  private val logger: ILogger? = null) :
    BannerAdDecorator(concurrentAdsContainer) {
    
    var bannerCallbacks: BannerCallbacks? = null
    var currentIndex: Int = 0
    var prevIndex: Int = 0

    /**
     * Null once the index reaches the size, e.g. index 3 with three entries, which marks all
     * networks as tried.
     */
    private val currentInitializer: AdsProviderInitializer?
        get() = if (concurrentAdsContainer.getSize() <= currentIndex)
            null
        else
            concurrentAdsContainer.getAdsInitializer(currentIndex)

    private val currentProvider: BannerAdProvider?
        get() = if (concurrentAdsContainer.getSize() <= currentIndex)
            null
        else
            concurrentAdsContainer.getBannerProvider(currentIndex)

    /**
     * Resetting the indices makes the next load start again from the first network.
     */
    override fun destroy() {
        currentProvider?.destroy()
        currentInitializer?.destroy()
        currentIndex = 0
        prevIndex = 0
    }

    override val isLoaded: Boolean get() {
        return currentProvider?.isLoaded() ?: false
    }

    override fun load(activity: Activity) {
        // Example: the first call has 0 == 0 and logs a request; after a failure the index is 1
        // and the previous index is 0, so the retry logs nothing.
        if (currentIndex == prevIndex)
            concurrentAdsContainer.logAnalytics(concurrentAdsContainer.ANALYTICS_REQUEST_TAG)
        prevIndex = currentIndex

        // With no callbacks set, running out of networks reports nothing.
        if (bannerCallbacks != null) {
            if (currentProvider == null) {
                logger?.logInformation("Banner ad. All banners failed to load")
                bannerCallbacks?.onBannerFailedToLoad()
            }
        }
        
        // The provider loads only once its initializer has finished; past the last network both
        // are null and nothing loads.
        currentInitializer?.afterInitialization {
            currentProvider?.load(activity, object : BannerAdListener {
                override fun onFailedToLoad() {
                    currentProvider?.let {
                        logger?.logInformation("Banner ad. ${it.name} ad not found, loading next")
                    }
                    
                    // The index moves on before the recursive load, so the second log line names
                    // the next network.
                    currentIndex++
                    
                    currentProvider?.let {
                        logger?.logInformation("Banner ad. ${it.name} ad loading")
                    }
                    
                    load(activity)
                }

                override fun onLoaded() {
                    currentProvider?.let {
                        logger?.logInformation("Banner ad. ${it.name} ad loaded")
                    }
                    
                    bannerCallbacks?.onBannerLoaded()
                    // The analytics tag is the name of the network that loaded.
                    concurrentAdsContainer.logAnalytics(currentProvider?.name ?: "Unknown")
                }
            })
        }
    }

    override fun pause() {
        currentProvider?.pause()
    }

    override fun remove() {
        currentProvider?.remove()
    }

    override fun resume(activity: Activity) {
        currentProvider?.resume()
    }

    override fun setBannerCallback(callbacks: BannerCallbacks) {
        bannerCallbacks = callbacks
    }

    override fun show(activity: Activity, adContainer: ViewGroup) {
        val provider = currentProvider
        if (provider != null) {
            logger?.logInformation("Banner ad. ${provider.name} ad showing")
            provider.show(adContainer)
        }
    }
}
