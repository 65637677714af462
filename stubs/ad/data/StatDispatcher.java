// Stand-in for the myTarget SDK's internal device-stat sender. The SDK's HTTP sending is not rebuilt:
// each DeviceInfo handed over is logged and kept, in order, in `sent`.
package ad.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatDispatcher {
    public static StatDispatcher instance = new StatDispatcher();

    public final List<DeviceInfo> sent = Collections.synchronizedList(new ArrayList<>());

    public void send(DeviceInfo info, Context context) {
        AppLog.log("StatDispatcher: " + info.appId + " " + info.appVersion + " " + info.appName);
        sent.add(info);
    }
}
