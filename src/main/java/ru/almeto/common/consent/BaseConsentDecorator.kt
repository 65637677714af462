/*
 * Stores the user's advertising and analytics consent in the default shared preferences and
 * decides when to ask for it again. checkConsent compares the privacy version stored on an earlier
 * run with the one passed to the constructor. If they match, it loads the stored flags. If they
 * differ, it either grants both flags at once, when consent is not required and test mode is off,
 * or it hands the activity and callback to the dialog function set by registerShowDlg. A dialog
 * result reaches saveConsentInfo, which writes the flags and the current version, so the next
 * check takes the loading path.
 */
package ru.almeto.common.consent

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import ru.almeto.common.isConsentRequired
import ru.almeto.common.consent.main.CommonConsentInfo

abstract class BaseConsentDecorator(private val privacyVersion:Int, private val consentServiceType: ConsentServiceType):ConsentDecorator {

    companion object{
        /**
         * Each key is the package name plus one of these suffixes; for package "a.b" the version
         * key is "a.b_PRIVACY_VERSION".
         */
        private const val PRIVACY_VERSION_TAG = "_PRIVACY_VERSION"
        private const val ADVERTISING_VALUE_TAG = "_ADVERTISING"
        private const val ANALYTICS_VALUE_TAG = "_ANALYTICS"
    }

    /**
     * Cached result, set by checkConsent and saveConsentInfo; getConsentInfo falls back to
     * createConsentInfo while this is null but does not store that value here.
     */
    var consent:ConsentInfo? = null

    override fun getConsentServiceType() = consentServiceType

    override fun getConsentInfo(): ConsentInfo = consent ?: createConsentInfo()

    var testMode = false

    /**
     * Receives the activity and the caller's callback and is expected to invoke that callback
     * itself; it stays null until registerShowDlg is called.
     */
    private var showDlg: ((Activity, (ConsentInfo?)->Unit)->Unit)? = null

    /**
     * Returns true when nothing has been saved yet, and so does the analytics getter below.
     */
    private fun getAdvertisingSwitch(activity: Activity, preferences: SharedPreferences):Boolean
    {
        return preferences.getBoolean(activity.packageName + ADVERTISING_VALUE_TAG, true)
    }

    private fun getAnalyticsSwitch(activity: Activity, preferences: SharedPreferences):Boolean
    {
        return preferences.getBoolean(activity.packageName + ANALYTICS_VALUE_TAG, true)
    }

    private fun getConsentFromPreferences(activity: Activity, preferences: SharedPreferences):CommonConsentInfo
    {
        return CommonConsentInfo(advertising = getAdvertisingSwitch(activity, preferences), analytics=getAnalyticsSwitch(activity, preferences))
    }

    /**
     * Returns 0 when nothing was saved, so any nonzero privacyVersion differs on the first run and
     * leads to the dialog path.
     */
    private fun getPrivacyVersion(activity: Activity, preferences: SharedPreferences):Int {
        return preferences.getInt(activity.packageName + PRIVACY_VERSION_TAG, 0)
    }

    /**
     * Writes both flags and the current privacyVersion in one editor; apply commits
     * asynchronously.
     */
    private fun saveConsentStatus(context: Context, preferences: SharedPreferences, advertising: Boolean = true, analytics: Boolean = true){
        val editor = preferences.edit()
        editor.putBoolean(context.packageName + ADVERTISING_VALUE_TAG, advertising)
        editor.putBoolean(context.packageName + ANALYTICS_VALUE_TAG, analytics)
        editor.putInt(context.packageName + PRIVACY_VERSION_TAG, privacyVersion)
        editor.apply()
    }

    override fun checkConsent(activity: Activity, onReceived: (ConsentInfo?)->Unit){
        // A finishing activity, or one whose fragment state is already saved, cannot safely show a
        // dialog fragment, so the caller gets null.
        if(activity.isFinishing || (activity is FragmentActivity && activity.supportFragmentManager.isStateSaved)){
            onReceived(null)
            return
        }

        val pref = PreferenceManager.getDefaultSharedPreferences(activity)

        // A mismatch, for example stored 1 against constructor 2, means the saved choice is
        // outdated and must be asked for again.
        if(getPrivacyVersion(activity, pref) != privacyVersion){

            // The default info is saved together with the current version, so later checks take
            // the branch that loads from preferences.
            if(!testMode && !isConsentRequired(activity)){
                consent = CommonConsentInfo()
                saveConsentStatus(activity, pref, consent!!.advertisingStatus, consent!!.analyticsStatus)
                onReceived(consent)
                return
            }

            if(activity.isFinishing){
                onReceived(null)
            }
            else{
                // With no dialog function registered, nothing happens here and onReceived is not
                // called.
                showDlg?.invoke(activity, onReceived)
            }
        }
        else{
            consent = getConsentFromPreferences(activity, pref)
            onReceived(consent)
        }
    }

    override fun enableTestMode() {
        testMode = true
    }

    override fun registerShowDlg(func: (Activity, (ConsentInfo?)->Unit)->Unit) {
        showDlg = func
    }

    /**
     * Any null status is written as true.
     */
    override fun saveConsentInfo(context: Context, cInfo:ConsentInfo){
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        consent = cInfo
        saveConsentStatus(context, pref, consent?.advertisingStatus ?:true, consent?.analyticsStatus ?: true)
    }

    /**
     * Ignores the stored version and reopens the dialog on request; when consent is not required
     * it returns the current info without saving anything.
     */
    override fun updateConsent(activity: Activity, onReceived: (ConsentInfo?) -> Unit) {
        if(activity.isFinishing || (activity is FragmentActivity && activity.supportFragmentManager.isStateSaved)){
            onReceived(null)
            return
        }

        if(!testMode && !isConsentRequired(activity)){
            onReceived(consentInfo)
            return
        }

        showDlg?.invoke(activity, onReceived)
    }

    abstract fun createConsentInfo(): ConsentInfo
}
