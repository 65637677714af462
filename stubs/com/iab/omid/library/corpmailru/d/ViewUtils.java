// Stand-in for the OMID SDK's (partner build "corpmailru") view helpers: isShown() tells whether a view is
// shown (attached, itself and its parents visible), getZ() is its z order.
package com.iab.omid.library.corpmailru.d;

import android.view.View;

public final class ViewUtils {
    public static boolean isShown(View view) {
        return view.isAttachedToWindow() && view.isShown();
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
