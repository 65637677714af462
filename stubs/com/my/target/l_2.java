// Stand-in for the myTarget SDK's internal viewability stat tracker base: it holds its stats (a) and its
// host; b() is called when the view renders, c() on visibility changes, e() on reset, d() removes it from the host.
package com.my.target;

import android.view.View;

import ad.data.ItemQueue;

public abstract class l_2 {
    public final StatTrackerHost host;
    public final ItemQueue a;

    public l_2(StatTrackerHost host, ItemQueue stats) {
        this.host = host;
        this.a = stats;
    }

    public abstract void b(View view);

    public abstract void c(boolean visible, float statTime, View view);

    public abstract void e();

    public void d() {
        host.a(this);
    }
}
