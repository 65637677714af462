/*
 * Base for dialogs that build an AlertDialog on demand and report their end through exitHandler.
 * show skips building and exits at once when the activity is finishing; otherwise buildDialog
 * creates the dialog, and showDlg attaches a dismiss listener that routes to onExit.
 */
package ru.almeto.common.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

abstract class DialogBase(protected val context: Context) :
    DialogInterface.OnDismissListener {
    var dialog: AlertDialog? = null
    var exitHandler:OnExitDialog? = null

    protected abstract fun buildDialog(): AlertDialog

    protected fun hide() {
        dialog?.hide()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        onExit()
    }

    protected open fun onExit() {
        exitHandler?.onExit()
    }

    open fun show() {
        if (context is Activity && context.isFinishing) {
            onExit()
            return
        }
        dialog = buildDialog()
        showDlg()
    }

    protected fun showDlg() {
        // Throws unless the result of buildDialog was assigned to dialog first.
        val dlg = this.dialog ?: throw Exception("Dialog was not created")
        dlg.setOnDismissListener (
            {
                onExit()
            }
        )
        dlg.show()
    }

    interface OnExitDialog {
        fun onExit()
    }
}
