/*
 * Picks the video player implementation for ad playback and reports whether the ExoPlayer-backed
 * one can be loaded. The check lives in the nested ExoPlayerCheck class. Its static initializer
 * runs once, on first access, and caches the results in final fields. isExoPlayerAvailable and
 * isVideoSupported read those fields, and createVideoPlayer consults the cached availability
 * before trying ExoVideoPlayer.
 */
package ad.data;

import android.content.Context;

import com.my.target.ExoVideoPlayer;

public abstract class MediaUtils {

    /**
     * Falls back to MediaPlayerVideoPlayer.create() when useExoPlayer is false, when the class check failed, or when
     * ExoVideoPlayer.create throws. The throwable is logged, not rethrown.
     */
    public static com.my.target.VideoPlayer createVideoPlayer(boolean useExoPlayer, Context context) {
        try {
            if (useExoPlayer && isExoPlayerAvailable()) {
                return ExoVideoPlayer.create(context);
            }
        } catch (Throwable th) {
            AppLog.error("MediaUtils error: exception occurred while creating ExoVideoPlayer: " + th.getMessage());
        }
        return com.my.target.MediaPlayerVideoPlayer.create();
    }

    /**
     * Reading this field triggers ExoPlayerCheck's class initialization on the first call only;
     * later calls return the cached value.
     */
    public static boolean isExoPlayerAvailable() {
        return ExoPlayerCheck.exoPlayerAvailable;
    }

    public static boolean isVideoSupported() {
        return ExoPlayerCheck.videoSupported;
    }

    /**
     * Nested holder class, so the class probe runs lazily on first use rather than when MediaUtils
     * itself is loaded.
     */
    public static abstract class ExoPlayerCheck {

        public static final boolean exoPlayerAvailable;
        public static final boolean videoSupported;

        static {
            boolean available = true;
            try {
                // Catching Throwable covers the case where ExoVideoPlayer or its dependencies are
                // absent at runtime and the reference throws NoClassDefFoundError instead of
                // ClassNotFoundException.
                Class.forName(ExoVideoPlayer.class.getName());
            } catch (Throwable th) {
                AppLog.warn("ExoPlayer doesn't exist, add ExoPlayer dependency to play video");
                available = false;
            }
            exoPlayerAvailable = available;
            // Set to true regardless of whether the probe above succeeded.
            videoSupported = true;
        }
    }
}
