/*
 * Builds the rating step of an action sequence. Each check call creates a new rate action around a
 * rate dialog for the given activity and keeps it, so activity results forwarded later reach that
 * latest action. The constructor values are copied into fields and passed through unchanged.
 */
package ru.almeto.common.huawei.ratingproviders

import android.app.Activity
import android.content.Intent

import ru.almeto.common.dialogs.MaterialSimpleRateDlg
import ru.almeto.common.rating.RatingProviderBase
import ru.almeto.common.sequences.ISequenceAction
import ru.almeto.common.services.ILogger

class HuaweiRatingProvider(iconId: Int, counter: Int, defAppPathId: Int, defWebAppPathId: Int, logger: ILogger) : RatingProviderBase() {
    private val iconId: Int
    private val counter: Int
    private val defAppPathId: Int
    private val defWebAppPathId: Int
    private val logger: ILogger
    private var sequenceAction: HuaweiRatingSequenceAction? = null
    /**
     * Returns null when there is no activity or it is finishing, so no dialog is built for a
     * closing screen. Otherwise it replaces any earlier action.
     */
    override fun getCheckAction(act: Activity?): ISequenceAction? {
        if (act == null || act.isFinishing) {
            return null
        }
        sequenceAction = HuaweiRatingSequenceAction(act, logger, defAppPathId, defWebAppPathId, MaterialSimpleRateDlg(act, iconId, counter))
        return sequenceAction
    }

    /**
     * Results that arrive before any check call are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (sequenceAction != null) {
            sequenceAction!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    init {
        this.iconId = iconId
        this.counter = counter
        this.defAppPathId = defAppPathId
        this.defWebAppPathId = defWebAppPathId
        this.logger = logger
    }
}
