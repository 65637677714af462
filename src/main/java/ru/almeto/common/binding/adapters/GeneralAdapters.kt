/*
 * Data binding adapters that set or clear a TextInputLayout error from a string resource id or
 * from text.
 */
package ru.almeto.common.binding.adapters

import com.google.android.material.textfield.TextInputLayout

object GeneralAdapters {

    @JvmStatic
    fun setErrorText(textInputLayout: TextInputLayout, errorMessageRid: Int?) {
        // Null clears the error.
        if(errorMessageRid == null) textInputLayout.error = null
        else textInputLayout.error = textInputLayout.context.getString(errorMessageRid)
    }
    @JvmStatic
    fun setErrorText(textInputLayout: TextInputLayout, errorMessageString: CharSequence?) {
        if(errorMessageString == null) textInputLayout.error = null
        else textInputLayout.error = errorMessageString
    }
}
