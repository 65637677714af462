/*
 * Provides a settings entry titled from the privacy policy string that opens the policy URL
 * resource through goToUrl when clicked. Each constructor only sets the title and registers the
 * entry as its own click listener.
 */
package ru.almeto.common.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference

import ru.almeto.common.R
import ru.almeto.common.goToUrl

class PrivacyPolicyPreference : Preference, Preference.OnPreferenceClickListener {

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
        setTitle(R.string.s_privacy_policy)
        onPreferenceClickListener = this
    }

    /**
     * Always returns true, so the click counts as handled whatever goToUrl does with the URL.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        goToUrl(context, context.getString(R.string.privacy_policy_url))
        return true
    }
}
