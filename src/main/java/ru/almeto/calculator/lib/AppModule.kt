/*
 * Builds the app-wide services. provideAdsManager picks one of three setups from build flags: an
 * empty manager, real networks in test mode, or real networks in production. The other providers
 * each return a new AppMetrica analytics object, AppMetrica logger or consent decorator on every
 * call. One key field feeds both analytics and the logger.
 */
package ru.almeto.calculator.lib

import android.content.Context
import ru.almeto.admodule.AdsManager
import ru.almeto.admodule.EmptyAdsManager
import ru.almeto.admodule.IAdsManager
import ru.almeto.calculator.BuildConfig
import ru.almeto.common.appmetrica.AppMetricaAnalytics
import ru.almeto.common.appmetrica.AppMetricaLogger
import ru.almeto.common.consent.ConsentDecorator
import ru.almeto.common.consent.ConsentServiceType
import ru.almeto.common.consent.main.CommonConsentDecorator
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.manager.AdsManagerConfiguration
import ru.almeto.concurrentadmodule.mytarget.MyTargetAdsInitializer
import ru.almeto.concurrentadmodule.petalads.PetalAdsInitializer
import ru.almeto.concurrentadmodule.yandex.YandexAdsInitializer

class AppModule {

    /**
     * provideAnalytics and provideLogger both read this field, so changing it affects both
     * services.
     */
    private val key = "YOUR_APPMETRICA_API_KEY"

    fun provideAdsManager(context: Context, logger: ILogger): IAdsManager {
        // A TEST build uses EmptyAdsManager and never creates any network initializer. TEST_ADS
        // only switches the initializers to their test constructors.
        if (BuildConfig.TEST) {
            return EmptyAdsManager()
        } else {
            val yandexInitializer: YandexAdsInitializer
            val myTargetInitializer:MyTargetAdsInitializer
            val petalInitializer:PetalAdsInitializer
            if (BuildConfig.TEST_ADS) {
                yandexInitializer = YandexAdsInitializer(logger, true)
                // In test mode the MyTarget initializer gets false and an explicit slot id, while
                // the other two initializers get true.
                myTargetInitializer = MyTargetAdsInitializer(logger, false, "YOUR_MYTARGET_TEST_ID")
                petalInitializer = PetalAdsInitializer(logger, true)
            } else {
                yandexInitializer = YandexAdsInitializer(logger)
                myTargetInitializer = MyTargetAdsInitializer(logger)
                petalInitializer = PetalAdsInitializer(logger)
            }

            // The container is created from the initializers in the order Yandex, Petal, MyTarget.
            // AdsManager then wraps that container.
            val configuration = AdsManagerConfiguration(logger = logger)
            val adsContainer = configuration.createAdsContainer(
                context,
                yandexInitializer,
                petalInitializer,
                myTargetInitializer
            )
            return AdsManager(adsContainer)
        }
    }

    fun provideAnalytics(context: Context, logger: ILogger): AnalyticsBase {
        return AppMetricaAnalytics(
            context,
            logger,
            key,
            false
        )
    }

    fun provideConsentDecorator(): ConsentDecorator {
        return CommonConsentDecorator(
            Calculator.POLICY_VERSION,
            ConsentServiceType.Both
        )
    }

    fun provideLogger(context: Context): ILogger {
        return AppMetricaLogger(
            context,
            "calculator",
            key,
            false
        )
    }
}
