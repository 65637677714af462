// Stand-in for the myTarget SDK's internal log sink (named DefaultSettings and Logger in ad.data): each
// (level, code, message) entry goes to android.util.Log; subclasses may send entries elsewhere.
package ad.data;

import android.util.Log;

public class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();

    public void write(int level, int code, String message) {
        Log.i(AppLog.TAG, level + "/" + code + ": " + message);
    }

    public void writeError(int level, int code, String message) {
        Log.e(AppLog.TAG, level + "/" + code + ": " + message);
    }
}
