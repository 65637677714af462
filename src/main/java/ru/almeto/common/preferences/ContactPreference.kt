/*
 * Provides a settings entry with a contact title and an email summary that, on click, opens a
 * chooser for sending an email to a fixed recipient.
 */
package ru.almeto.common.preferences

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import ru.almeto.common.R

class ContactPreference : Preference, Preference.OnPreferenceClickListener {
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

    private fun initialize() {
        setTitle(R.string.contact_information)
        setSummary(R.string.email_ar)
        onPreferenceClickListener = this
    }

    /**
     * The message/rfc822 type limits the chooser to apps that handle mail messages, and
     * EXTRA_EMAIL takes the recipients as a string array. If no app can take the intent, the
     * exception is swallowed, and the click is reported as handled either way.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        try {
            ContextCompat.startActivity(context, Intent.createChooser(emailIntent, "Send email..."), null)
        } catch (ex: ActivityNotFoundException) {
            // No app can send the email
        }
        return true
    }
}
