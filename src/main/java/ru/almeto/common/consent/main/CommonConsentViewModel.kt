/*
 * Connects a ConsentDecorator to the consent dialog and the settings preference. At construction
 * it registers showConsentDlg as the decorator's dialog function, so a check that needs consent
 * opens CommonConsentDialogFragment. The advertising and analytics LiveData fields back the
 * dialog's switches, and submit writes them back through the decorator. Results from checkConsent,
 * the dialog and the preference all go to the listener set by setConsentUpdatedListener, which,
 * like enableTestMode, returns this for chaining.
 */
package ru.almeto.common.consent.main

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.almeto.common.isConsentRequired
import ru.almeto.common.consent.ConsentDecorator
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.consent.ConsentServiceType
import ru.almeto.common.preferences.ConsentPreference

class CommonConsentViewModel(private val consentDecorator: ConsentDecorator): ViewModel() {

    /**
     * Seeded once from the decorator's consent info when the view model is created.
     */
    val advertising = MutableLiveData(consentDecorator.consentInfo.advertisingStatus)
    val analytics = MutableLiveData(consentDecorator.consentInfo.analyticsStatus)

    init{
        // The decorator keeps this lambda, and with it a reference to this view model.
        consentDecorator.registerShowDlg{activity, callback ->
            showConsentDlg(activity, callback)
        }
    }

    private var consentUpdatedListener: ((ConsentInfo?)->Unit)? = null
    /**
     * Local copy of the flag passed to the decorator, read by initializeConsentPreference.
     */
    private var testMode = false


    private fun updatePrivacySettings(info: ConsentInfo?){
        consentUpdatedListener?.invoke(info)
    }

    fun checkConsent(activity: FragmentActivity){
        // The dialog path passes this same callback to the dialog, so its dismissal also reaches
        // consentUpdatedListener.
        consentDecorator.checkConsent(activity, ::updatePrivacySettings)
    }

    fun enableTestMode():CommonConsentViewModel{
        testMode = true
        consentDecorator.enableTestMode()
        return this
    }

    fun getConsentInfo(): ConsentInfo{
        return consentDecorator.consentInfo
    }

    fun initializeConsentPreference(context: Context, preferenceConsent: ConsentPreference?){
        // The preference is shown and wired only in test mode or when consent is required;
        // otherwise it is hidden.
        if(preferenceConsent == null) return

        if(testMode || isConsentRequired(context)){
            preferenceConsent.setVisible(true)

            preferenceConsent.setConsentDecorator(consentDecorator)
            preferenceConsent.consentSettingsUpdated = (object :
                ConsentPreference.ConsentSettingsUpdated {
                override fun onConsentSettingsUpdated(ci: ConsentInfo?) {
                    updatePrivacySettings(ci)
                }
            })
        }
        else{
            preferenceConsent.setVisible(false)
        }
    }

    fun isAdvertisingVisible():Boolean{
        val consentServiceType = consentDecorator.consentServiceType
        return consentServiceType == ConsentServiceType.Both || consentServiceType == ConsentServiceType.Advertising
    }

    fun isAnalyticsVisible():Boolean{
        val consentServiceType = consentDecorator.consentServiceType
        return consentServiceType == ConsentServiceType.Both || consentServiceType == ConsentServiceType.Analytics
    }

    fun setConsentUpdatedListener(listener: (ConsentInfo?)->Unit): CommonConsentViewModel{
        consentUpdatedListener = listener
        return this
    }


    fun showConsentDlg(activity: Activity, onReceived: (ConsentInfo?)->Unit){
        // The dialog needs supportFragmentManager, so any other activity type throws.
        if(activity !is FragmentActivity){
            throw Exception("CommonConsentDecorator can be used only with FragmentActivity")
        }

        // Launching on the main dispatcher keeps the fragment transaction on the main thread
        // whatever thread the decorator calls from.
        viewModelScope.launch(Dispatchers.Main) {
            val consentDialogFragment = CommonConsentDialogFragment(this@CommonConsentViewModel).apply {
                setConsentInfoListener(onReceived)
            }
            consentDialogFragment.show(activity.supportFragmentManager, CommonConsentDialogFragment.TAG)
        }

    }

    fun submit(context: Context) {
        val ci = consentDecorator.consentInfo
        // Null LiveData values count as true; the decorator's info object is changed in place, and
        // saveConsentInfo then caches it and writes it with the current version.
        ci.updateStatuses(advertising.value ?: true, analytics.value ?: true)

        consentDecorator.saveConsentInfo(context, ci)
    }
}
