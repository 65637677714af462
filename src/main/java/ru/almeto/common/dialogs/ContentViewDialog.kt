/*
 * Shows an inflated layout in a non-cancelable dialog with one OK button, but only when the stored
 * version or flag shows it has not been seen yet. checkAndShow records the preference keys and
 * version and compares them with the default shared preferences. It then builds the dialog and
 * marks the text view as an update when an earlier version was stored. On exit the version and
 * flag are written back, and the base class then notifies its exit handler.
 */
package ru.almeto.common.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.almeto.common.R

class ContentViewDialog(ctx: Context, private val contentLayoutId: Int) : DialogBase(ctx),
    DialogInterface.OnClickListener {
    /**
     * Preference keys and version kept from checkAndShow so onExit can persist them; all stay null
     * until that call.
     */
    private var dlgPrefKey: String? = null
    private var verPrefKey: String? = null
    private var version: Int? = null
    private var contentView: View? = null

    override fun buildDialog(): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(contentLayoutId, null)
        builder.setView(contentView)
        builder.setPositiveButton(android.R.string.ok, this)
        builder.setCancelable(false)
        builder.setOnDismissListener(this)
        return builder.create()
    }

    fun checkAndShow(dialogPrefKey: String, versionPrefKey: String, versionCode: Int, textViewId: Int) {
        if (context is Activity && context.isFinishing) {
            onExit()
            return
        }
        dlgPrefKey = dialogPrefKey
        verPrefKey = versionPrefKey
        version = versionCode
        val p = PreferenceManager.getDefaultSharedPreferences(context)
        var isUpdate = false
        version = versionCode
        // Example: a stored version of 3 with versionCode 4 is out of date and gives isUpdate
        // true, while a missing stored version (-1) gives isUpdate false, a first showing.
        val isVerUpToDate = if (version as Int <= 0) {
            // Without a version only the boolean flag is checked
            p.getBoolean(dialogPrefKey, false)
        } else {
            val ver = p.getInt(versionPrefKey, -1)
            val result = ver == version
            if (!result) {
                // For version 1 the boolean flag alone decides whether this is an update; above 1,
                // any stored version does.
                isUpdate = if ((version as Int) <= 1) {
                    p.getBoolean(dialogPrefKey, false)
                } else {
                    ver != -1
                }
            }
            result
        }

        if (isVerUpToDate) {
            onExit()
            return
        }

        // Must run before the lookup below, because buildDialog is what fills contentView.
        dialog = buildDialog()
        val tvTxt = contentView!!.findViewById<TextView>(textViewId)
        if (tvTxt != null) {
            if (isUpdate)
                tvTxt.text = String.format("%s (%s)", tvTxt.text, context.getString(R.string.s_update))
        }
        showDlg()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // btn OK
        hide()
    }

    /**
     * Stores the shown version and sets the boolean flag, so the same version (or, for a version
     * of 0 or below, the dialog) is skipped next time. The exit handler runs
     * only once checkAndShow has set both values, so a bare show() never notifies it.
     */
    override fun onExit() {
        val ver = version
        if (verPrefKey != null && ver != null) {
            val p = PreferenceManager.getDefaultSharedPreferences(context)
            val edit = p.edit()
            edit.putInt(verPrefKey, ver)
            dlgPrefKey?.let { edit.putBoolean(it, true) }
            edit.apply()
            super.onExit()
        }
    }
}
