/*
 * Launches the calculator for a given country and checks the consent dialog, the stored answers,
 * what the ad network SDKs report and when the banner appears. consentDialog finds the dialog
 * through its fragment tag, and submit sets the advertising switch and confirms. The assertions
 * then read the package-prefixed consent keys, the consent reported by MobileAds and
 * MyTargetPrivacy, and the banner frame. With "de" the dialog is expected, while "us" gets stored
 * defaults and no dialog.
 */
package ru.almeto.calculator.lib

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.my.target.common.MyTargetPrivacy
import com.yandex.mobile.ads.common.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.almeto.calculator.R
import ru.almeto.common.R as CR
import ru.almeto.components.lib.idleMain

/** Consent through the launched activity, its hand-over to the ad networks, and Data privacy. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * Prefix of the consent keys the app stores, as in the _ADVERTISING, _ANALYTICS and
     * _PRIVACY_VERSION keys read below.
     */
    private val pkg = "ru.almeto.calculator"

    /**
     * Both SDKs start at true, so a false read afterwards can only come from the app handing the
     * answer over.
     */
    @Before fun networksHoldNoConsent() {
        MobileAds.setUserConsent(true)
        MyTargetPrivacy.setUserConsent(true)
    }

    /**
     * Null when no fragment has that tag or it has no dialog yet; the cast expects an AppCompat
     * AlertDialog.
     */
    private fun consentDialog(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("CONSENT_DIALOG") as DialogFragment?)
            ?.dialog as AlertDialog?

    /** Sets the advertising switch in the shown dialog and presses OK. */
    private fun submit(dialog: AlertDialog, advertising: Boolean) {
        val switch = dialog.findViewById<SwitchMaterial>(CR.id.cd_advertising)!!
        // A click toggles the switch, so it is clicked only when its state differs from the wanted
        // one.
        if (switch.isChecked != advertising) switch.performClick()
        idleMain()
        // The label must end in on or off to match the state, checked after the main looper has
        // run the click.
        assertTrue(switch.text.endsWith(if (advertising) "on" else "off"))
        // The positive button submits, and idleMain lets the app process the answer before the
        // caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
    }

    @Test
    fun inTheRegionTheDialogAsks_aSubmitStoresAndHandsItOn_DataPrivacyAsksAgain() {
        val activity = AppHost.launch("de").get()
        val banner = activity.findViewById<FrameLayout>(R.id.flAdmob)
        val dialog = consentDialog(activity)!!
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, banner.visibility) // start-up waits for the answer
        assertTrue(dialog.findViewById<TextView>(CR.id.cd_policy)!!.text.contains("https://example.com/privacy"))

        // Advertising off is stored as false while analytics stays true, and privacy version 1 is
        // recorded.
        submit(dialog, advertising = false)
        assertFalse(prefs.getBoolean("${pkg}_ADVERTISING", true))
        assertTrue(prefs.getBoolean("${pkg}_ANALYTICS", false))
        assertEquals(1, prefs.getInt("${pkg}_PRIVACY_VERSION", 0))
        // Both SDKs now report false although @Before set them to true, so the answer was passed
        // on.
        assertEquals(false, MobileAds.getUserConsent())
        assertEquals(false, MyTargetPrivacy.getUserConsent())
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)

        // openSettings returns the preference screen; Data privacy is visible here because consent
        // is required for "de".
        val privacy = AppHost.openSettings(activity).findPreference<Preference>("DATA_PRIVACY")!!
        assertTrue(privacy.isVisible)
        privacy.performClick()
        idleMain()
        // The second answer, given from settings, turns advertising on.
        submit(consentDialog(activity)!!, advertising = true)
        assertTrue(prefs.getBoolean("${pkg}_ADVERTISING", false))
        assertEquals(true, MobileAds.getUserConsent())
        assertEquals(true, MyTargetPrivacy.getUserConsent()) // the listener ran again

        // Asked once: the next start reads the stored answer.
        val next = AppHost.launch("de").get()
        assertNull(consentDialog(next))
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.flAdmob).visibility)
    }

    @Test
    fun theDialogIsRestoredWhenTheActivityIsRecreated() {
        val controller = AppHost.launch("de")
        assertTrue(consentDialog(controller.get())!!.isShowing)
        // recreate destroys and rebuilds the activity; consentDialog can find the dialog again
        // only if the fragment manager restored it.
        controller.recreate()
        idleMain()
        submit(consentDialog(controller.get())!!, advertising = false)
        assertFalse(prefs.getBoolean("${pkg}_ADVERTISING", true))
        // The banner appears on the recreated activity, so the answer reached the new instance.
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.flAdmob).visibility)
    }

    @Test
    fun outOfTheRegionNoDialog_defaultsStoredAndHandedOn_noDataPrivacy() {
        // Set to false first, so a true afterwards proves the app stored its default and handed it
        // on.
        MobileAds.setUserConsent(false)
        val activity = AppHost.launch("us").get()
        assertNull(consentDialog(activity))
        assertTrue(prefs.getBoolean("${pkg}_ADVERTISING", false))
        assertEquals(1, prefs.getInt("${pkg}_PRIVACY_VERSION", 0))
        assertEquals(true, MobileAds.getUserConsent())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.flAdmob).visibility)
        // Out of the region the Data privacy preference still exists but stays hidden.
        assertFalse(AppHost.openSettings(activity).findPreference<Preference>("DATA_PRIVACY")!!.isVisible)
    }
}
