/*
 * Drives the launched calculator with key strings and checks its display, views and stored
 * preferences afterwards. Each test gets an activity from AppHost.launch, sends keys through the
 * press extension and reads the display back through shown. Preferences are read from the same
 * default shared preferences the app uses, so values committed before a launch are what the
 * activity reads, and values it writes can be asserted afterwards. Errors are found by searching
 * the window's view tree for a snackbar rather than through any hook in the app.
 */
package ru.almeto.calculator.lib

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.R as MR
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.jos.AppUpdateClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.almeto.calculator.R

/** Start, typing, evaluation, memory, editing keys and saved state through the app as Android starts it (AppHost.launch: launcher intent, CalculatorApp, Hilt). */
@RunWith(RobolectricTestRunner::class)
class CalculatorAppTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Clears the offered update version after each test, so a version offered by one test does not
     * reach a later test in the same run.
     */
    @After fun noUpdate() = AppUpdateClient.offerVersion(null)

    private fun Activity.press(keys: String) = AppHost.press(this, keys)
    /**
     * Three strings, which the assertions index as previous expression, current line and memory
     * marker.
     */
    private val Activity.shown get() = AppHost.display(this)

    /**
     * Searches depth first and returns the first snackbar text found, or null when none is
     * attached; a group holding no snackbar yields null, so firstNotNullOfOrNull moves on to the
     * next sibling.
     */
    private fun snackbarText(v: View): String? = when {
        v is Snackbar.SnackbarLayout -> v.findViewById<TextView>(MR.id.snackbar_text).text.toString()
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { snackbarText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun startAppliesStyleAndLayoutResolvesConsentShowsBannerThenRatingAndVersionCheck() {
        // commit writes synchronously before launch, so the first creation of the activity already
        // reads the light style and the alternative layout.
        prefs.edit().putString("style", "CalculatorLight").putString("layout", "alternative").commit()
        // The version check at start records this number, which the last assertion reads from
        // LastCheckedVersion.
        AppUpdateClient.offerVersion(34)
        val activity = AppHost.launch().get()

        assertTrue(activity is Calculator)
        // Resolves colorPrimary from the activity's theme; with the light style it must equal
        // calc_blue.
        val primary = android.util.TypedValue().also { activity.theme.resolveAttribute(MR.attr.colorPrimary, it, true) }
        assertEquals(activity.getColor(R.color.calc_blue), primary.data)
        val divide = activity.findViewById<View>(R.id.btnDivide)
        assertEquals(0, (divide.parent as ViewGroup).indexOfChild(divide)) // alternative keypad: operators on the left
        assertEquals(1, prefs.getInt("ru.almeto.calculator_PRIVACY_VERSION", 0)) // no dialog outside the consent region
        val banner = activity.findViewById<FrameLayout>(R.id.flAdmob)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)
        // This first start counts once toward the rate prompt.
        assertEquals(1, prefs.getInt("PrefRateCounter", 0))
        assertEquals(34, prefs.getInt("LastCheckedVersion", -1))
    }

    @Test
    fun typingAppendsAndASecondOperatorReplacesTheFirst() {
        val activity = AppHost.launch().get()
        // The second operator replaces the first: "+-" ends as one minus, "×÷" as ÷, and the
        // trailing "××" as a single ×.
        activity.press("(1.5+-2)×÷3××")
        // Hyphens are mapped to the minus sign before comparing, so either character in the
        // display passes.
        assertEquals(listOf("", "(1.5−2)÷3×", ""), activity.shown.map { it.replace('-', '−') })
    }

    @Test
    fun equalEvaluatesAndMovesTheExpressionUp_aBadOneShowsASnackbarAndChangesNothing() {
        val activity = AppHost.launch().get()
        // With precedence 12+3×4 is 12+12 = 24; the expression moves to the top line and the
        // result becomes the current line.
        activity.press("12+3×4=")
        assertEquals(listOf("12+3×4", "24", ""), activity.shown)

        activity.press("×(")
        // "24×(" does not parse, so = leaves both lines as they were and only the snackbar reports
        // the error.
        activity.press("=")
        assertEquals(listOf("12+3×4", "24×(", ""), activity.shown)
        assertEquals(activity.getString(R.string.Error), snackbarText(activity.window.decorView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured with the real font
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun resultsAreCutToFitTheDisplayAndStayParseable() {
        val activity = AppHost.launch().get()
        val tv = activity.findViewById<TextView>(R.id.tvCalculator)
        for ((keys, value) in listOf("1÷3=" to 1 / 3.0, "C1÷30000000=" to 1 / 3e7, "C2÷3×1000000=" to 2e6 / 3,
                "C99999999999×99999999999=" to 9.9999999998e21)) { // a long integer with zeros: exponent form
            activity.press(keys)
            val shown = tv.text.toString()
            // The text must fit even with a minus sign in front, so a negative result of the same
            // length would fit too.
            assertTrue(shown, tv.paint.measureText("-$shown") < tv.width)
            // The cut text must parse back within a relative tolerance of 1e-3; for 1÷3 that
            // allows an error of about 0.00033.
            assertEquals(shown, value, Function.parse(shown).evaluate(), value * 1e-3)
        }
    }

    @Test
    fun memoryAddsRecallsAndClears() {
        val activity = AppHost.launch().get()
        // M+ evaluates 2+3 and adds 5 to memory, which turns the marker line into M.
        activity.press("2+3M+")
        assertEquals("M", activity.shown[2])
        // C clears, 4 M+ adds 4 so memory holds 9, then MR after "1+" appends 9.
        activity.press("C4M+C1+MR")
        assertEquals("1+9", activity.shown[1])
        activity.press("×(M+") // a bad expression leaves memory as it was
        // MR after C shows memory alone, proving it is still 9.
        activity.press("CMR")
        assertEquals("9", activity.shown[1])
        activity.press("C(2+3)=MR") // after a result MR replaces it, whatever the expression ended with
        assertEquals("9", activity.shown[1])
        // MC empties memory, so the marker line goes blank.
        activity.press("MC")
        assertEquals("", activity.shown[2])
    }

    @Test
    fun signBackspaceAndClear() {
        val activity = AppHost.launch().get()
        // ± on an unsigned number puts a minus in front of it.
        activity.press("12±")
        assertEquals("-12", activity.shown[1])
        // After ×, ± applies only to the last number, giving ×-4.
        activity.press("×4±")
        assertEquals("-12×-4", activity.shown[1])
        // The first ± drops the minus from 4; then - and 3 are typed, and ± turns 3 into -3.
        activity.press("±-3±")
        assertEquals("-12×4--3", activity.shown[1]) // a binary minus stays; the last number gets its sign
        // Each ⌫ removes one character: the 3, then the unary minus, then the binary minus.
        activity.press("⌫⌫⌫")
        assertEquals("-12×4", activity.shown[1])
        // = gives -48 and M+ stores it, so memory is set before C clears the lines.
        activity.press("=M+C")
        assertEquals(listOf("", "", "M"), activity.shown) // C clears both lines, not memory
    }

    @Test
    fun expressionPreviousLineAndMemorySurviveARestart() {
        val controller = AppHost.launch()
        // Typing + after 7×6= continues from the result 42; M+ evaluates 42+1 and stores 43.
        controller.get().press("7×6=+1M+")
        // The first activity goes through pause, stop and destroy before a fresh launch, so the
        // restored lines must come from saved state, not from the live instance.
        controller.pause().stop().destroy()

        val activity = AppHost.launch().get()
        assertEquals(listOf("7×6", "42+1", "M"), activity.shown)
        activity.press("CMR")
        assertEquals("43", activity.shown[1])
    }
}
