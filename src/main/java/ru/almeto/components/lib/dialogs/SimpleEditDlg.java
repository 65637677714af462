/*
 * An AlertDialog with one text field from simple_edit_form; OK passes the entered text and the
 * caller's object to OnSimpleEditDlgListener, while Cancel or dismissing calls nothing.
 */
package ru.almeto.components.lib.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ru.almeto.common.components.R;

public class SimpleEditDlg<T> implements DialogInterface.OnClickListener
{
	private AlertDialog dlg;
	
	private EditText et_Text;
	private OnSimpleEditDlgListener<T> listener;
	private T obj;

	public SimpleEditDlg(Context context, int title, int hint) {
		this(context, title, hint, InputType.TYPE_CLASS_TEXT);
	}

	public SimpleEditDlg(Context context, int title, int hint, int inputType) {
		this(context, title, hint, inputType, true);
	}

	/**
	 * isEditable only decides whether a Cancel button is added; the text field accepts input
	 * either way.
	 */
	public SimpleEditDlg(Context context, int title, int hint, int inputType, boolean isEditable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View customView = inflater.inflate(R.layout.simple_edit_form, null);
		
		et_Text = customView.findViewById(R.id.csef_et_Text);
		// hint is a string resource id.
		et_Text.setHint(hint);
		et_Text.setInputType(inputType);
		
		builder.setView(customView);

		builder.setPositiveButton(android.R.string.ok, this);
		if(isEditable)
			builder.setNegativeButton(android.R.string.cancel, null);
		
		this.dlg = builder.create();
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
		if (which == DialogInterface.BUTTON_POSITIVE) 
			if(listener != null && et_Text != null)
				listener.onEdit(et_Text.getText().toString(), obj);
	}
	
	public void show(OnSimpleEditDlgListener<T> listener, T obj)
	{
		if(dlg != null)
		{
			// The listener and object are kept only when a dialog exists, and each show replaces
			// them.
			this.listener = listener;
			this.obj = obj;
			this.dlg.show();
		}
	}
}
