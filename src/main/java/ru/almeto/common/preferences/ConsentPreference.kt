/*
 * Provides a settings entry that, when clicked, asks the consent decorator to update consent for
 * the hosting activity and passes the resulting info to the optional listener. setConsentDecorator
 * must be called before the first click, because reading the unset lateinit field throws. Each
 * constructor only sets the title and registers the entry as its own click listener.
 */
package ru.almeto.common.preferences

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference

import ru.almeto.common.R
import ru.almeto.common.consent.ConsentDecorator
import ru.almeto.common.consent.ConsentInfo

class ConsentPreference : Preference, Preference.OnPreferenceClickListener {
    private lateinit var consentDecorator: ConsentDecorator
    var consentSettingsUpdated: ConsentSettingsUpdated? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * Finds the host activity either directly or as the base of an AppCompat ContextThemeWrapper.
     * Any other wrapper gives null, and the click is then left unhandled.
     */
    private val prefActivity: Activity?
        private get() {
            val context = context
            if (context is ContextThemeWrapper) {
                val baseContext = context.baseContext
                if (baseContext is Activity) {
                    return baseContext
                }
            } else if (context is Activity) {
                return context
            }
            return null
        }

    private fun initialize() {
        setTitle(R.string.privacy_settings)
        onPreferenceClickListener = this
    }

    fun setConsentDecorator(consentDecorator: ConsentDecorator) {
        this.consentDecorator = consentDecorator
    }

    /**
     * Returns true only when the activity is not finishing and is a FragmentActivity. The listener
     * is read when the callback fires, so a listener set after the click still gets the result.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val act: Activity = prefActivity ?: return false
        if (!act.isFinishing) {
            if (act !is FragmentActivity) {
                return false
            }
            consentDecorator.updateConsent(act) { consentInfo -> if (consentSettingsUpdated != null) consentSettingsUpdated!!.onConsentSettingsUpdated(consentInfo) }
            return true
        }
        return false
    }

    interface ConsentSettingsUpdated {
        fun onConsentSettingsUpdated(info: ConsentInfo?)
    }
}
