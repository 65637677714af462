/*
 * Callback of a date dialog: the chosen Calendar plus a typed object.
 */
package ru.almeto.components.lib.dialogs;

import java.util.Calendar;

public interface OnSimpleDatePickerDlgListener<T> {
	void onDateSet(Calendar date, T obj);
}
