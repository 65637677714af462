// Stand-in for the myTarget SDK's internal window-insets helper. Insets are handled where the system
// draws the app edge to edge: Android 15 (API 35) for an app that targets API 35 or later.
package ad.data;

import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsUtil {
    public static boolean isInsetsHandlingEnabled(ApplicationInfo info) {
        return Build.VERSION.SDK_INT >= 35 && info != null && info.targetSdkVersion >= 35;
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    /** The system bars' and display cutout's insets together. */
    public static Insets getInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }
}
