// Stand-in for the Huawei Petal (HMS) Ads SDK's HwAds: init is synchronous; post runs an answer later on the main looper.
// setNoFill is a test's switch: while on, every Petal load of these stand-ins answers no-fill.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HwAds {
    private static volatile boolean initialized;
    private static volatile boolean noFill;

    private HwAds() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static boolean isNoFill() {
        return noFill;
    }

    /** Runs the SDK's answer later on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
