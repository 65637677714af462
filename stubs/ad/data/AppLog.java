// Stand-in for the myTarget SDK's internal logger (the static log calls of ad.data): plain android.util.Log lines under the tag "myTarget".
package ad.data;

import android.util.Log;

public final class AppLog {
    public static final String TAG = "myTarget";

    public static void error(String message) { Log.e(TAG, message); }

    public static void logError(String message) { Log.e(TAG, message); }

    public static void warning(String message) { Log.w(TAG, message); }

    public static void warn(String message) { Log.w(TAG, message); }

    public static void info(String tag, String message) { Log.i(TAG, tag + ": " + message); }

    public static void log(String message) { Log.d(TAG, message); }

    public static void logTagged(String tag, String message) { Log.d(TAG, tag + ": " + message); }
}
