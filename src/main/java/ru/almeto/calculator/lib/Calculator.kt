/*
 * Main activity. It applies the saved theme, forces portrait outside the alternative mode,
 * inflates the layout and wires up ads, analytics, consent, rating and version checks. On first
 * launch checkMode may ask which layout to use, and onChoice stores the answer and relaunches. Ads
 * appear only after consent: the consent listener updates the ads manager, adds the banner, then
 * runs an optional rating check followed by a version check as one ActionSequence. The pause,
 * resume and destroy overrides forward to the ads manager.
 */
package ru.almeto.calculator.lib

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.almeto.admodule.IAdsManager
import ru.almeto.asynctasks.ARTask
import ru.almeto.asynctasks.ARTaskSequenceAction
import ru.almeto.calculator.BuildConfig
import ru.almeto.calculator.R
import ru.almeto.common.IAppVersionCheck
import ru.almeto.common.consent.main.CommonConsentViewModel
import ru.almeto.common.rating.RatingProviderBase
import ru.almeto.common.sequences.ActionSequence
import ru.almeto.common.services.AnalyticsAppStore
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger
import ru.almeto.components.lib.dialogs.OnSimpleChoiceDlgListener
import ru.almeto.components.lib.dialogs.SimpleChoiceDlg
import ru.almeto.components.lib.dialogs.material.MaterialSimpleRateDlg

@SuppressLint("SourceLockedOrientationActivity")
@AndroidEntryPoint
class Calculator : Hilt_Calculator(), OnSimpleChoiceDlgListener<Any> {

    @Inject
    lateinit var adsManager: IAdsManager

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var analytics: AnalyticsBase

    @Inject
    lateinit var appVersionCheck: IAppVersionCheck

    @Inject
    lateinit var ratingProvider: RatingProviderBase

    val consentViewModel: CommonConsentViewModel by viewModels()

    /**
     * This class only reads the value and never assigns it, so it stays 0 and the portrait check
     * in onCreate applies.
     */
    private var work_mode = 0

    /**
     * These are action ids for the layout dialog. Index 1 matches the second entry,
     * c_alternative_old, in the names array built by checkMode.
     */
    private var ACTION_MODE_CLASSIC = 0
    private val ACTION_MODE_ALTERNATIVE = 1

    /**
     * This is the default when no style is saved, and it is used to detect a first launch.
     */
    private val FIRST_INSTALL = "-1"

    /**
     * Flag showing that the layout question has been handled. Both onCreate and onChoice write it.
     */
    private val PREF_LAYOUT_ASKED = "LayoutQuestion"


    /**
     * The decision reads the style key but the write goes to the layout key. With no saved style,
     * the classic layout is stored and no dialog appears. Otherwise the two-option dialog is shown
     * and its answer arrives in onChoice.
     */
    private fun checkMode(preferences: SharedPreferences) {
        val value = preferences.getString(resources.getString(R.string.styleKey), FIRST_INSTALL)!!

        //if first start app - set classic theme
        if (FIRST_INSTALL.equals(value, ignoreCase = true)) {

            val editor = preferences.edit()
            editor.putString(
                resources.getString(R.string.layoutKey),
                resources.getString(R.string.vk_l_classic)
            )
            editor.apply()

        } else {
            val names = arrayOf<CharSequence>(
                resources.getString(R.string.v_classic),
                resources.getString(R.string.c_alternative_old)
            )
            val d = SimpleChoiceDlg<Any>(this, R.string.c_question, names)
            d.show(this, null)
        }
    }


    private fun runRateDlg() {
        if (isFinishing) {
            return
        }
        // Returning early while finishing avoids attaching a dialog to a closing activity.
        MaterialSimpleRateDlg.Builder(this).show(30)
    }


    /**
     * Any choice marks the question as answered. Only the alternative choice stores the
     * alternative layout and restarts the launch activity with CLEAR_TOP.
     */
    override fun onChoice(actionId: Int, arg: Any?) {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        var editor = sharedPref.edit()
        editor.putBoolean(PREF_LAYOUT_ASKED, true)
        editor.apply()


        if (actionId == ACTION_MODE_ALTERNATIVE) {
            editor = sharedPref.edit()
            editor.putString(
                resources.getString(R.string.layoutKey),
                resources.getString(R.string.vk_l_alternative)
            )
            editor.apply()

            val ctx = baseContext
            val pm = ctx.packageManager
            val intent = pm.getLaunchIntentForPackage(ctx.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads the AsyncTask class up front. Any Throwable is swallowed so startup goes on.
        try {
            Class.forName("android.os.AsyncTask")
        } catch (t: Throwable) {
            // ignore
        }

        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The theme is looked up by the style name saved in preferences, with grayStyle as the
        // default. getIdentifier returns 0 when no style resource has that name.
        val value = prefs.getString(resources.getString(R.string.styleKey), resources.getString(R.string.grayStyle))
        val styleId = resources.getIdentifier(value, "style", packageName)
        setTheme(styleId)

        val configOrientation = resources.configuration.orientation
        // An unspecified request is resolved from the current configuration. For example, a
        // landscape configuration yields SCREEN_ORIENTATION_LANDSCAPE.
        var orientation = requestedOrientation
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (configOrientation == Configuration.ORIENTATION_PORTRAIT)
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // A non-portrait orientation requests portrait and returns before setContentView. So ads,
        // analytics and consent setup run only on an onCreate that passes this check.
        if (work_mode != ACTION_MODE_ALTERNATIVE && orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        setContentView(R.layout.calculator_activity)

        // Initialization runs before checkConsent, so the manager is ready when the consent
        // listener adds the banner.
        adsManager.initialize(this)

        try {
            // Any exception from the store report is logged, and startup continues.
            analytics.logAppStore(this, AnalyticsAppStore.getByValue(BuildConfig.AREA))
        } catch (e: Exception) {
            logger.logError(e)
        }

        // The flag is written right after checkMode, even if the dialog is dismissed, so the
        // question is asked only once.
        if (!prefs.getBoolean(PREF_LAYOUT_ASKED, false)) {
            checkMode(prefs)
            val editor = prefs.edit()
            editor.putBoolean(PREF_LAYOUT_ASKED, true)
            editor.apply()
        }

        val layout = findViewById<FrameLayout>(R.id.flAdmob)

        // The listener is set before checkConsent runs on the returned object. It skips all work
        // if the activity is already finishing.
        consentViewModel.setConsentUpdatedListener {
            if (isFinishing) {
                return@setConsentUpdatedListener
            }

            adsManager.updateInfo(it)
            adsManager.addBanner(this, layout)
            layout.visibility = View.VISIBLE

            val sequence = ActionSequence()

            // When getCheckAction returns null, the sequence starts straight with the
            // version-check task.
            val checkAction = ratingProvider.getCheckAction(this)
            (if (checkAction != null) sequence.addAction(checkAction) else sequence)
                .addAction(ARTaskSequenceAction(ARTask.create(true) {
                    // The task can run after the activity has started finishing, so the check is
                    // repeated here.
                    if (isFinishing) {
                        return@create
                    }

                    appVersionCheck.check()
                })).start()
        }.checkConsent(this)
    }

    override fun onDestroy() {
        // Ads are released before the superclass teardown.
        adsManager.destroy()

        super.onDestroy()
    }

    override fun onPause() {
        adsManager.pauseBanner()

        super.onPause()
    }


    override fun onResume() {
        adsManager.resumeBanner(this)

        super.onResume()
    }


    companion object {
        const val POLICY_VERSION = 1
    }
}
