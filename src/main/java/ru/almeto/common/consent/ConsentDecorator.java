package ru.almeto.common.consent;

import android.app.Activity;
import android.content.Context;

import callbacks.ConsentCallback;
import callbacks.ShowDialogCallback;

/**
 * Checking or updating consent needs an Activity, while saving needs only a Context.
 */
public interface ConsentDecorator {
    void updateConsent(Activity activity, ConsentCallback onClosed);
    void registerShowDlg(ShowDialogCallback onShown);

    ConsentServiceType getConsentServiceType();

    void enableTestMode();

    void checkConsent(Activity activity, ConsentCallback onClosed);

    ConsentInfo getConsentInfo();
    void saveConsentInfo(Context context, ConsentInfo consentInfo);
}
