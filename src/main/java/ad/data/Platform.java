/*
 * Keeps a process-wide int of capability bit flags. The static initializer sets bit 2 when
 * ExoPlayer is loadable and bit 1 when Unity is detected. The two setters switch bits 16 and 32 on
 * or off without touching the other bits.
 */
package ad.data;

public abstract class Platform {
    /**
     * Built up by OR operations, so, for example, with both ExoPlayer and Unity present, getFlags
     * returns 3 before any setter is called.
     */
    public static int flags = 0;

    static {
        if (MediaUtils.isExoPlayerAvailable()) {
            flags |= 2;
        }
        if (isUnityPresent()) {
            flags |= 1;
        }
    }

    public static int getFlags() {
        return flags;
    }

    public static void setFlag16(boolean enabled) {
        if (enabled) {
            flags |= 16;
        } else {
            // -17 equals ~16, so this clears only bit 16; for example, 19 becomes 3.
            flags &= -17;
        }
    }

    public static void setFlag32(boolean enabled) {
        if (enabled) {
            flags |= 32;
        } else {
            // -33 equals ~32, so only bit 32 is cleared; for example, 35 becomes 3.
            flags &= -33;
        }
    }

    public static boolean isUnityPresent() {
        boolean unity;
        try {
            // Unity is detected first through its player activity class and, failing that, by
            // loading the native library "unity"; either success counts.
            Class.forName("com.unity3d.player.UnityPlayerActivity");
            unity = true;
        } catch (Throwable th) {
            try {
                Runtime.getRuntime().loadLibrary("unity");
                unity = true;
            } catch (Throwable th2) {
                unity = false;
            }
        }
        return unity;
    }
}
