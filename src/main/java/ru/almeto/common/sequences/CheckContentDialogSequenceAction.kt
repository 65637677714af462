/*
 * Shows a content dialog as a sequence step, optionally through its preference and version check.
 */
package ru.almeto.common.sequences

import ru.almeto.common.dialogs.ContentViewDialog

class CheckContentDialogSequenceAction(dialog: ContentViewDialog, private val dialogPrefKey: String?, private val versionPrefKey: String?,
                                       private val version: Int?, private val titleId: Int?) : DialogSequenceAction(dialog) {
    /**
     * The version key, version and title must be non-null whenever a dialog preference key is
     * given.
     */
    override fun show() {
        if (dialog is ContentViewDialog) {
            if (dialogPrefKey != null) {
                dialog.checkAndShow(dialogPrefKey, versionPrefKey!!, version!!, titleId!!)
            } else {
                dialog.show()
            }
        }
    }
}
