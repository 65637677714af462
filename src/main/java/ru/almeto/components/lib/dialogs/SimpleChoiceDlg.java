/*
 * Wraps an AlertDialog list in single or multiple choice mode and reports the choice together with
 * a caller-supplied object of type T. In single mode, tapping an item reports its index at once
 * through OnSimpleChoiceDlgListener. In multi mode, checkbox toggles update selectedItems, which
 * starts from checkedItems, and OK reports the result as an int array; Cancel reports nothing.
 */
package ru.almeto.components.lib.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class SimpleChoiceDlg<T> implements DialogInterface.OnClickListener, DialogInterface.OnMultiChoiceClickListener
{
	private AlertDialog dlg;
	private OnSimpleChoiceDlgListener<T> listener;
	private T obj;
	private boolean isMultiChoice = false;
	private OnSimpleMultiChoiceListener<T> mcListener;
	/**
	 * Checked indices start in ascending order from checkedItems, and later checks are added at
	 * the end.
	 */
	private ArrayList<Integer> selectedItems;
	
	public interface OnSimpleMultiChoiceListener<T>	{
		void onMultiChoice(int[] result, T obj);
	}

	public SimpleChoiceDlg(Context context, int titleResId, CharSequence[] records)	{
		this(context, context.getResources().getString(titleResId), records);
	}
	
	public SimpleChoiceDlg(Context context, String title, CharSequence[] records) {
		this(context, title, records, false, null);
	}	

	public SimpleChoiceDlg(Context context, String title, CharSequence[] records,
							boolean isMultiChoice, boolean[] checkedItems)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		
		if(isMultiChoice)
		{
			builder.setMultiChoiceItems(records, checkedItems, this);
			builder.setPositiveButton(android.R.string.ok, this);
			builder.setNegativeButton(android.R.string.cancel, null);

			this.isMultiChoice = true;		
			selectedItems = new ArrayList<>();
			// In multi mode checkedItems must not be null, since its length is read here.
			for (int i = 0; i < checkedItems.length; i++) 
				if(checkedItems[i])
					selectedItems.add(i);
		}
		else
			builder.setItems(records, this);
		
		dlg = builder.create();
	}
	
	/**
	 * The listener is typed as Object and stored by which interface it implements, with
	 * OnSimpleChoiceDlgListener tested first; any other object stores nothing, and a listener from
	 * an earlier show stays set.
	 */
	public void show(Object listener, T obj) 
	{
		if(listener instanceof OnSimpleChoiceDlgListener)
			this.listener = (OnSimpleChoiceDlgListener<T>) listener;
		else
		if(listener instanceof OnSimpleMultiChoiceListener)
			this.mcListener = (OnSimpleMultiChoiceListener<T>) listener;
		
		show(obj);
	}
	
	private void show(T obj) 
	{
		if(dlg != null)
		{
			this.obj = obj;
			dlg.show();
		}
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Button constants are negative while item indices start at 0, so the two never collide;
		// only multi mode has an OK button.
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			if (isMultiChoice && mcListener != null) 
			{
				final int size = selectedItems.size();
				final int[] result = new int[size];
				for (int i = 0; i < size; i++) 				   
					result[i] = selectedItems.get(i);
				mcListener.onMultiChoice(result, obj);
			}
		}
		else 
		if(!isMultiChoice)
		{
			if(listener != null)
				listener.onChoice(which, obj);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) 
	{
		if(isChecked)
		{
			// The contains check keeps each index in the list only once.
			if(!selectedItems.contains(which))
				selectedItems.add(which);
		}
		else
		{
			if(selectedItems.contains(which))
				selectedItems.remove(Integer.valueOf(which));
		}
	}
}
