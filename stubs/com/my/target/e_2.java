// Stand-in for the myTarget SDK's internal ExoPlayer-based video player: y() builds one over media3's ExoPlayer.
package com.my.target;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class e_2 implements e2_2 {
    public final ExoPlayer player;

    public e_2(ExoPlayer player) {
        this.player = player;
    }

    public static e2_2 y(Context context) {
        return new e_2(new ExoPlayer.Builder(context).build());
    }
}
