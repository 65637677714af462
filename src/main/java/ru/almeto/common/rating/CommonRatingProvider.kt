package ru.almeto.common.rating

import android.app.Activity

import ru.almeto.common.dialogs.MaterialSimpleRateDlg
import ru.almeto.common.sequences.DialogSequenceAction
import ru.almeto.common.sequences.ISequenceAction

/**
 * Counts starts through the rate dialog, which shows on the counter-th one and opens the market link.
 */
class CommonRatingProvider(private val iconId: Int, private val counter: Int) : RatingProviderBase() {
    override fun getCheckAction(act: Activity?): ISequenceAction? {
        if (act == null || act.isFinishing) {
            return null
        }
        return DialogSequenceAction(MaterialSimpleRateDlg(act, iconId, counter))
    }
}
