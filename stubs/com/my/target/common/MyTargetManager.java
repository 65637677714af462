// Stand-in for the myTarget SDK's MyTargetManager (setDebugMode, setSdkConfig).
// setNoFill is a test's switch: while on, every myTarget load of these stand-ins answers no-fill.
package com.my.target.common;

public final class MyTargetManager {
    private static volatile boolean debugMode;
    private static volatile MyTargetConfig sdkConfig;
    private static volatile boolean noFill;

    private MyTargetManager() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setSdkConfig(MyTargetConfig config) {
        sdkConfig = config;
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static boolean isNoFill() {
        return noFill;
    }
}
