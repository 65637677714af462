/*
 * Wraps a DatePickerDialog preset to a given Calendar's date; when the user sets a date it builds
 * a new Calendar and passes it to the listener with the caller's object.
 */
package ru.almeto.components.lib.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class SimpleDatePickerDlg<T> implements DatePickerDialog.OnDateSetListener
{
	private OnSimpleDatePickerDlgListener<T> listener;
	private AlertDialog dlg;
	private T obj;
	
	public SimpleDatePickerDlg(Context context, int title, Calendar date)
	{
		dlg = new DatePickerDialog(context, this,
				date.get(Calendar.YEAR), date.get(Calendar.MONTH),
						date.get(Calendar.DAY_OF_MONTH));
		// title is a string resource id.
		dlg.setTitle(title);
	}
	
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		if(listener != null)
		{
			// getInstance starts at the current moment and only the year, month and day are
			// replaced, so the time of day is the time of the callback.
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			listener.onDateSet(cal, obj);
		}
	}
	
	public void show(OnSimpleDatePickerDlgListener<T> listener, T obj) {
		this.listener = listener;
		this.obj = obj;
		
		if(dlg != null)
			dlg.show();
	}
}
