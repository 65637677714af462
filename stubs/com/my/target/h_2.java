// Stand-in for the myTarget SDK's internal viewability helper: b() is the share of a view's area that is
// on screen, 0-100 (0 when it is not shown or has no size). a_2 is the tracker host's state type.
package com.my.target;

import android.graphics.Rect;
import android.view.View;

public final class h_2 {
    public interface a_2 {
    }

    public static double b(View view) {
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
