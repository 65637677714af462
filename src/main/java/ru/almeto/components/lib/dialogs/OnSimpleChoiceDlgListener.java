/*
 * Callback of a choice dialog: the chosen index plus a typed object.
 */
package ru.almeto.components.lib.dialogs;

public interface OnSimpleChoiceDlgListener<T> {
	void onChoice(int which, T obj);
}
