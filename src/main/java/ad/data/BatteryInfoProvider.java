/*
 * Reads the device's last battery broadcast and returns its charge percentage and status as
 * strings in a map keyed bl and bs.
 */
package ad.data;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.HashMap;
import java.util.Map;

import com.my.target.AdRequest2;

public class BatteryInfoProvider extends DataProvider {
    public synchronized Map collectBatteryData(AdRequest2 adRequest2, Context context) {
        Map<String, String> map;
        map = new HashMap<>();

        // Sticky broadcast: passing a null receiver returns the last battery state
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // Neither key is set when no broadcast is available.
        if (intent == null) {
            return map;
        }
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Integer division truncates, so level 45 on scale 200 gives 22; missing extras (-1) or a
        // zero scale leave bl out.
        if (level >= 0 && scale > 0) {
            map.put("bl", String.valueOf((level * 100) / scale));
        }
        map.put("bs", String.valueOf(status));
        return map;
    }
}
