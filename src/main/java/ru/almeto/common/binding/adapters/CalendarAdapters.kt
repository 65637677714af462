/*
 * Binds a Calendar to a text field as dd/MM/yyyy and parses typed text back into a Calendar.
 * Output always uses the one fixed pattern, but input may use several separators. Text updates
 * keep the cursor at the same distance from the end.
 */
package ru.almeto.common.binding.adapters

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Returns early when nothing changed, so identical text is not rewritten and the cursor stays put;
 * a null date clears the field.
 */
fun bindCalendarToText(editText: TextInputEditText, oldData: Calendar?, data: Calendar?) {
    if(oldData == null && data == null){
        return
    }
    if(oldData != null && data != null && oldData == data){
        return
    }
    if(data == null){
        editText.updateEditTextPreservingSelection("")
        return
    }
    val formatted = getDateFormatter().format(data.time)
    editText.updateEditTextPreservingSelection(formatted)
}

private val knownDateFormats = arrayOf(
    "dd/MM/yyyy",
    "dd\\MM\\yyyy",
    "dd.MM.yyyy",
    "dd-MM-yyyy",
    "ddMMyyyy",
    "d/M/yyyy",
    "d\\M\\yyyy",
    "d.M.yyyy",
    "d-M-yyyy")


/**
 * Tries each pattern in order and returns the first successful parse, or null if none succeeds.
 */
private fun dateParse(input: String): Calendar?{
    for(formatString in knownDateFormats){
        try {
            val date = SimpleDateFormat(formatString, Locale.getDefault()).parse(input)
            if (date != null) {
                return Calendar.getInstance().also {
                    it.time = date
                }
            }
        }catch (_ : ParseException){}
    }
    return null
}

fun getCalendarFromBinding(view: TextInputEditText): Calendar?{
    val value = view.text.toString()
    // Only text exactly as long as the pattern, ten characters such as "05.03.2024", reaches the
    // parser; partial input returns null.
    if(value.length != EDIT_TEXT_FORMAT.length){
        return null
    }
    return dateParse(value)
}

private const val EDIT_TEXT_FORMAT = "dd/MM/yyyy"

private fun getDateFormatter(): SimpleDateFormat {
    return SimpleDateFormat(EDIT_TEXT_FORMAT, Locale.getDefault())
}
private fun EditText.updateEditTextPreservingSelection(value: String) {
    // The distance is measured before setText: with 10 characters and the cursor at 3 it is 7, so
    // the cursor lands 7 from the new end. A zero or too large distance puts the cursor at the
    // end.
    val distanceFromEnd = text.length - selectionEnd
    setText(value)
    if (distanceFromEnd != 0 && distanceFromEnd <= text.length) {
        setSelection(text.length - distanceFromEnd)
    } else {
        setSelection(text.length)
    }
}
