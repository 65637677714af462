/*
 * Keeps one process-wide cookie handler backed by a persistent cookie store, and uses it to move
 * cookies between URL connections and that store. loadCookies has to run before the connection
 * connects, because request properties can only be added then. storeCookies has to run after a
 * response, because it reads the response headers. Errors in either direction are logged and
 * swallowed.
 */
package ad.data;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TargetCookieManager {

    public final CookieHandler cookieHandler;
    public static volatile TargetCookieManager instance;

    public TargetCookieManager(CookieManager cookieManager) {
        this.cookieHandler = cookieManager;
    }

    public static TargetCookieManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (instance == null) {
            synchronized (TargetCookieManager.class) {
                if (instance == null) {
                    // The application context is used so the shared instance never holds on to a
                    // shorter-lived context such as an activity.
                    Context ctx = context.getApplicationContext();
                    PersistentCookieStore cookieStore = new PersistentCookieStore(ctx);
                    // A null policy makes CookieManager fall back to accepting cookies only from
                    // the original server.
                    CookieManager cookieManager = new CookieManager(cookieStore, null);
                    instance = new TargetCookieManager(cookieManager);
                }
            }
        }
        return instance;
    }

    public void storeCookies(URLConnection connection) {
        Map<String, List<String>> responseHeaders = connection.getHeaderFields();
        URI targetUri = URI.create(connection.getURL().toString());

        try {
            cookieHandler.put(targetUri, responseHeaders);
        } catch (Throwable error) {
            AppLog.log("MyTargetCookieManager: Unable to set cookies from urlconnection - " + error.getMessage());
        }
    }

    public final void applyRequestHeaders(URLConnection connection, Map<String, List<String>> cookieMap) {
        Iterator<Map.Entry<String, List<String>>> it = cookieMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<String>> entry = it.next();
            String headerName = entry.getKey();
            Iterator<String> vit = entry.getValue().iterator();
            while (vit.hasNext()) {
                String headerValue = vit.next();
                connection.addRequestProperty(headerName, headerValue);
            }
        }
    }

    public void loadCookies(URLConnection connection) {
        Map<String, List<String>> requestHeaders = new HashMap<>();
        URI targetUri = URI.create(connection.getURL().toString());

        try {
            Map<String, List<String>> cookies = cookieHandler.get(targetUri, requestHeaders);
            applyRequestHeaders(connection, cookies);
        } catch (Throwable error) {
            AppLog.log("MyTargetCookieManager: Unable to set cookies to urlconnection - " + error.getMessage());
        }
    }
}
