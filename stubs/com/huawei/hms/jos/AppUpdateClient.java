// Stand-in for Huawei's app update client (HMS JOS, AppGallery): the check answers "no update" on the main
// looper unless a test has offered a version with offerVersion; the update dialog is a plain AlertDialog.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static final String UPDATE_INFO = "updatesdk_update_info";
    private static Integer offeredVersion;

    /** The version code that the store offers from now on; null offers none. */
    public static void offerVersion(Integer versionCode) {
        offeredVersion = versionCode;
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Integer version = offeredVersion;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent();
            if (version != null) {
                intent.putExtra(UPDATE_INFO, new ApkUpgradeInfo(version));
            }
            callback.onUpdateInfo(intent);
        });
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setTitle("Update")
                .setMessage("Version " + info.versionCode_ + " is available")
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
