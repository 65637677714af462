/*
 * Asks the user to rate the app and opens its store page through Util.GoToMarketIntent.
 * CheckAndShowRateDlg keeps a call counter in default SharedPreferences and shows the dialog once,
 * when the count reaches minRateDisplayCount. Both the OK button and any change on the rating bar
 * lead to the same store link.
 */
package ru.almeto.components.lib.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ru.almeto.common.components.R;
import ru.almeto.components.lib.Util;

public class SimpleRateDlg implements DialogInterface.OnClickListener
{
	private AlertDialog dlg;
	private Context context;
	/**
	 * Store path built from the c_app_path format string filled with the package name.
	 */
	private String path;
	
	private SimpleRateDlg(Context context) {
		// Default content: launcher icon plus the rate_text and rate_title strings.
		this(context, R.drawable.ic_launcher, context.getResources().getString(R.string.rate_text),
				context.getResources().getString(R.string.rate_title), context.getResources().getString(R.string.c_app_path, context.getPackageName()));
	}
	
	private SimpleRateDlg(Context context, int resImageId, String textDlg, String titleDlg, String path)
	{
		this.context = context;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titleDlg);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View customView = inflater.inflate(R.layout.simple_rate_form, null);
		
		ImageView iv_Image = customView.findViewById(R.id.iv_Image);
		TextView tv_Text = customView.findViewById(R.id.tv_Text);
		
		RatingBar rb_Rate = customView.findViewById(R.id.rb_Rate);
		// Any rating change closes the dialog and opens the store; the rating value itself is not
		// used.
		rb_Rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				dlg.dismiss();
				rateClick();
			}
		});
		
		iv_Image.setImageResource(resImageId);
		tv_Text.setText(textDlg);		

		builder.setView(customView);
		// The positive button reuses the title string as its label.
		builder.setPositiveButton(R.string.rate_title, this);
		builder.setNegativeButton(android.R.string.cancel, null);
		
		this.path = path;
		this.dlg = builder.create();
	}
	
	public static void CheckAndShowRateDlg(Context context, int minRateDisplayCount) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
        // Get shared preference
		final int launch_count = prefs.getInt(Util.PREF_RATE_COUNTER, 0) + 1;

		//если интервал не подошел, то дальше выполнение безсмысленно
		if(launch_count - 10 < minRateDisplayCount)
		{
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(Util.PREF_RATE_COUNTER, launch_count);
            editor.apply();

            // The counter passes this value once, so the dialog appears at most once.
            if (launch_count == minRateDisplayCount) {
                SimpleRateDlg dlg = new SimpleRateDlg(context);
                dlg.show();
            }
        }
	}
	
	public void show() {
		if(dlg != null)
			dlg.show();
	}
	
	private void rateClick() 
	{
		Util.GoToMarketIntent(context, path);
	}

	public void onClick(DialogInterface dialog, int which)
	{
		rateClick();
	}
}
