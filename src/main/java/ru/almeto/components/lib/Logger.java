/*
 * Measures how long named code sections take and logs the totals. startPerformance stores a start
 * time under a name. pausePerformance adds the time since that start to a running total for the
 * name. publishPerformance logs every total in milliseconds and clears both tables. All three do
 * nothing while measuring is off, which it is until onPerformance is called.
 */
package ru.almeto.components.lib;

import android.util.Log;

import java.util.Calendar;
import java.util.Hashtable;

public class Logger {

    /**
     * Start moments per section name; a later start for the same name replaces the earlier one.
     */
    private static Hashtable<String, Calendar> startTimes = new Hashtable<String, Calendar>();
    private static Hashtable<String, Long> durationTimes = new Hashtable<String, Long>();

    private static String LOG_KEY = "ALMETO_LOG";
    private static String PERF_KEY = "ALMETO_PERFORMANCE";

    private static boolean isPerformance = false;

    public static void SetLogKey(String logKey) {
        LOG_KEY = logKey;
    }

    public static void clearPerformance() {
        startTimes.clear();
        durationTimes.clear();
    }

    public static void offPerformance() {
        isPerformance = false;
    }

    public static void onPerformance() {
        isPerformance = true;
    }

    public static void pausePerformance(String functionName) {
        if (!isPerformance) return;
        Calendar cntInterval = Calendar.getInstance();
        Calendar startTime = startTimes.get(functionName);
        // Expects a start for this name; repeated start and pause pairs add up, so 30 ms then 20
        // ms gives 50.
        if (durationTimes.containsKey(functionName)) {
            Long interval = durationTimes.get(functionName);
            interval += (cntInterval.getTimeInMillis() - startTime.getTimeInMillis());
            durationTimes.put(functionName, interval);
        } else {
            durationTimes.put(functionName, cntInterval.getTimeInMillis() - startTime.getTimeInMillis());
        }
    }

    public static void publishPerformance() {
        if (!isPerformance) return;
        for (String functionName : durationTimes.keySet()) {
            Log.d(PERF_KEY, functionName + ": " + Long.toString(durationTimes.get(functionName)));
        }
        clearPerformance();
    }

    public static void startPerformance(String functionName) {
        if (!isPerformance) return;
        Calendar cntTime = Calendar.getInstance();
        startTimes.put(functionName, cntTime);
    }
}
