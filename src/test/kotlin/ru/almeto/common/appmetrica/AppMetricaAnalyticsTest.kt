/*
 * Builds AppMetricaAnalytics with a test logger and checks which events it logs across repeated
 * app-store calls, a first-open time moved back, and a revenue call. The debug list compared at
 * the end is the whole record: one AppStore event, one SecondTimeStart with days 2, and one
 * revenue line. Any call that is not listed must log nothing. AppMetricaLogger is built without
 * this logger, so its error call cannot add to the list.
 */
package ru.almeto.common.appmetrica

import android.app.Application
import androidx.preference.PreferenceManager
import java.math.BigDecimal
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.almeto.common.services.AnalyticsAppStore
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppMetricaAnalyticsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only debug text is collected; the other levels are dropped.
     */
    private val debug = mutableListOf<String>()
    private val logger = object : ILogger {
        override fun logInformation(text: String) {}
        override fun logWarning(text: String) {}
        override fun logDebug(text: String) { debug += text }
        override fun logError(text: String, details: String?) {}
        override fun logError(e: Throwable, text: String?) {}
    }

    @Test
    fun appStoreOnFirstOpenThenSecondTimeStartAfterTwoDays() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The app's placeholder key fails activation: analytics stays off and nothing is stored.
        val off = AppMetricaAnalytics(context, logger, "YOUR_APPMETRICA_API_KEY", false)
        off.logAppStore(context, AnalyticsAppStore.Huawei)
        // Activation failed, so it is not initialized and no first-open time was stored.
        assertFalse(off.initialized || prefs.contains(AnalyticsBase.KEY_FIRST_OPEN))

        val analytics = AppMetricaAnalytics(context, logger, "4b1a2a4e-4d58-4a3c-9f0b-6b3c2d1e0f11", false)
        assertTrue(analytics.initialized)

        // Only the first call logs AppStore; the second adds nothing.
        analytics.logAppStore(context, AnalyticsAppStore.Huawei)
        analytics.logAppStore(context, AnalyticsAppStore.Huawei)
        // First open moves back two days and one second, so the day count computes to 2.
        prefs.edit().putLong(AnalyticsBase.KEY_FIRST_OPEN, System.currentTimeMillis() - 2 * 86400000L - 1000).apply()
        // The third call logs SecondTimeStart once, and the fourth logs nothing more.
        analytics.logAppStore(context, AnalyticsAppStore.Huawei)
        analytics.logAppStore(context, AnalyticsAppStore.Huawei)
        // Only the amount 1.99 appears in the revenue debug line.
        analytics.logRevenue("calc.pro", 2, BigDecimal("1.99"), Currency.getInstance("USD"), "order-1")
        AppMetricaLogger(context, "calc", "4b1a2a4e-4d58-4a3c-9f0b-6b3c2d1e0f11", false).logError(IllegalStateException("boom"))

        assertEquals(listOf(
            "AppMetrica event: AppStore. Json: {\"appStore\":\"Huawei\"}",
            "AppMetrica event: SecondTimeStart. Json: {\"days\":2}",
            "AppMetrica revenue: 1.99"), debug)
    }
}
