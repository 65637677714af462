/*
 * Runs a dialog step whose rate clicks are routed to the subclass's onRateClick.
 */
package ru.almeto.common.sequences

import ru.almeto.common.dialogs.MaterialSimpleRateDlg

abstract class RateDialogSequenceAction(dialog: MaterialSimpleRateDlg) : DialogSequenceAction(dialog) {
    abstract fun onRateClick()

    init {
        dialog.rateClickListener = { onRateClick() }
    }
}
