/*
 * Callbacks for when a consent dialog loads, shows, closes with a ConsentInfo, or fails.
 */
package ru.almeto.common.consent;

public interface ConsentDialogListener {
    void onLoaded();
    void onShown();
    void onClosed(ConsentInfo info);

    void onError(String error);
}
