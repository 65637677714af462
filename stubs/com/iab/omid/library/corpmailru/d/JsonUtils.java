// Stand-in for the OMID SDK's (partner build "corpmailru") JSON helper: a view rectangle as {x, y, width, height}.
package com.iab.omid.library.corpmailru.d;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject viewRect(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
            // keys and numbers are always valid
        }
        return json;
    }
}
