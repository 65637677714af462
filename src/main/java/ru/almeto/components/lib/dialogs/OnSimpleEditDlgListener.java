/*
 * Callback of an edit dialog: the given text plus a typed object.
 */
package ru.almeto.components.lib.dialogs;

public interface OnSimpleEditDlgListener<T> {
	void onEdit(String text, T obj);
}
