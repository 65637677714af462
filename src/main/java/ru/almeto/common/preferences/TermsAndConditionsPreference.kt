/*
 * Provides a settings entry titled from the terms string that opens the terms URL resource through
 * goToUrl when clicked. Each constructor only sets the title and registers the entry as its own
 * click listener.
 */
package ru.almeto.common.preferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.Preference

import ru.almeto.common.R
import ru.almeto.common.goToUrl

class TermsAndConditionsPreference : Preference, Preference.OnPreferenceClickListener {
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
        setTitle(R.string.s_terms_and_conditions)
        onPreferenceClickListener = this
    }

    /**
     * Always returns true, so the click counts as handled whatever goToUrl does with the URL.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        goToUrl(context, context.getString(R.string.terms_and_conditions_url))
        return true
    }
}
