// Stand-in for the myTarget SDK's RewardedAd (its RewardedAdListener, setListener, load, show).
// A load answers later on the main looper; show reports display, reward and dismissal, in that order.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.common.MyTargetManager;
import com.my.target.common.models.IAdLoadingError;

/**
 * Answers load and show later on the main looper with no network and ignores the context: a
 * non-zero slot fills unless no-fill is on, unlike the real SDK, which fetches ads over the
 * network.
 */
public class RewardedAd {
    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(IAdLoadingError reason, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onDisplay(RewardedAd ad);

        void onFailedToShow(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);
    }

    private final int slotId;
    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean noFill = MyTargetManager.isNoFill();
        post(() -> {
            loaded = !noFill && slotId != 0;
            if (loaded) listener.onLoad(this);
            else listener.onNoAd(new IAdLoadingError(1001, "No ad"), this);
        });
    }

    public void show() {
        post(() -> {
            if (!loaded) {
                listener.onFailedToShow(this);
                return;
            }
            loaded = false;
            listener.onDisplay(this);
            listener.onReward(new Reward("default"), this);
            listener.onDismiss(this);
        });
    }

    private void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) answer.run();
        });
    }
}
