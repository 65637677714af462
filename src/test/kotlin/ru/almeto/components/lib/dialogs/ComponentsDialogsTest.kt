/*
 * Drives the library's dialogs under Robolectric by clicking buttons, list items, a rating bar and
 * views. It then checks the values passed to callbacks, the activities started and the
 * preference-driven show-once logic. The small helpers fetch the latest dialog, click a button and
 * drain the main looper, and read the URI of the next started activity. The tests cover choice,
 * yes/no, edit and date dialogs, the rate dialogs, both policy dialogs and a custom dialog closed
 * with the back key.
 */
package ru.almeto.components.lib.dialogs

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.KeyEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.almeto.common.components.R
import ru.almeto.components.lib.dialogs.material.MaterialPolicyDialog
import ru.almeto.components.lib.dialogs.material.MaterialSimpleRateDlg
import ru.almeto.components.lib.idleMain
import ru.almeto.components.lib.themedActivity
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsDialogsTest {
    private val act = themedActivity()
    private val market = "market://details?id=ru.almeto.calculator"
    /**
     * Casts the latest dialog to an AppCompat AlertDialog; the date picker test reads its dialog
     * with a separate cast.
     */
    private fun shown() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Idles after the click so that listeners posted to the main thread have run before the
     * assertions.
     */
    private fun click(which: Int) { shown().getButton(which).performClick(); idleMain() }
    /**
     * Null when no activity was started.
     */
    private fun started() = shadowOf(act).nextStartedActivity?.dataString

    @Test
    fun choiceDialogsReportSingleAndMultiChoice() {
        var single = -1
        SimpleChoiceDlg<String>(act, R.string.rate_title, arrayOf("classic", "alternative"))
            .show(OnSimpleChoiceDlgListener<String> { which, _ -> single = which }, null)
        // Clicking position 1 in the single-choice list reports index 1 right away, with no
        // confirm button.
        shown().listView.performItemClick(null, 1, 1)
        idleMain()
        assertEquals(1, single)

        var multi: List<Int>? = null
        SimpleChoiceDlg<String>(act, "Pick", arrayOf("a", "b", "c"), true, booleanArrayOf(true, false, false))
            .show(SimpleChoiceDlg.OnSimpleMultiChoiceListener<String> { r, obj -> multi = r.toList() + obj.length }, "xyz")
        idleMain()
        // Starting from {true, false, false}, checking item 2 and unchecking item 0 leaves only
        // index 2; "xyz" adds its length 3, giving [2, 3].
        shown().listView.performItemClick(null, 2, 2)
        shown().listView.performItemClick(null, 0, 0)
        click(BUTTON_POSITIVE)
        assertEquals(listOf(2, 3), multi)
    }

    @Test
    fun yesNoEditAndDateDialogsAnswer() {
        var answer = 0
        SimpleYesNoDlg<Int>(act, R.string.rate_title, "Clear?", "Yes", "Later", "No")
            .show({ result, _ -> answer = result }, 0)
        click(BUTTON_NEUTRAL)
        assertEquals(SimpleYesNoDlg.NEUTRAL, answer)

        var edited: String? = null
        SimpleEditDlg<Int>(act, R.string.rate_title, R.string.rate_text).show({ text, obj -> edited = "$text/$obj" }, 5)
        // The edit dialog's field is csef_et_Text; the callback gets its text and the object 5,
        // giving "42/5".
        shown().findViewById<EditText>(R.id.csef_et_Text)!!.setText("42")
        click(BUTTON_POSITIVE)
        assertEquals("42/5", edited)

        var date: Calendar? = null
        SimpleDatePickerDlg<String>(act, R.string.rate_title, Calendar.getInstance()).show({ c, _ -> date = c }, null)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A leap day checks that the chosen date reaches the callback unchanged.
        picker.updateDate(2024, Calendar.FEBRUARY, 29)
        picker.getButton(BUTTON_POSITIVE).performClick()
        idleMain()
        assertEquals(listOf(2024, Calendar.FEBRUARY, 29), date!!.let { listOf(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) })
    }

    @Test
    fun rateDialogsShowOnTheirCountAndOpenTheMarket() {
        // With a count of 2, the first call shows nothing and the second shows the rate dialog,
        // whose positive button opens the market page.
        SimpleRateDlg.CheckAndShowRateDlg(act, 2)
        assertNull(ShadowDialog.getLatestDialog())
        SimpleRateDlg.CheckAndShowRateDlg(act, 2)
        assertEquals(act.getString(R.string.rate_text), shown().findViewById<TextView>(R.id.tv_Text)!!.text)
        click(BUTTON_POSITIVE)
        assertEquals(market, started())

        // Clears the stored counters so that the builder's show(1) is due on its first call.
        PreferenceManager.getDefaultSharedPreferences(act).edit().clear().commit()
        val task = MaterialSimpleRateDlg.Builder(act).setText("Like it?").show(1)
        // Setting the rating opens the market at once, without any button press.
        shown().findViewById<RatingBar>(R.id.rb_Rate)!!.rating = 4f
        assertEquals(market, started())
        idleMain() // the star tap dismisses the dialog, which completes the show task
        assertFalse(shown().isShowing)
        assertTrue(task.isCompleted)
    }

    @Test
    fun policyDialogsLoadThePolicyAndRememberTheAnswer() {
        // Returns true because the policy is asked now; the web view loads the bundled
        // privacy_policy.html asset.
        assertTrue(PolicyDialog.AskPolicy(act))
        // Looks up views in the most recently added window.
        val root = WindowManagerGlobal.getInstance().windowViews.last()
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(root.findViewById<WebView>(R.id.wv_Policy)).lastLoadedUrl)
        root.findViewById<View>(R.id.bt_Policy).performClick()
        // Pressing bt_Policy records the answer, so the next call returns false.
        assertFalse(PolicyDialog.AskPolicy(act))
        assertTrue(act.assets.open("privacy_policy.html").reader().readText().contains("Privacy policy"))

        // With version 1 and nothing stored, the title carries " (updated)", and the result is
        // true only after the positive click; asking again for the same version gives false.
        val asked = MaterialPolicyDialog.AskPolicy(act, 1)
        idleMain()
        assertEquals("Privacy policy (updated)", shown().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        click(BUTTON_POSITIVE)
        assertEquals(true, asked.result)
        val again = MaterialPolicyDialog.AskPolicy(act, 1)
        idleMain()
        assertEquals(false, again.result)

        // Without a version the flag remembers the answer.
        PreferenceManager.getDefaultSharedPreferences(act).edit().clear().commit()
        MaterialPolicyDialog.AskPolicy(act, 0)
        idleMain()
        click(BUTTON_POSITIVE)
        // With version 0, one acceptance is enough for the stored flag to make the next ask return
        // false.
        assertEquals(false, MaterialPolicyDialog.AskPolicy(act, 0).also { idleMain() }.result)
    }

    @Test
    fun customDialogShowsAndClosesOnBack() {
        var closed = false
        // An empty anonymous subclass is enough to show the layout inside the dialog frame
        // cd_fl_Dialog.
        val dlg = object : CustomDialog(act, R.layout.simple_edit_form) {}
        dlg.setOnCloseListener { closed = true }
        dlg.show()
        assertTrue(dlg.isDlgShown)
        val root = WindowManagerGlobal.getInstance().windowViews.last()
        assertTrue(root.findViewById<View>(R.id.cd_fl_Dialog) != null && root.findViewById<View>(R.id.csef_et_Text) != null)
        // The back-key up event is passed straight to onKey, which is expected to hide the dialog
        // and fire the close listener.
        dlg.onKey(root, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(dlg.isDlgShown)
        assertTrue(closed)
    }
}
