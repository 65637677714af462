// Stand-in for the myTarget SDK's internal ExoPlayer-based video player: create() builds one over media3's ExoPlayer.
package com.my.target;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class ExoVideoPlayer implements VideoPlayer {
    public final ExoPlayer player;

    public ExoVideoPlayer(ExoPlayer player) {
        this.player = player;
    }

    public static VideoPlayer create(Context context) {
        return new ExoVideoPlayer(new ExoPlayer.Builder(context).build());
    }
}
