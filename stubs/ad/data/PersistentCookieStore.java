// Stand-in for the myTarget SDK's internal cookie store: java.net's in-memory store, with every cookie also
// kept in SharedPreferences ("mytarget_cookies") and loaded back by the next store built on the same app.
package ad.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

public final class PersistentCookieStore implements CookieStore {
    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("mytarget_cookies", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject((String) entry.getValue());
                HttpCookie cookie = new HttpCookie(json.getString("name"), json.getString("value"));
                cookie.setDomain(json.optString("domain", null));
                cookie.setPath(json.optString("path", null));
                cookie.setSecure(json.optBoolean("secure"));
                cookie.setVersion(json.optInt("version", 0));
                long expires = json.optLong("expires", -1);
                if (expires >= 0) {
                    if (expires <= now) {
                        continue;
                    }
                    cookie.setMaxAge((expires - now) / 1000);
                }
                String uri = json.optString("uri", null);
                memory.add(uri == null ? null : URI.create(uri), cookie);
            } catch (Exception e) {
                AppLog.log("PersistentCookieStore: skipping a stored cookie - " + e.getMessage());
            }
        }
    }

    private static String key(HttpCookie cookie) {
        return cookie.getName() + ";" + cookie.getDomain() + ";" + cookie.getPath();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        try {
            JSONObject json = new JSONObject()
                    .put("name", cookie.getName()).put("value", cookie.getValue())
                    .put("domain", cookie.getDomain()).put("path", cookie.getPath())
                    .put("secure", cookie.getSecure()).put("version", cookie.getVersion())
                    .put("expires", cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
            if (uri != null) {
                json.put("uri", uri.toString());
            }
            prefs.edit().putString(key(cookie), json.toString()).apply();
        } catch (Exception e) {
            AppLog.log("PersistentCookieStore: can't store cookie - " + e.getMessage());
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(key(cookie)).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        prefs.edit().clear().apply();
        return memory.removeAll();
    }
}
