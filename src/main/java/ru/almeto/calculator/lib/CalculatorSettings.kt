/*
 * Settings screen hosted by Calculator. It loads the preference XML and hooks the style and layout
 * preferences to onPreferenceChange. It also links the data-privacy preference to the activity's
 * consent view model, fills in the rate links and shows the installed version. A style or layout
 * change is saved by hand and then the activity is recreated, so the new theme or layout takes
 * effect.
 */
package ru.almeto.calculator.lib

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.preference.Preference
import ru.almeto.calculator.R
import ru.almeto.common.preferences.ConsentPreference
import ru.almeto.components.lib.fragments.PreferenceFragmentCompat
import ru.almeto.components.lib.preferences.LinkPreferenceX

class CalculatorSettings : PreferenceFragmentCompat<Calculator>(),
    Preference.OnPreferenceChangeListener {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val act = parentActivity
        val ctx = context
        // Without a live parent activity and a context, no preferences are added at all.
        if (act == null || act.isFinishing || ctx == null) {
            return
        }
        addPreferencesFromResource(R.xml.settings)

        val pref_style = findPreference<Preference>(resources.getString(R.string.styleKey))
        val pref_layout = findPreference<Preference>(resources.getString(R.string.layoutKey))

        pref_style?.onPreferenceChangeListener = this
        pref_layout?.onPreferenceChangeListener = this


        val consentPreference = findPreference<ConsentPreference>("DATA_PRIVACY")
        // Uses the activity's view model, so this preference shares consent state with Calculator.
        act.consentViewModel.initializeConsentPreference(ctx, consentPreference)

        val ratePreference = findPreference<LinkPreferenceX>("RATE_APP")

        if (ratePreference != null) {
            if (act.isFinishing) {
                return
            }

            // Both the store link and the web link come from string formats filled with the
            // package name.
            ratePreference.setLink(getString(R.string.c_app_path, act.packageName))
            ratePreference.setWebUrl(getString(R.string.c_app_web_path, act.packageName))
        }

        try {
            val about_pref = findPreference<Preference>(resources.getString(R.string.aboutKey))
            if (about_pref != null) {
                // The summary is the Version label, three spaces, then the installed versionName.
                // If the package is not found, only the stack trace is printed.
                about_pref.summary = resources.getString(R.string.Version) + "   " +
                        act.packageManager.getPackageInfo(act.packageName, 0).versionName
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


    }

    /**
     * Returning false stops the preference from saving the value itself, since it is already saved
     * here. A null context or null shared preferences also returns false, with nothing written.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {

        val prefs = preference.sharedPreferences
        val context = context

        if (prefs == null || context == null) {
            return false
        }

        val editor = prefs.edit()
        // The cast expects both hooked preferences to deliver String values.
        editor.putString(preference.key, newValue as String?)
        editor.apply()

        activity?.recreate()

        return false
    }

}
