/*
 * Reads a color string from JSON and parses it, falling back to a default value.
 */
package ad.data;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONObject;

public abstract class JsonParser {
    public static int optColor(JSONObject object, String key, int defaultValue) {
        String color = object.optString(key);
        // optString yields an empty string for a missing key, so that case also returns the
        // default.
        if (TextUtils.isEmpty(color)) {
            return defaultValue;
        }
        try {
            return Color.parseColor(color);
        } catch (Throwable e) {
            AppLog.logError("JsonParser: Error parsing color " + color);
        }
        return defaultValue;
    }


}
