// Stand-in for the myTarget SDK's RewardedAd (a_2 = its listener, m = setListener, h() = load, k() = show).
// A load answers later on the main looper; show reports display, reward and dismissal, in that order.
package q7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public interface a_2 {
        void onLoad(f_2 ad);

        void onNoAd(t7.b_2 reason, f_2 ad);

        void onClick(f_2 ad);

        void onDismiss(f_2 ad);

        void onDisplay(f_2 ad);

        void onFailedToShow(f_2 ad);

        void onReward(e_2 reward, f_2 ad);
    }

    private final int slotId;
    private a_2 listener;
    private boolean loaded;

    public f_2(int slotId, Context context) {
        this.slotId = slotId;
    }

    /** setListener */
    public void m(a_2 listener) {
        this.listener = listener;
    }

    /** load() */
    public void h() {
        boolean noFill = r7.h_2.isNoFill();
        post(() -> {
            loaded = !noFill && slotId != 0;
            if (loaded) listener.onLoad(this);
            else listener.onNoAd(new t7.b_2(1001, "No ad"), this);
        });
    }

    /** show() */
    public void k() {
        post(() -> {
            if (!loaded) {
                listener.onFailedToShow(this);
                return;
            }
            loaded = false;
            listener.onDisplay(this);
            listener.onReward(new e_2("default"), this);
            listener.onDismiss(this);
        });
    }

    private void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) answer.run();
        });
    }
}
