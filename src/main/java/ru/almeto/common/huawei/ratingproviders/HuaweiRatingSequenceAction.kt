/*
 * Shows the rate dialog, and on the rate click asks the app market named in the intent to open its
 * review screen through startActivityForResult with request code 1001. If that activity is
 * missing, or the later result for 1001 has a code other than 102, 103 or 108, it falls back to
 * goToMarketIntent with app and web paths from string resources. The owner must forward
 * onActivityResult here. The activity is held weakly, so this action does not keep it alive.
 */
package ru.almeto.common.huawei.ratingproviders

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference

import ru.almeto.common.goToMarketIntent
import ru.almeto.common.dialogs.MaterialSimpleRateDlg
import ru.almeto.common.sequences.RateDialogSequenceAction
import ru.almeto.common.services.ILogger

class HuaweiRatingSequenceAction(act: Activity, logger: ILogger, defAppPathId: Int, defWebAppPathId: Int, dialog: MaterialSimpleRateDlg) : RateDialogSequenceAction(dialog) {
    private val activity: WeakReference<Activity>
    private val defAppPathId: Int
    private val defWebAppPathId: Int
    private val logger: ILogger
    /**
     * The app path resource is formatted with the package name. Nothing happens once the activity
     * is gone.
     */
    private fun goToMarket() {
        val context = activity.get() ?: return
        goToMarketIntent(context, context.getString(defAppPathId, context.packageName), context.getString(defWebAppPathId))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code used in onRateClick
        if (requestCode == 1001 && resultCode != 102 && resultCode != 103 && resultCode != 108) {
            logger.logInformation("Common rating not started, resultCode = $resultCode")
            goToMarket()
        }
    }

    override fun onRateClick() {
        try {
            val activity = activity.get() ?: return
            try {
                val intent = Intent("com.huawei.appmarket.intent.action.guidecomment")
                intent.setPackage("com.huawei.appmarket")
                activity.startActivityForResult(intent, 1001)
            } catch (e: ActivityNotFoundException) {
                // Uses the localized message, then the plain one, then fixed text, so the logged
                // value is never null.
                var msg = e.localizedMessage
                if (msg == null) {
                    msg = e.message
                    if (msg == null) {
                        msg = "no message"
                    }
                }
                logger.logWarning("Activity no found: $msg")
                goToMarket()
            }
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    init {
        activity = WeakReference(act)
        this.logger = logger
        this.defAppPathId = defAppPathId
        this.defWebAppPathId = defWebAppPathId
    }
}
