// Stand-in for the myTarget SDK's internal MediaPlayer-based video player: f() builds one.
package com.my.target;

import android.media.MediaPlayer;

public final class n1_2 implements e2_2 {
    public final MediaPlayer player;

    public n1_2(MediaPlayer player) {
        this.player = player;
    }

    public static e2_2 f() {
        return new n1_2(new MediaPlayer());
    }
}
