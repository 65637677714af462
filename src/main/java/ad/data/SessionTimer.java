/*
 * Provides one shared instance that records a timeout and its start time on the first start call
 * only, and makes keys stamped with the elapsed-realtime clock when they are created.
 */
package ad.data;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

/**
 * Records a timeout and its start time once, and creates timestamped keys.
 */
public final class SessionTimer {
    public static final SessionTimer instance = new SessionTimer();
    public static final TimestampedValue empty = new TimestampedValue("");
    public final LruCache cache = new LruCache(10);
    public long timeoutMillis;
    public long startedAt;
    public boolean started;

    public TimestampedValue keyFor(String type) {
        if (TextUtils.isEmpty(type)) {
            // Null or empty types all share the one empty key created when the class loads.
            return empty;
        }
        return new TimestampedValue(type);
    }

    /**
     * Synchronized so that concurrent first calls set the values only once; e.g. start(360) stores
     * 360000 ms, and later calls change nothing.
     */
    public synchronized void start(long timeoutSeconds) {
        if (started) {
            return;
        }
        timeoutMillis = 1000 * timeoutSeconds;
        startedAt = SystemClock.elapsedRealtime();
        started = true;
    }

    public static final class TimestampedValue {
        public final String value;
        public final long createdAt = SystemClock.elapsedRealtime();

        public TimestampedValue(String value) {
            this.value = value;
        }
    }
}
