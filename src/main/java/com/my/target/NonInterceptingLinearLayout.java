/*
 * A LinearLayout that never intercepts touch events, so touches are always left for dispatch to
 * its children rather than taken by this layout.
 */
package com.my.target;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NonInterceptingLinearLayout extends LinearLayout {
    protected NonInterceptingLinearLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
