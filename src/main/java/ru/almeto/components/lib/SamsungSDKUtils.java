/*
 * Orientation hook that changes nothing: TryReconfigureOrientation returns NO_FEATURE for any
 * activity.
 */
package ru.almeto.components.lib;

import android.app.Activity;

public class SamsungSDKUtils {
    public static final int NO_FEATURE = 0;
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    public static int TryReconfigureOrientation(Activity activity) {
        // Do nothing.
        return NO_FEATURE;
    }
}
