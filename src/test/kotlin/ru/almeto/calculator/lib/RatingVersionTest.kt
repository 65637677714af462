/*
 * Starts the calculator repeatedly with a preset start counter and an offered update version, and
 * checks the rate dialog, the market intent it sends and the update dialog that follows it.
 * Robolectric's ShadowDialog keeps the latest shown dialog, so it is reset between starts to see
 * only what each start shows. The second test builds a HuaweiRatingProvider directly and runs its
 * check action in an ActionSequence to reach the store's comment page and its fallback to the
 * market.
 */
package ru.almeto.calculator.lib

import android.app.AlertDialog
import android.content.Intent
import android.widget.RatingBar
import androidx.preference.PreferenceManager
import com.huawei.hms.jos.AppUpdateClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.almeto.calculator.R
import ru.almeto.common.huawei.ratingproviders.HuaweiRatingProvider
import ru.almeto.common.sequences.ActionSequence
import ru.almeto.components.lib.idleMain

/** The rate dialog on the 30th start, then the version check, as Calculator runs them after consent. */
@RunWith(RobolectricTestRunner::class)
class RatingVersionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Clears the offered version so it does not reach later tests.
     */
    @After fun noUpdate() = AppUpdateClient.offerVersion(null)

    /**
     * Reads the message of the latest framework AlertDialog; the rate dialog is an AppCompat one,
     * so as? makes this null for it.
     */
    private fun updateShown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }

    @Test
    fun rateDialogOnThirtiethStartStarOpensMarketThenVersionCheckShowsUpdateOncePerVersion() {
        // With 28 stored, this start is the 29th, one short of the rate dialog.
        prefs.edit().putInt("PrefRateCounter", 28).commit()
        AppUpdateClient.offerVersion(34)
        AppHost.launch()
        assertEquals("Version 34 is available", updateShown()) // 29th start: no rate dialog, straight on to the version check
        // Clears the recorded dialogs so the next getLatestDialog sees only the next start.
        ShadowDialog.reset()

        AppUpdateClient.offerVersion(35)
        val activity = AppHost.launch().get()
        // The 30th start shows the rate dialog, an AppCompat AlertDialog.
        val rate = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(rate.isShowing)
        assertEquals(34, prefs.getInt("LastCheckedVersion", -1)) // the version check waits for the rate dialog
        // Five stars: the rating change alone closes the dialog and opens the market page, with no
        // button pressed.
        rate.findViewById<RatingBar>(ru.almeto.common.R.id.rb_Rate)!!.rating = 5f
        idleMain()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=ru.almeto.calculator", market.dataString)
        assertFalse(rate.isShowing)
        // Once the rate dialog has closed, the version check runs and offers 35.
        assertEquals("Version 35 is available", updateShown())
        ShadowDialog.reset()

        AppHost.launch() // 31st start, same version offered: nothing more
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun huaweiRatingActionOpensTheStoreCommentPageAndFallsBackToTheMarket() {
        val activity = AppHost.launch().get()
        // Set after the launch has done its own counting, so the provider's check below starts
        // from 29.
        prefs.edit().putInt("PrefRateCounter", 29).commit()
        val provider = HuaweiRatingProvider(R.drawable.ic_launcher, 30, R.string.c_app_path, R.string.c_app_web_path, (activity as Calculator).logger)
        // Runs the provider's check action directly rather than through the app's start sequence.
        ActionSequence().addActionAndRun(provider.getCheckAction(activity)!!)
        idleMain()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()

        // The positive button started the store's comment page for a result, with request code
        // 1001.
        val comment = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.huawei.appmarket.intent.action.guidecomment", comment.intent.action)
        assertEquals(1001, comment.requestCode)
        // Result code 0 (cancelled) for that request makes the provider fall back to the market
        // link.
        provider.onActivityResult(1001, 0, Intent())
        assertEquals("market://details?id=ru.almeto.calculator", shadowOf(activity).nextStartedActivity.dataString)
    }
}
