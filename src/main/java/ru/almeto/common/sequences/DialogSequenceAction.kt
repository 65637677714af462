/*
 * Runs a dialog as a sequence step. run registers the step as the dialog's exit handler and stores
 * the completer before showing, so closing the dialog completes the step. Subclasses change only
 * show.
 */
package ru.almeto.common.sequences

import ru.almeto.common.dialogs.DialogBase
import ru.almeto.common.dialogs.DialogBase.OnExitDialog

open class DialogSequenceAction(protected val dialog: DialogBase) : ISequenceAction, OnExitDialog {
    private var completer: ActionSequence.SequenceActionCompleter? = null
    override fun onExit() {
        if (completer != null) {
            completer!!.actionComplete(this)
        }
    }

    override fun run(actionCompleter: ActionSequence.SequenceActionCompleter) {
        dialog.exitHandler = this
        completer = actionCompleter
        show()
    }

    protected open fun show() {
        dialog.show()
    }
}
