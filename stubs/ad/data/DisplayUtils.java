// Stand-in for the myTarget SDK's internal display helper: dp to px by the display density, and the
// measure/place helpers of its views (null and GONE views are skipped).
package ad.data;

import android.content.Context;
import android.view.View;

public final class DisplayUtils {
    public final float density;

    public DisplayUtils(float density) {
        this.density = density;
    }

    public static DisplayUtils get(Context context) {
        return new DisplayUtils(context.getResources().getDisplayMetrics().density);
    }

    public int toPx(int dp) {
        return Math.round(dp * density);
    }

    public static int dpToPx(int dp, Context context) {
        return get(context).toPx(dp);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static int max(int a, int b, int c) {
        return Math.max(a, Math.max(b, c));
    }

    /** Measures the view with both sizes in the given mode; negative sizes count as 0. */
    public static void measureAtMost(View view, int width, int height, int mode) {
        if (view == null || view.getVisibility() == View.GONE) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), mode),
                View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), mode));
    }

    /** Lays the view out at its measured size with its top-left corner at (left, top). */
    public static void place(View view, int top, int left) {
        if (view == null || view.getVisibility() == View.GONE) {
            return;
        }
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    /** Lays the view out at its measured size with its top-right corner at (right, top). */
    public static void placeTopRight(View view, int top, int right) {
        if (view == null || view.getVisibility() == View.GONE) {
            return;
        }
        view.layout(right - view.getMeasuredWidth(), top, right, top + view.getMeasuredHeight());
    }
}
