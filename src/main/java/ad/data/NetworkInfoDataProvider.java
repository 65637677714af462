/*
 * Builds a map describing the device's active network for use with an ad request.
 * getConnectionInfo asks ConnectivityManager for the active network, stores its type name under
 * "connection" and calls putConnectionType to fill "connection_type". The method is synchronized,
 * so concurrent callers on one provider run one at a time.
 */
package ad.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

import com.my.target.AdRequest2;

public class NetworkInfoDataProvider extends DataProvider {
    public synchronized Map getConnectionInfo(AdRequest2 request, Context context) {
        Map map;
        NetworkInfo networkInfo;
        map = new HashMap();
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                networkInfo = cm.getActiveNetworkInfo();
            } else {
                networkInfo = null;
            }
            // With no ConnectivityManager or no active network, an empty map is returned rather
            // than null.
            if (networkInfo != null) {
                map.put("connection", networkInfo.getTypeName());
                putConnectionType(map, networkInfo);
            }

        } catch (Throwable th) {
            // Any failure, for example a SecurityException when the network-state permission is
            // missing, is logged, and the map is returned with whatever entries were added before
            // the failure.
            AppLog.warn("NetworkInfoDataProvider: No permissions for access to network state");
        }
        return map;
    }

    public final void putConnectionType(Map map, NetworkInfo networkInfo) {
        // Mobile networks report their subtype name, such as "LTE", while Wi-Fi and other networks
        // report the type name, such as "WIFI". A null name is replaced by "", so this method
        // always writes the "connection_type" key.
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            String connectionType = networkInfo.getSubtypeName();
            if (connectionType == null) {
                connectionType = "";
            }
            map.put("connection_type", connectionType);
            return;
        }
        String connectionType2 = networkInfo.getTypeName();
        if (connectionType2 == null) {
            connectionType2 = "";
        }
        map.put("connection_type", connectionType2);
    }
}
