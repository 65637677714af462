/*
 * An AlertDialog with a message and up to three buttons, reported as YES, NO or NEUTRAL to
 * OnSimpleYesNoDlgListener together with the caller's object.
 */
package ru.almeto.components.lib.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class SimpleYesNoDlg<T> implements DialogInterface.OnClickListener
{
	/**
	 * The library's own codes, separate from the DialogInterface button constants that onClick
	 * receives.
	 */
	public final static int YES = 1;
	public final static int NO = 2;
	public static final int NEUTRAL = 3;

	private AlertDialog dlg;
	
	private OnSimpleYesNoDlgListener<T> listener;
	private T obj;
	
	public SimpleYesNoDlg(Context context, int ttlResId, int msgResId) {
		this(context, ttlResId, context.getString(msgResId));
	}
	
	public SimpleYesNoDlg(Context context, int ttlResId, String message)
	{
		// Yes and No buttons only; a null neutral label leaves that button out.
		this(context, ttlResId, message, context.getString(android.R.string.yes), null,
				context.getString(android.R.string.no));
	}

	/**
	 * All three labels are looked up here, so this form always shows a neutral button.
	 */
	public SimpleYesNoDlg(Context context, int ttlResId, int msgResId, int resIdYest, int resIdNeutral, int resIdNo)
	{
		this(context, ttlResId, context.getString(msgResId),
					 context.getString(resIdYest), context.getString(resIdNeutral),
					 context.getString(resIdNo));
	}

	public SimpleYesNoDlg(Context context, int ttlResId, String message, String messageYest,
						  String messageNeutral, String messageNo)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		builder.setTitle(ttlResId);
		builder.setMessage(message);

		// A null label leaves that button out.
		if(messageYest != null)
			builder.setPositiveButton(messageYest, this);

		if(messageNo != null)
			builder.setNegativeButton(messageNo, this);

		if(messageNeutral != null)
			builder.setNeutralButton(messageNeutral, this);

		dlg = builder.create();
	}
	
	/**
	 * Dismissing with back reaches none of these branches, so the listener is not called.
	 */
	public void onClick(DialogInterface dialog, int which) 
	{
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			if(listener != null)
				listener.onClick(YES, obj);
		}
		else 
		if(which == DialogInterface.BUTTON_NEGATIVE)
		{
			if(listener != null)
				listener.onClick(NO, obj);
		}
		else
		if(which == DialogInterface.BUTTON_NEUTRAL)
		{
			if(listener != null)
				listener.onClick(NEUTRAL, obj);
		}
	}
	
	public void show(OnSimpleYesNoDlgListener<T> listener, T obj)
	{
		if(dlg != null)
		{
			// Each show replaces the listener and object from any earlier show.
			this.listener = listener;
			this.obj = obj;
			dlg.show();
		}
	}
}
