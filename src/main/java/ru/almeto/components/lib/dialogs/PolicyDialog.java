/*
 * Shows the bundled privacy policy page in a CustomDialog with an OK button, and stores a flag in
 * default SharedPreferences once the dialog closes. AskPolicy shows it only while that flag is
 * unset. Closing the dialog in any way sets the flag through the close listener, including with OK
 * or back.
 */
package ru.almeto.components.lib.dialogs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import ru.almeto.common.components.R;
import ru.almeto.components.lib.OnEventListener;

public class PolicyDialog extends CustomDialog implements View.OnClickListener
{
    private static String PREF_POLICY = "AR_POLICY_PREF";
    private Button okBtn;

    /**
     * Private, so instances come only from ShowPolicy.
     */
    private PolicyDialog(Activity Activity) {
        super(Activity, R.layout.policy);
    }


    /**
     * Returns true when the dialog was shown, false when the flag was already stored.
     */
    public static boolean AskPolicy(final Activity curActivity)
    {
    	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(curActivity);
    	final boolean agreement = prefs.getBoolean(PREF_POLICY, false);
    	if(agreement)
    		return false;
    	
    	ShowPolicy(curActivity);
    	return true;
    }
    
    public static void ShowPolicy(final Activity curActivity)
    {
    	final CustomDialog dlg = new PolicyDialog(curActivity);
    	// The close listener runs on every hide, so dismissing with back also records agreement.
    	dlg.setOnCloseListener(new OnEventListener() {
			public void onEvent() {
				
				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(curActivity);

                final SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(PolicyDialog.getPrefKey(), true);
                // apply saves in the background without blocking the UI thread.
                editor.apply();
			}
		});
    	dlg.show();
    }
    
    static String getPrefKey() {
    	return PREF_POLICY;
    }

    @Override
    public void onClick(View v)
    {
        this.hide();
    }

    //region protected
    @Override
    protected void onViewCreated(View v) 
    {
    	super.onViewCreated(v);
		WebView wv_Policy = v.findViewById(R.id.wv_Policy);

        okBtn = v.findViewById(R.id.bt_Policy);
        // The OK button hides the dialog, which in turn fires the close listener.
        okBtn.setOnClickListener(this);

		wv_Policy.loadUrl("file:///android_asset/privacy_policy.html");
    }

    //endregion
}
