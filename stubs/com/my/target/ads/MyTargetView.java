// Stand-in for the myTarget SDK's MyTargetView (banner view; b_2 = its listener, g() = destroy, h() = load).
// A load answers later on the main looper; a filled banner is a plain view with the network's name on a solid colour.
package com.my.target.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MyTargetView extends FrameLayout {
    public interface b_2 {
        void onLoad(MyTargetView view);

        void onNoAd(t7.b_2 reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }

    private int slotId;
    private b_2 listener;

    public MyTargetView(Context context) {
        super(context);
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setListener(b_2 listener) {
        this.listener = listener;
    }

    /** load() */
    public void h() {
        boolean noFill = r7.h_2.isNoFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (noFill || slotId == 0) {
                listener.onNoAd(new t7.b_2(1001, "No ad"), this);
                return;
            }
            removeAllViews();
            setBackgroundColor(Color.rgb(255, 96, 0));
            TextView label = new TextView(getContext());
            label.setText("MyTarget");
            addView(label);
            listener.onLoad(this);
        });
    }

    /** destroy() */
    public void g() {
        listener = null;
        removeAllViews();
    }
}
