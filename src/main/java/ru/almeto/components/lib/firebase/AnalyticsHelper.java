/*
 * Stores the first-open time in default preferences and logs an "area" event on the first call.
 * Once at least two whole days have passed since then, a later call logs "two_days_open" with the
 * day count and sets a sent flag, after which every call returns at once.
 */
package ru.almeto.components.lib.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import ru.almeto.common.components.R;

public class AnalyticsHelper {
    public static void setupDefaultAnalytics(Context context, String area, AnalyticsApi analyticsApi) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long first = prefs.getLong(context.getResources().getString(R.string.key_first_open), -1);
        boolean sent = prefs.getBoolean(context.getResources().getString(R.string.key_first_open_sent), false);

        if(sent) {
            return;
        }

        // -1 is the default meaning no first-open time has been stored yet.
        if(first == -1) {
            long firstTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(context.getResources().getString(R.string.key_first_open), firstTime);
            editor.apply();

            Bundle params = new Bundle();
            params.putString("area", area);
            analyticsApi.logEvent("area", params);
        } else {
            long differenceInMillis = System.currentTimeMillis() - first;
            // Integer division counts whole days only: 47 hours gives 1 and logs nothing, while 49
            // hours gives 2.
            long days = differenceInMillis / (1000L * 60L * 60L * 24L);

            // Calls before day two change nothing and log nothing.
            if(days >= 2) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(context.getResources().getString(R.string.key_first_open_sent), true);
                editor.apply();

                Bundle params = new Bundle();
                params.putLong("days", days);
                analyticsApi.logEvent("two_days_open", params);
            }
        }
    }
}
