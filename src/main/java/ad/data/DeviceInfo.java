/*
 * Captures the platform name, OS version, device, model and manufacturer from Build at
 * construction, together with fixed SDK version fields and optional app identifiers.
 */
package ad.data;

import android.os.Build;

public final class DeviceInfo {
    public final String platform;
    public final String osVersion;
    public final String device;
    public final String model;
    public final String manufacturer;
    public final String sdkVersion;
    public final int sdkVersionCode;
    public final String appId;
    public final String appVersion;
    public final String appName;

    /**
     * Empty app info constructor.
     */
    public DeviceInfo() {
        platform = "Android";
        osVersion = Build.VERSION.RELEASE;
        device = Build.DEVICE;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        sdkVersion = "5.27.3";
        sdkVersionCode = 5027003;
        // The app fields become empty strings rather than null, so readers need no null check.
        appId = "";
        appVersion = "";
        appName = "";
    }

    /**
     * App info constructor.
     *
     * @param appId      App ID
     * @param appVersion App Version
     * @param appName    App Name
     */
    public DeviceInfo(String appId, String appVersion, String appName) {
        platform = "Android";
        osVersion = Build.VERSION.RELEASE;
        device = Build.DEVICE;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        sdkVersion = "5.27.3";
        sdkVersionCode = 5027003;
        // App values are stored as given, with no null or empty check.
        this.appId = appId;
        this.appVersion = appVersion;
        this.appName = appName;
    }
}
