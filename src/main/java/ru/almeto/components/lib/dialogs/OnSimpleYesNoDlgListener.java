package ru.almeto.components.lib.dialogs;

/**
 * result is SimpleYesNoDlg.YES, NO or NEUTRAL.
 */
public interface OnSimpleYesNoDlgListener<T> {
	void onClick(int result, T obj);
}
