// Stand-in for the myTarget SDK's internal viewability helper: getVisiblePercent() is the share of a view's
// area that is on screen, 0-100 (0 when it is not shown or has no size). a_2 is the type StatTrackerHost.a()
// hands out; nothing here uses it.
package com.my.target;

import android.graphics.Rect;
import android.view.View;

public final class ViewabilityUtils {
    public interface a_2 {
    }

    public static double getVisiblePercent(View view) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return 0.0;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0.0;
        }
        return 100.0 * visible.width() * visible.height() / ((double) view.getWidth() * view.getHeight());
    }
}
