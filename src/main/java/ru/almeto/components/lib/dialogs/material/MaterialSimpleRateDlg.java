/*
 * Shows a rate-the-app dialog with an image, text and a rating bar, where the positive button or
 * any rating change opens the market link through Util.GoToMarketIntent. Instances come only from
 * the nested Builder, whose show builds the dialog and hands its show method to
 * Util.checkCounterAndRun with the rate counter key and a threshold. The dialog's show returns a
 * task that completes on dismissal. It also completes at once, without showing, when the host
 * activity is finishing.
 */
package ru.almeto.components.lib.dialogs.material;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.almeto.asynctasks.ARTask;
import ru.almeto.common.components.R;
import ru.almeto.components.lib.Util;

public class MaterialSimpleRateDlg implements DialogInterface.OnClickListener {
    private final String path;
    private final Context context;
    private final AlertDialog dlg;
    /**
     * Starts non-null so a dismissal before any show still has a source to complete; each show
     * replaces it.
     */
    private ARTask.ARTaskSource<Void> showTaskSource = new ARTask.ARTaskSource<Void>();
    /**
     * Private, so callers go through Builder, which supplies defaults for every argument.
     */
    private MaterialSimpleRateDlg(Context context, final int imgId, String text, String title, String marketLink) {
        this.context = context;
        MaterialAlertDialogBuilder dlgBldr = new MaterialAlertDialogBuilder(context);
        dlgBldr.setTitle(title);
        dlgBldr.setPositiveButton(R.string.rate_title, this);
        // A null listener means Cancel just closes the dialog without opening the market.
        dlgBldr.setNegativeButton(android.R.string.cancel, null);
        path = marketLink;

        LayoutInflater inflater;
        View v;
        RatingBar rbrRate;
        ImageView imgImage;
        TextView txtText;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        v = inflater.inflate(R.layout.simple_rate_form, null);
        imgImage = v.findViewById(R.id.iv_Image);
        txtText = v.findViewById(R.id.tv_Text);
        rbrRate = v.findViewById(R.id.rb_Rate);

        // Any rating choice closes the dialog and opens the market page
        rbrRate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Dismissing first completes the show task before the market opens.
                dlg.dismiss();
                rateClick();
            }
        });

        imgImage.setImageResource(imgId);
        txtText.setText(text);

        dlgBldr.setView(v);
        dlg = dlgBldr.create();

        // Runs on every dismissal, whether by rating, either button or a cancel, so the show task
        // always completes when the dialog goes away.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(showTaskSource != null) {
                    showTaskSource.setResult(null);
                }
            }
        });
    }

    /**
     * The link is the Builder's value, by default the c_app_path string formatted with the package
     * name.
     */
    private void rateClick() {
        Util.GoToMarketIntent(context, path);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        rateClick();
    }

    public ARTask<Void> show() {
        if (context != null && context instanceof Activity) {
            Activity parentActivity = (Activity) context;
            if (parentActivity.isFinishing()) {
                // Returns an already-completed task and leaves showTaskSource untouched.
                return ARTask.forResult(null);
            }
        }

        // A fresh source per call gives a repeated show its own task.
        showTaskSource = new ARTask.ARTaskSource<Void>();

        if (dlg != null)
            dlg.show();

        return showTaskSource.getTask();
    }


    /**
     * Holds the dialog arguments, filled with defaults from resources in the constructor.
     */
    public static class Builder {
        Context context;
        String text, title;
        int imgId;
        String marketLink;

        public Builder(Context context) {
            this.context = context;
            imgId = R.drawable.ic_launcher;
            text = context.getResources().getString(R.string.rate_text);
            title = context.getResources().getString(android.R.string.dialog_alert_title);
            marketLink = context.getString(R.string.c_app_path, context.getPackageName());
        }

        public Builder setImgId(int imgId) {
            this.imgId = imgId;
            return this;
        }

        public Builder setMarketLink(String marketLink) {
            this.marketLink = marketLink;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ARTask<Void> show(int needToShowCount) {
            // The dialog is built on every call, even when the counter check decides not to show
            // it.
            final MaterialSimpleRateDlg dlg = new MaterialSimpleRateDlg(context, imgId, text, title, marketLink);


              try {
                  // Passes the counter key, the threshold and false to the shared counter helper,
                  // which decides whether dlg::show runs.
                  return Util.checkCounterAndRun(dlg.context, Util.PREF_RATE_COUNTER, needToShowCount, false, dlg::show);
              } catch (Exception e) {
                  // Any exception is printed and turned into an already-completed null task.
                  e.printStackTrace();
              }
              return ARTask.forResult(null);
        }
    }
}
