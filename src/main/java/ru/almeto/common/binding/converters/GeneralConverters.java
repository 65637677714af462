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
     * Null counts as false. Both give GONE when invisible is true, otherwise INVISIBLE, which
     * keeps the layout space.
     */
    public static final int booleanToVisibility(Boolean value, boolean invisible) {
        if(value == null) return invisible ? View.GONE : View.INVISIBLE;
        else if(value) return View.VISIBLE;
        else return invisible ? View.GONE : View.INVISIBLE;
    }

}
