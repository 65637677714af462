// Stand-in for Huawei's HMS JOS entry point (com.huawei.hms.jos.JosApps): hands out the app update client.
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {
    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
