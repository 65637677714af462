/*
 * Maps a nullable Boolean onto an Android View visibility constant. The class offers a shared
 * singleton and static overloads.
 */
package ru.almeto.common.binding.converters;

import android.view.View;

public final class GeneralConverters {
    public static final GeneralConverters INSTANCE = new GeneralConverters();

    private GeneralConverters() {
    }

    public static final int booleanToVisibility(Boolean value) {
            return booleanToVisibility(value, true);
    }

    /**
     * Only true gives VISIBLE. Null and false both give GONE, or INVISIBLE when withGone is false.
     * The one-argument overload passes withGone as true.
     */
    public static final int booleanToVisibility(Boolean value, boolean withGone) {
        if(value == null) return withGone ? View.GONE : View.INVISIBLE;
        else if(value) return View.VISIBLE;
        else return withGone ? View.GONE : View.INVISIBLE;
    }

}
