// Stand-in for the myTarget SDK's MyTargetManager (f = setDebugMode, g = setSdkConfig).
// setNoFill is a test's switch: while on, every myTarget load of these stand-ins answers no-fill.
package r7;

public final class h_2 {
    private static volatile boolean debugMode;
    private static volatile e_2 sdkConfig;
    private static volatile boolean noFill;

    private h_2() {
    }

    /** setDebugMode */
    public static void f(boolean debug) {
        debugMode = debug;
    }

    /** setSdkConfig */
    public static void g(e_2 config) {
        sdkConfig = config;
    }

    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public static boolean isNoFill() {
        return noFill;
    }
}
