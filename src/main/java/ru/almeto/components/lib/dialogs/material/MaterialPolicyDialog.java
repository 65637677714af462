/*
 * Shows a non-cancelable privacy-policy dialog that loads a bundled HTML page into a web view, and
 * records acceptance in the default shared preferences. AskPolicy reads the stored boolean flag
 * and version to decide whether the dialog is needed and whether its title marks it as an update.
 * It then builds the dialog, calls show, and turns the Void show task into a Boolean task. show
 * creates the task source that onDismiss completes after writing the preferences and calling the
 * optional close listener, so show must run before any dismissal.
 */
package ru.almeto.components.lib.dialogs.material;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.almeto.asynctasks.ARTask;
import ru.almeto.asynctasks.OnCompleteListener;
import ru.almeto.common.components.R;
import ru.almeto.components.lib.OnEventListener;
import ru.almeto.components.lib.views.LolipopFixWebView;

public class MaterialPolicyDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Boolean key set on every acceptance, whatever the version.
     */
    private static final String PREF_POLICY = "AR_POLICY_PREF";
    /**
     * Int key holding the version accepted last.
     */
    private static final String PREF_POLICY_VER = "AR_POLICY_PREF_VERSION";
    /**
     * Sentinel returned when no version has been stored yet.
     */
    private static final int NOT_CHECKED = -1;
    private final Context context;
    private final int version;
    private final OnEventListener onCloseListener;
    private final AlertDialog dlg;
    /**
     * Replaced on each show call and completed by onDismiss, or at once when the host activity is
     * finishing.
     */
    private ARTask.ARTaskSource<Void> showTaskSource = null;

    public MaterialPolicyDialog(Context context, boolean asUpdate, int version) {
        this(context, asUpdate, version, null);
    }

    /**
     * Same as the three-argument form, with no close listener.
     */
    public static ARTask<Boolean> AskPolicy(final Context context, final int version) {
        return AskPolicy(context, version, null);
    }

    /**
     * Completes with false and shows nothing when the policy is already accepted, or with true
     * once the shown dialog closes. A version of zero or less checks only the boolean flag, while
     * a positive version must match the stored version exactly.
     */
    public static ARTask<Boolean> AskPolicy(final Context context, final int version, final OnEventListener onCloseListener) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        boolean has;
        boolean asUpdate = false;

        if (version <= 0) {
            has = prefs.getBoolean(PREF_POLICY, false);
        } else {
            has = prefs.getInt(PREF_POLICY_VER, NOT_CHECKED) == version;
            // A policy accepted earlier means the dialog is shown as an update
            if (!has) {
                // Version 1 counts an acceptance recorded only by the boolean flag as earlier, so
                // the title gets the update suffix.
                if (version <= 1) {
                    asUpdate = prefs.getBoolean(PREF_POLICY, false);
                } else {
                    // For version 2 and up, any stored version means an earlier acceptance; for
                    // example, stored 2 and asked 3 gives an update title, while a set flag with
                    // no stored version does not.
                    asUpdate = prefs.getInt(PREF_POLICY_VER, NOT_CHECKED) != NOT_CHECKED;
                }
            }

        }

        if (has) {
            return ARTask.forResult(false);
        }

        final ARTask.ARTaskSource<Boolean> taskSource = new ARTask.ARTaskSource<>();

        MaterialPolicyDialog dialog = new MaterialPolicyDialog(context, asUpdate, version, onCloseListener);
        // An exception from the show task passes through; a normal completion becomes true.
        dialog.show().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onException(Exception ex) {
                taskSource.setException(ex);
            }

            @Override
            public void onSuccess(Void res) {
                taskSource.setResult(true);
            }
        });

        return taskSource.getTask();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dlg.hide();
    }

    /**
     * Runs on every dismissal, so the version and the flag are recorded however the dialog was
     * closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        // A version of zero or less is stored too, so after accepting with 0 a later AskPolicy
        // with version 2 finds 0, which is not NOT_CHECKED, and shows the update title.
        editor.putInt(PREF_POLICY_VER, version);
        editor.putBoolean(PREF_POLICY, true);
        editor.apply();

        if (onCloseListener != null) {
            onCloseListener.onEvent();
        }

        // Throws if show was never called, because the source is only created there.
        showTaskSource.setResult(null);
    }

    public ARTask<Void> show() {
        showTaskSource = new ARTask.ARTaskSource<>();

        // For a finishing activity the task completes without showing the dialog, and onDismiss
        // never runs, so nothing is written to preferences.
        if (context != null && context instanceof Activity) {
            Activity parentActivity = (Activity) context;
            if (parentActivity.isFinishing()) {
                showTaskSource.setResult(null);
                return showTaskSource.getTask();
            }
        }

        dlg.show();
        return showTaskSource.getTask();
    }

    public MaterialPolicyDialog(Context context, boolean asUpdate, int version, OnEventListener onCloseListener) {
        this.context = context;
        this.version = version;
        this.onCloseListener = onCloseListener;

        MaterialAlertDialogBuilder dlgBldr = new MaterialAlertDialogBuilder(context);

        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.material_policy, null);

        // The layout's wv_Policy view must be a LolipopFixWebView or this cast throws.
        final WebView wvPolicy = (LolipopFixWebView) v.findViewById(R.id.wv_Policy);

        dlgBldr.setView(v);

        if (asUpdate)
            dlgBldr.setTitle(String.format("%s (%s)", context.getString(R.string.s_privacy_policy), context.getString(R.string.s_update)));
        else
            dlgBldr.setTitle(context.getString(R.string.s_privacy_policy));

        dlgBldr.setPositiveButton(android.R.string.ok, this);
        // Back and outside touches cannot close the dialog, leaving the OK button as the way out.
        dlgBldr.setCancelable(false);
        dlgBldr.setOnDismissListener(this);

        dlg = dlgBldr.create();

        // Loads the page from the app's own assets folder.
        wvPolicy.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
