/*
 * Opens the settings from the calculator, picks list entries and checks that each choice is
 * stored, recreates the activity and takes effect in its theme or keypad order. choose drives one
 * pick through AppHost and returns the new activity after going back, so the style loop keeps
 * working on the same controller. Other tests check the About summary and the intents that the
 * link preferences start. The rest cover the layout question, shown on start when preferences
 * already hold a style but not on a cleared install.
 */
package ru.almeto.calculator.lib

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.android.material.R as MR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.almeto.calculator.R
import ru.almeto.components.lib.idleMain

/** The settings screen from the gear, and the first-start layout question. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Returns the resolved colorPrimary of the activity's current theme, which follows the chosen
     * style.
     */
    private fun primaryColor(activity: Activity) =
        TypedValue().also { activity.theme.resolveAttribute(MR.attr.colorPrimary, it, true) }.data

    /**
     * The alternative keypad is detected by the divide button being the first child of its row.
     */
    private fun alternativeKeypad(activity: Activity): Boolean {
        val divide = activity.findViewById<View>(R.id.btnDivide)
        return (divide.parent as ViewGroup).indexOfChild(divide) == 0
    }

    /** Picks item [index] of the list preference [key] in the settings, checks the activity was recreated, goes back to the keypad. */
    private fun choose(controller: ActivityController<Activity>, key: String, index: Int): Activity {
        // Kept so the check below proves recreation: after the pick the controller must hold a
        // different instance.
        val before = controller.get()
        AppHost.openSettings(before).findPreference<Preference>(key)!!.performClick()
        idleMain()
        // Picks entry index in the list dialog that the preference click opened.
        AppHost.pick(index)
        assertNotSame(before, controller.get())
        (controller.get() as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the settings to the keypad of the recreated activity before it is returned.
        idleMain()
        return controller.get()
    }

    @Test
    fun eachStyleAndLayoutAppliesAfterRecreate() {
        val controller = AppHost.launch()
        // Expected primary color by index: gray uses calc_gray, dark a fixed 0xFF303030, light
        // calc_blue.
        val colors = listOf(app.getColor(R.color.calc_gray), 0xFF303030.toInt(), app.getColor(R.color.calc_blue))
        // Index i is both the list entry picked and the position of its expected name and color.
        for ((i, style) in listOf("CalculatorGray", "CalculatorDark", "CalculatorLight").withIndex()) {
            val activity = choose(controller, "style", i)
            assertEquals(style, prefs.getString("style", null))
            assertEquals(colors[i], primaryColor(activity))
        }
        // Layout entry 1 is the alternative keypad, entry 0 the classic one.
        assertTrue(alternativeKeypad(choose(controller, "layout", 1)))
        assertFalse(alternativeKeypad(choose(controller, "layout", 0)))
    }

    @Test
    fun aboutShowsTheVersion_rateAndTheLinksStartTheirIntents() {
        val activity = AppHost.launch().get()
        val settings = AppHost.openSettings(activity)
        // The version follows three spaces in the summary.
        assertEquals("Version   1.8.1", settings.findPreference<Preference>("about")!!.summary)

        // nextStartedActivity pops the intent, so each click's result holds only its own intent.
        fun click(key: String): Intent {
            settings.findPreference<Preference>(key)!!.performClick()
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(Uri.parse("market://details?id=ru.almeto.calculator"), click("RATE_APP").data)
        assertEquals(Uri.parse(app.getString(ru.almeto.common.R.string.privacy_policy_url)), click("PRIVACY_POLICY").data)
        assertEquals(Uri.parse(app.getString(ru.almeto.common.R.string.terms_and_conditions_url)), click("TERMS").data)
        val mail = click("CONTACT")
        // Contact wraps a send intent in a chooser; the recipient sits in the inner intent's
        // EXTRA_EMAIL.
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // No app for the market link: Rate falls back to the web page.
        val web = Uri.parse("https://play.google.com/store/apps/details?id=ru.almeto.calculator")
        // Only the web link gets a handler, and checkActivities makes starting an unresolvable
        // intent fail, so Rate falls back to the web link.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(app).checkActivities(true)
        assertEquals(web, click("RATE_APP").data)
    }

    @Test
    fun theLayoutQuestionShowsOnceAndItsAlternativeRelaunchesWithTheAlternativeKeypad() {
        // A stored style stands for an existing installation, which is asked the layout question
        // on start.
        prefs.edit().putString("style", "CalculatorDark").commit()
        val first = AppHost.launch().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(alternativeKeypad(first))
        // Entry 1 answers alternative: the flag is stored and the activity starts itself again.
        AppHost.pick(1)
        assertTrue(prefs.getBoolean("LayoutQuestion", false))
        val relaunch = shadowOf(first).nextStartedActivity
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // Starting that intent shows the alternative keypad, and the count of shown dialogs stays
        // 1, so the question is not asked again.
        val second = AppHost.start(relaunch).get()
        assertTrue(alternativeKeypad(second))
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theClassicAnswerOnlySetsTheFlag_aFirstInstallIsNotAsked() {
        prefs.edit().putString("style", "CalculatorDark").commit()
        val activity = AppHost.launch().get()
        // Entry 0, classic, stores the flag but neither relaunches nor writes a layout.
        AppHost.pick(0)
        assertTrue(prefs.getBoolean("LayoutQuestion", false))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(null, prefs.getString("layout", null))

        // Cleared preferences stand for a first install: no question is shown and the layout is
        // set to classic directly.
        prefs.edit().clear().commit()
        AppHost.launch()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals("classic", prefs.getString("layout", null))
    }
}
