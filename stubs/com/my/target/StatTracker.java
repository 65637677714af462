// Stand-in for the myTarget SDK's internal viewability stat tracker base: it holds its stats and its host;
// onRender() is called when the view renders, onVisibilityChanged() on visibility changes, e() on reset,
// removeSelf() removes it from the host.
package com.my.target;

import android.view.View;

import ad.data.ItemQueue;

public abstract class StatTracker {
    public final StatTrackerHost host;
    public final ItemQueue stats;

    public StatTracker(StatTrackerHost host, ItemQueue stats) {
        this.host = host;
        this.stats = stats;
    }

    public abstract void onRender(View view);

    public abstract void onVisibilityChanged(boolean visible, float statTime, View view);

    public abstract void e();

    public void removeSelf() {
        host.remove(this);
    }
}
