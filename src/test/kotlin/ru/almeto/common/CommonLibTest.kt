/*
 * Calls shared library helpers directly on a plain Application, without the calculator activity.
 * They cover the start counter, the consent-region check, URL launching with fallbacks, the
 * ready-made preferences and the data-binding converters and adapters. Started intents are read
 * back through Robolectric shadows. Countries are set on the shadowed TelephonyManager and through
 * locale qualifiers, and preferences are created inside themedActivity.
 */
package ru.almeto.common

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import ru.almeto.common.binding.adapters.GeneralAdapters
import ru.almeto.common.binding.adapters.bindCalendarToText
import ru.almeto.common.binding.adapters.getCalendarFromBinding
import ru.almeto.common.binding.converters.GeneralConverters
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.consent.ConsentServiceType
import ru.almeto.common.consent.main.CommonConsentDecorator
import ru.almeto.common.consent.main.CommonConsentInfo
import ru.almeto.common.preferences.ConsentPreference
import ru.almeto.common.preferences.ContactPreference
import ru.almeto.common.preferences.PrivacyPolicyPreference
import ru.almeto.common.preferences.TermsAndConditionsPreference
import ru.almeto.components.lib.binding.CommonConverters
import ru.almeto.components.lib.themedActivity
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonLibTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun counterRunsOnceOrEveryTimesCalls() {
        var runs = 0
        // Not repeating, with count 2: runs only on the second call, giving false, true, false.
        assertEquals(listOf(false, true, false), (1..3).map { checkCounterAndRun(app, "once", 2, false) { runs++ } })
        // Repeating: runs on every second call, so calls 2 and 4 return true; in total runs is 1 +
        // 2 = 3.
        assertEquals(listOf(false, true, false, true), (1..4).map { checkCounterAndRun(app, "cyc", 2, true) { runs++ } })
        assertEquals(3, runs)
    }

    @Test
    fun consentIsRequiredByCountry() {
        val tm = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // The SIM country decides first: "de" requires consent, "us" does not.
        tm.setSimCountryIso("de")
        assertTrue(isConsentRequired(app))
        tm.setSimCountryIso("us")
        assertFalse(isConsentRequired(app))
        // With an empty SIM country the network country is used, and "fr" requires consent.
        tm.setSimCountryIso("")
        tm.setNetworkCountryIso("fr")
        assertTrue(isConsentRequired(app))
        tm.setNetworkCountryIso("")
        // With both empty the country comes from the locale and is returned upper-cased.
        RuntimeEnvironment.setQualifiers("de-rDE")
        assertEquals("DE", getUserCountry(app))
        assertTrue(isConsentRequired(app))
        // The Boolean decides whether case is ignored: "DE" matches "de" only with true, and a
        // null receiver matches a null entry.
        assertEquals(listOf(true, false, true), listOf("DE".oneOf(true, "de"), "DE".oneOf(false, "de", null), (null as String?).oneOf(false, "a", null)))
    }

    @Test
    fun goToUrlFallsBackToTheSecondUrlThenToAToast() {
        val web = "https://example.com/app"
        // With checkActivities on, starting an intent that nothing resolves fails instead of being
        // recorded.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // No handler exists for the market link, so goToMarketIntent starts the web link instead.
        goToMarketIntent(app, "market://details?id=x", web)
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
        // goToUrl has no second link to try, so it ends with a toast.
        goToUrl(app, "market://details?id=x")
        assertEquals("Application not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun preferencesOpenTheirTargets() {
        val act = themedActivity()
        // Pops the next intent started from the activity.
        val next = { shadowOf(act).nextStartedActivity }
        PrivacyPolicyPreference(act).apply { assertEquals("Privacy policy", title) }.performClick()
        assertEquals(act.getString(R.string.privacy_policy_url), next().dataString)
        TermsAndConditionsPreference(act).performClick()
        assertEquals(act.getString(R.string.terms_and_conditions_url), next().dataString)
        ContactPreference(act).performClick()
        val chooser = next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertArrayEquals(arrayOf("support@mail.example"),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // The registered callback answers at once with advertising off, so the preference click
        // gets an answer without a dialog.
        val decorator = CommonConsentDecorator(1, ConsentServiceType.Both).apply {
            enableTestMode()
            registerShowDlg { _, done -> done(CommonConsentInfo(advertising = false)) }
        }
        var got: ConsentInfo? = null
        // The click runs the decorator and passes its answer to consentSettingsUpdated.
        ConsentPreference(act).apply {
            assertEquals("Privacy settings", title)
            setConsentDecorator(decorator)
            consentSettingsUpdated = object : ConsentPreference.ConsentSettingsUpdated {
                override fun onConsentSettingsUpdated(info: ConsentInfo?) { got = info }
            }
        }.performClick()
        assertEquals(false, got?.advertisingStatus)
    }

    @Test
    fun bindingHelpersConvertAndBind() {
        // null gives GONE, false with second argument false gives INVISIBLE, true gives VISIBLE,
        // and CommonConverters maps null with false to INVISIBLE.
        assertEquals(listOf(View.GONE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(GeneralConverters.booleanToVisibility(null),
            GeneralConverters.booleanToVisibility(false, false), GeneralConverters.booleanToVisibility(true), CommonConverters.booleanToVisibility(null, false)))
        val act = themedActivity()
        val edit = TextInputEditText(act)
        // 1 February is shown day first as 01/02/2024 and is day 32 of the year (31 January days +
        // 1).
        val cal = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 1) }
        bindCalendarToText(edit, null, cal)
        assertEquals("01/02/2024", edit.text.toString())
        assertEquals(32, getCalendarFromBinding(edit)!![Calendar.DAY_OF_YEAR])
        // Without two-digit day and month the text does not parse back, so the binding yields
        // null.
        edit.setText("1/2/2024")
        assertNull(getCalendarFromBinding(edit))

        val layout = TextInputLayout(act)
        // A string resource sets the error text, and a null resource clears it.
        GeneralAdapters.setErrorText(layout, R.string.rate_title)
        assertEquals("Rate", layout.error)
        GeneralAdapters.setErrorText(layout, null as Int?)
        assertNull(layout.error)
        val tv = TextView(act)
        // The text bound to the view reads back unchanged.
        CommonConverters.bindAndScrollTextView(tv, null, "12+3")
        assertEquals("12+3", CommonConverters.getStringFromScrollTextView(tv))
    }
}
