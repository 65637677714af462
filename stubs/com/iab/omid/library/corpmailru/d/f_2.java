// Stand-in for the OMID SDK's (partner build "corpmailru") view helpers: c() tells whether a view is
// shown (attached, itself and its parents visible), a() is its z order.
package com.iab.omid.library.corpmailru.d;

import android.view.View;

public final class f_2 {
    public static boolean c(View view) {
        return view.isAttachedToWindow() && view.isShown();
    }

    public static float a(View view) {
        return view.getZ();
    }
}
