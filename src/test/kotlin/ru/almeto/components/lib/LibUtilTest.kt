/*
 * Checks the library's static helpers under Robolectric: counter-word formatting, string matching,
 * money and date formatting, timestamp conversion, padding, random ranges, a preference-backed run
 * counter, a market intent with a toast fallback, performance logging that can be switched on and
 * off, and once-only analytics events. Every test uses the shared application context, so
 * preferences written by one call are read back by the next call in the same test.
 */
package ru.almeto.components.lib

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ru.almeto.common.components.R
import ru.almeto.components.lib.firebase.AnalyticsApi
import ru.almeto.components.lib.firebase.AnalyticsHelper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun utilCalls() {
        // The forms follow the trailing digits: 21 and 101 give "one" and 23 gives "few", but 11
        // and 112 give "many", so the teens are handled apart from the last digit. 0 gives the
        // zero string with no number.
        assertEquals(listOf("21 one", "23 few", "25 many", "none", "11 many", "112 many", "101 one"),
            listOf(21, 23, 25, 0, 11, 112, 101).map { Util.GetCounterString(it, "none", "%s one", "%s few", "%s many") })
        // With the flag true, "A" matches "a"; with false it does not. A null value matches a null
        // candidate.
        assertEquals(listOf(true, false, true), listOf(Util.OneOf(true, "A", "b", "a"),
            Util.OneOf(false, "A", "a"), Util.OneOf(false, null, "x", null)))
        // 12.499 comes out as "12.5", followed by the suffix exactly as given.
        assertEquals("12.5 RUB", Util.GetMoneyFormatWithCurrency(12.499, " RUB", false))
        assertEquals("b`", Util.DecodeAID("ab"))
        val cal = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 29, 13, 5, 7) }
        // The expected format is day.month.year with zero-padded 24-hour time, e.g. 13:05:07.
        assertEquals("29.02.2024 13:05:07", Util.GetShortDateTimeString(cal))
        // Converting to a calendar and back keeps the same timestamp.
        assertEquals(Util.GetUnixTimestamp(cal), Util.GetUnixTimestamp(Util.GetCalendarFromUnixTimestamp(Util.GetUnixTimestamp(cal))))
        assertEquals("ab..", StringUtils.padRight("ab", '.', 4))
        repeat(50) {
            // The upper bound is exclusive, so (3, 5) yields only 3 or 4; repeating 50 times makes
            // an out-of-range value likely to show up.
            assertTrue(RandomGenerator.GetRandomInt(3, 5) in 3..4)
            assertTrue(RandomGenerator.GetRandomAngle().let { it >= 0 && it < 360 })
        }
    }

    @Test
    fun counterRunsOnceOrCyclically() {
        // With interval 2 and no cycling, the block's result comes back only on the 2nd call, and
        // null before and after it.
        val once = (1..4).map { Util.checkCounterAndRun(app, "once", 2, false) { "run" } }
        // Cyclic mode fires on every 2nd call, here calls 2 and 4; a different key keeps this
        // counter separate from "once".
        val cyclic = (1..4).map { Util.checkCounterAndRun(app, "cyc", 2, true) { "run" } }
        assertEquals(listOf(null, "run", null, null), once)
        assertEquals(listOf(null, "run", null, "run"), cyclic)
    }

    @Test
    fun marketIntentFallsBackToToast() {
        // Activities are not checked for resolution by default, so the intent is recorded with the
        // market URI as its data.
        Util.GoToMarketIntent(app, "market://details?id=x")
        assertEquals("market://details?id=x", shadowOf(app).nextStartedActivity.dataString)
        // From here an intent must resolve; with no matching activity, the helper shows a toast
        // instead.
        shadowOf(app).checkActivities(true)
        Util.GoToMarketIntent(app, "market://details?id=y")
        assertEquals("Application not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggerPublishesTimingsOnlyWhenOn() {
        // Only the "calc" timing, taken while logging is on, is published; after offPerformance,
        // the "off" start and the second publish add no log line.
        Logger.onPerformance()
        Logger.startPerformance("calc")
        Logger.pausePerformance("calc")
        Logger.publishPerformance()
        Logger.offPerformance()
        Logger.startPerformance("off")
        Logger.publishPerformance()
        val logs = ShadowLog.getLogsForTag("ALMETO_PERFORMANCE")
        assertEquals(1, logs.size)
        // The message is the name, a colon and the elapsed number, logged at debug level.
        assertTrue(logs[0].msg.matches(Regex("calc: \\d+")))
        assertEquals(Log.DEBUG, logs[0].type)
    }

    @Test
    fun analyticsHelperSendsAreaThenTwoDaysOpen() {
        val events = mutableListOf<String>()
        val api = object : AnalyticsApi { override fun logEvent(name: String, params: Bundle) { events += name + params } }
        // The first call sends the "area" event; the identical second call sends nothing more.
        AnalyticsHelper.setupDefaultAnalytics(app, "Huawei", api)
        AnalyticsHelper.setupDefaultAnalytics(app, "Huawei", api)
        // Moves the stored first-open time three days back, so the next call sends "two_days_open"
        // with days=3 and the fourth call adds nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong(app.getString(R.string.key_first_open), System.currentTimeMillis() - 3 * 86_400_000L).commit()
        AnalyticsHelper.setupDefaultAnalytics(app, "Huawei", api)
        AnalyticsHelper.setupDefaultAnalytics(app, "Huawei", api)
        assertEquals(listOf("areaBundle[{area=Huawei}]", "two_days_openBundle[{days=3}]"), events)
    }
}
