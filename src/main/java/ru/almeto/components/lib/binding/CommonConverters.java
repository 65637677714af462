/*
 * Static helpers for data binding. One maps a nullable Boolean to a View visibility constant, one
 * pushes text into a TextView and scrolls it to its last line, and one reads the text back as a
 * String.
 */
package ru.almeto.components.lib.binding;

import android.view.View;
import android.widget.TextView;

public class CommonConverters {
    public static int booleanToVisibility(Boolean value) {
        return booleanToVisibility(value, true);
    }

    /**
     * A null value counts as false; withGone chooses between GONE, which frees the layout space,
     * and INVISIBLE, which keeps it.
     */
    public static int booleanToVisibility(Boolean value, boolean withGone) {
        if(value == null)
            return withGone? View.GONE : View.INVISIBLE;
        return value? View.VISIBLE : withGone? View.GONE : View.INVISIBLE;
    }

    public static void bindAndScrollTextView(TextView v, String oldValue, String newValue) {
        // Equal values, including both null, return early so an unchanged value neither resets the
        // text nor scrolls again.
        if ((oldValue == null && newValue == null) || (oldValue != null && newValue != null && oldValue.equals(newValue)))
            return;
        v.setText(newValue);
        // Posted so that it runs after the new text is laid out, since getLayout can be null
        // before layout.
        v.post(()-> v.scrollTo(0, v.getLayout().getLineTop(v.getLineCount())));
    }

    public static String getStringFromScrollTextView(TextView v) {
        if(v.getText() == null)
            return null;
        return v.getText().toString();
    }
}
