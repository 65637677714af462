/*
 * Checks for a newer app build through the Huawei update client and shows its update dialog at
 * most once per offered version code. check registers this object as the callback. onUpdateInfo
 * reads the upgrade info from the intent extra. When that version differs from the one stored in
 * preferences, it stores the new version and shows a non-forced dialog.
 */
package ru.almeto.common.huawei

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.preference.PreferenceManager

import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

import java.lang.ref.WeakReference

import ru.almeto.common.IAppVersionCheck
import ru.almeto.common.services.ILogger

class HuaweiAppVersionCheck(ctx: Context, private val logger: ILogger) : IAppVersionCheck,
    CheckUpdateCallBack {
    companion object {
        private const val LAST_CHECKED_VER_PREF = "LastCheckedVersion"
    }

    /**
     * Held weakly so the checker does not keep the context or preferences alive; once they are
     * collected, check and the popup do nothing.
     */
    private val context = WeakReference(ctx)
    private val preferences = WeakReference(PreferenceManager.getDefaultSharedPreferences(ctx))

    private fun checkUpdatePop(info: ApkUpgradeInfo, isForce: Boolean) {
        val ctx = context.get()
        if (ctx != null) {
            // Stored before showing, so the same version is not offered again on the next check.
            setLastCheckedVersion(info.versionCode_)
            JosApps.getAppUpdateClient(ctx).showUpdateDialog(ctx, info, isForce)
        }
    }

    private fun getLastCheckedVersion(): Int {
        val p = preferences.get()
        // Returns -1 when no value is stored or the preferences are gone, so any offered version
        // then counts as new.
        return p?.getInt(LAST_CHECKED_VER_PREF, -1) ?: -1
    }

    private fun setLastCheckedVersion(value: Int) {
        val p = preferences.get()
        if (p != null) {
            val edit = p.edit()
            edit.putInt(LAST_CHECKED_VER_PREF, value)
            edit.apply()
        }
    }

    override fun check() {
        val ctx = context.get()
        if (ctx != null) {
            try {
                JosApps.getAppUpdateClient(ctx).checkAppUpdate(ctx, this)
            } catch (ex: Exception) {
                logger.logError(ex)
            }
        }
    }

    override fun onUpdateInfo(intent: Intent?) {
        if (intent == null) return;

        try {
            // API 33 and above use the typed overload of getSerializableExtra.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("updatesdk_update_info", ApkUpgradeInfo::class.java)
            } else {
                intent.getSerializableExtra("updatesdk_update_info") as ApkUpgradeInfo?
            }

            if (info != null && info.versionCode_ != getLastCheckedVersion()) {
                checkUpdatePop(info, false)
            }
        } catch (ex: Exception) {
            logger.logError(ex)
        }
    }

    override fun onMarketInstallInfo(intent: Intent?) {

    }

    override fun onMarketStoreError(alert: Int) {

    }

    override fun onUpdateStoreError(alert: Int) {

    }
}
