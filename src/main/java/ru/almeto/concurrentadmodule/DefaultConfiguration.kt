/*
 * Builds a ConcurrentAdsContainer whose network order depends on the user's country, and that add
 * order decides each initializer's index. Each supplied initializer is looked up by its AdNetwork,
 * and any network with no matching initializer is skipped.
 */
package ru.almeto.concurrentadmodule

import android.content.Context
import ru.almeto.common.getUserCountry
import ru.almeto.common.oneOf
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.manager.AdNetwork

object DefaultConfiguration {
    /**
     * A linear scan that returns the first initializer with that network, so a duplicate later in
     * the array is never chosen. Returns null when the network is absent.
     */
    private fun get(network: AdNetwork, initializers: Array<AdsProviderInitializer>): AdsProviderInitializer? {
        for (initializer in initializers) {
            if (network == initializer.adNetwork)
                return initializer
        }

        return null
    }

    fun createAdsContainer(
        context: Context,
        initializers: Array<AdsProviderInitializer>,
        analytics: AnalyticsBase? = null,
        logger: ILogger? = null
    ): ConcurrentAdsContainer {
        // A null country skips both country lists and gets the final ordering.
        val country = getUserCountry(context)
        val builder = ConcurrentAdsContainer.Builder()
        analytics?.let { builder.useAnalytics(it) }
        logger?.let { builder.useLogger(it) }
        // ru, by, tj or cn give the order Yandex, MyTarget, AdMob, PetalAds. The second list swaps
        // the first two, giving MyTarget, Yandex. Any other country gets AdMob, Yandex, MyTarget,
        // PetalAds.
        if (country != null && country.oneOf(
                true,
                "ru",
                "by",
                "tj",
                "cn"
            )) {
            get(AdNetwork.Yandex, initializers)?.apply { builder.add(this) }
            get(AdNetwork.MyTarget, initializers)?.apply { builder.add(this) }
            get(AdNetwork.AdMob, initializers)?.apply { builder.add(this) }
            get(AdNetwork.PetalAds, initializers)?.apply { builder.add(this) }
        } else if (country != null && country.oneOf(
                true,
                "ir",
                "xk",
                "me",
                "kg",
                "ae",
                "tr",
                "iq",
                "ge",
                "tm",
                "rs",
                "gr",
                "md",
                "am",
                "az",
                "ee",
                "lv",
                "kz",
                "bg"
            )) {
            get(AdNetwork.MyTarget, initializers)?.apply { builder.add(this) }
            get(AdNetwork.Yandex, initializers)?.apply { builder.add(this) }
            get(AdNetwork.AdMob, initializers)?.apply { builder.add(this) }
            get(AdNetwork.PetalAds, initializers)?.apply { builder.add(this) }
        } else {
            get(AdNetwork.AdMob, initializers)?.apply { builder.add(this) }
            get(AdNetwork.Yandex, initializers)?.apply { builder.add(this) }
            get(AdNetwork.MyTarget, initializers)?.apply { builder.add(this) }
            get(AdNetwork.PetalAds, initializers)?.apply { builder.add(this) }
        }

        // For example, with only AdMob and Yandex initializers and the country "kz", Yandex sits
        // at index 0 and AdMob at index 1. An array with no listed network yields an empty
        // container.
        return builder.build()
    }
}
