/*
 * One method that page script can call through a WebView bridge.
 */
package ad.data;

import android.webkit.JavascriptInterface;

public interface JsBridge {
    @JavascriptInterface
    void sendMessage(String event, String entityType, String data);
}
