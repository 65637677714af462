/*
 * Counts calls to show in shared preferences and displays a rate dialog once, on the call that
 * brings the count to the configured value. The dialog shows an image, text, a rating bar and rate
 * and cancel buttons. The rate button or any rating change leads to rateClick, which runs
 * rateClickListener if it is set and otherwise opens the package link. Every other call to show
 * goes straight to onExit.
 */
package ru.almeto.common.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.almeto.common.R
import ru.almeto.common.goToMarketIntent

class MaterialSimpleRateDlg(
    ctx: Context, private val imgID: Int = R.drawable.ic_launcher,
    private val counter: Int = 30,
    private val text: String = ctx.resources.getString(R.string.rate_text),
    private val caption: String = ctx.resources.getString(android.R.string.dialog_alert_title),
    private val packageLink: String = ctx.getString(R.string.c_app_path, ctx.packageName)
) : DialogBase(ctx), DialogInterface.OnClickListener {
    /**
     * When set, this runs on rating in place of opening the package link.
     */
    var rateClickListener: (() -> Unit)? = null

    companion object {
        private const val PREF_RATE_COUNTER = "PrefRateCounter"
    }

    /**
     * Fills text, caption and link with the same defaults as the primary constructor.
     */
    constructor(ctx: Context, imgID: Int, counter: Int) :
            this(
                ctx, imgID, counter, ctx.resources.getString(R.string.rate_text),
                ctx.resources.getString(android.R.string.dialog_alert_title),
                ctx.getString(R.string.c_app_path, ctx.packageName)
            )

    private fun rateClick() {
        val rateClickAction = rateClickListener
        if (rateClickAction != null)
            rateClickAction()
        else
            goToMarketIntent(context, packageLink)
    }

    override fun buildDialog(): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(caption)
        builder.setPositiveButton(R.string.rate_title, this)
        // A null listener makes the cancel button only dismiss the dialog, which still reaches
        // onExit.
        builder.setNegativeButton(android.R.string.cancel, null)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val content = inflater.inflate(R.layout.simple_rate_form, null)
        val img = content.findViewById<ImageView>(R.id.iv_Image)
        val tvText = content.findViewById<TextView>(R.id.tv_Text)
        val rbTarget = content.findViewById<RatingBar>(R.id.rb_Rate)

        img.setImageResource(imgID)
        tvText.text = text
        builder.setView(content)

        val dlg = builder.create()
        // Any rating change dismisses the dialog, which fires onExit through the dismiss listener,
        // and then starts rating.
        rbTarget.setOnRatingBarChangeListener { _, _, _ ->
            dlg.dismiss()
            rateClick()
        }

        return dlg;
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        rateClick()
    }

    override fun show() {
        if (context is Activity && context.isFinishing) {
            onExit()
            return
        }
        val p = PreferenceManager.getDefaultSharedPreferences(context)
        val cnt = p.getInt(PREF_RATE_COUNTER, 0)
        val newValue = cnt + 1
        // With counter 30, a stored count of 29 gives newValue 30 and shows the dialog; writes
        // continue until the stored count reaches 39, after which isEnough stops them.
        val isEnough = cnt - 9 >= counter
        if (!isEnough) {
            // нужно записывать
            val edit = p.edit()
            edit.putInt(PREF_RATE_COUNTER, newValue)
            edit.apply()
        }

        // Shown only once, when the counter reaches the configured value
        if (isEnough || newValue != counter) {
            onExit()
        } else super.show()
    }
}
