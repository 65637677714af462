// Stand-in for the myTarget SDK's internal MediaPlayer-based video player: create() builds one.
package com.my.target;

import android.media.MediaPlayer;

public final class MediaPlayerVideoPlayer implements VideoPlayer {
    public final MediaPlayer player;

    public MediaPlayerVideoPlayer(MediaPlayer player) {
        this.player = player;
    }

    public static VideoPlayer create() {
        return new MediaPlayerVideoPlayer(new MediaPlayer());
    }
}
