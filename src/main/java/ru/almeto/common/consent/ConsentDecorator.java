/*
 * Contract for getting and storing consent. checkConsent or updateConsent run against an Activity
 * and pass the resulting ConsentInfo to onClosed. registerShowDlg supplies the function that shows
 * the dialog.
 */
package ru.almeto.common.consent;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ConsentDecorator {
    void updateConsent(Activity activity, Function1<? super ConsentInfo, Unit> onClosed);
    void registerShowDlg(Function2<? super Activity, ? super Function1<? super ConsentInfo, Unit>, Unit> showDlg);

    ConsentServiceType getConsentServiceType();

    void enableTestMode();

    void checkConsent(Activity activity, Function1<? super ConsentInfo, Unit> onClosed);

    ConsentInfo getConsentInfo();
    void saveConsentInfo(Context context, ConsentInfo consentInfo);
}
