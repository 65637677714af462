// Stand-in for the myTarget SDK's MyTargetView (banner view; its MyTargetViewListener, load, destroy).
// A load answers later on the main looper; a filled banner is a plain view with the network's name on a solid colour.
package com.my.target.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.my.target.common.MyTargetManager;
import com.my.target.common.models.IAdLoadingError;

public class MyTargetView extends FrameLayout {
    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(IAdLoadingError reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }

    private int slotId;
    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean noFill = MyTargetManager.isNoFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (noFill || slotId == 0) {
                listener.onNoAd(new IAdLoadingError(1001, "No ad"), this);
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

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
