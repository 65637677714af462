/*
 * Wraps a click URL, an impression category and an ad token into a DeviceInfo and passes it, with
 * the given context, to the shared StatDispatcher instance.
 */
package ad.data;

import android.content.Context;

public abstract class StatSender {

    public static void sendStat(String clickUrl, String impressionCategory, String adToken, Context context) {
        DeviceInfo deviceInfo = new DeviceInfo(clickUrl, impressionCategory, adToken);
        StatDispatcher.instance.send(deviceInfo, context);
    }

}
