// Stand-in for the myTarget SDK's rating-stars view; the native ad views only hold it.
package com.my.target.common.views;

import android.content.Context;
import android.view.View;

public class StarsRatingView extends View {
    public StarsRatingView(Context context) {
        super(context);
    }
}
