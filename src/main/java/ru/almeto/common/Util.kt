/*
 * App-wide helpers: a counter in default SharedPreferences that runs a task on its Nth call, and
 * country detection from SIM, network or locale for the consent check. Also intents for sharing
 * text and opening links. The counter is keyed by the caller's key, so calls add up across
 * launches. The goToUrl overloads show a short toast when no app can open a link.
 */
package ru.almeto.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * Returns true only on the call that brings the stored count to times, after running task. Without
 * reset and times 3, calls store 1, then 2, then 3 and run the task, and every later call returns
 * false. With reset, the third call stores 0 instead of 3, so the task fires every third call.
 */
fun checkCounterAndRun(context: Context, key: String?, times: Int, shouldReset: Boolean, task: Runnable):Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    var count = prefs.getInt(key, 0)
    if (shouldReset)
        // In reset mode, a stored count already at or above times, for example after times was
        // lowered, starts again from zero.
        if (count >= times) count = 0
    val newCount = count + 1
    if (count >= times) return false
    val editor = prefs.edit()
    // In reset mode the value equal to times is never written; the reset branch below stores 0
    // instead.
    if (!shouldReset || newCount != times) {
        editor.putInt(key, newCount)
        editor.apply()
    }
    if (newCount == times) {
        if (shouldReset) {
            editor.putInt(key, 0)
            editor.apply()
        }
        task.run()
        return true
    }
    return false
}
/**
 * Returns a lowercase two-letter code from the SIM, or else from the network unless the phone is
 * CDMA. Any exception falls through to the locale, whose country is returned unchanged and may be
 * upper case, such as "DE".
 */
fun getUserCountry(context: Context): String? {
    try {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso
        val countryCodeLength = 2
        if (simCountry != null && simCountry.length == countryCodeLength) { // SIM country code is available
            return simCountry.lowercase(Locale.US)
        } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            val networkCountry = tm.networkCountryIso
            if (networkCountry != null && networkCountry.length == countryCodeLength) { // network country code is available
                return networkCountry.lowercase(Locale.US)
            }
        }
    } catch (_: Exception){}

    val country = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        context.resources.configuration.locales[0].country
        else context.resources.configuration.locale.country
    if(country != null){
        return country
    }
    return null
}

fun Activity.shareApp(message: String){
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, message)
        type = "text/plain"
    }
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}
fun goToMarketIntent(ctx: Context, marketUrl: String?, secondMarketUrl: String?){
    goToUrl(ctx, marketUrl, secondMarketUrl)
}
/**
 * Tries url first, then secondUrl if no activity handles it, and shows the toast only if both
 * fail. NEW_TASK lets a non-Activity context start the activity.
 */
fun goToUrl(ctx: Context, url: String?, secondUrl: String?){
    val txt_market_link = "Application not found"
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        ctx.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        val intent2 = Intent(Intent.ACTION_VIEW)
        intent2.data = Uri.parse(secondUrl)
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent2)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(ctx, txt_market_link,
                Toast.LENGTH_SHORT).show()
        }
    }
}
fun goToMarketIntent(ctx: Context, marketUrl: String?){
    goToUrl(ctx, marketUrl)
}
fun goToUrl(ctx: Context, url: String?){
    val txt_market_link = "Application not found"

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        ctx.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(ctx, txt_market_link,
            Toast.LENGTH_SHORT).show()
    }
}
/**
 * An undetected country means no consent is required; the match ignores case, so a locale value
 * such as "FR" still counts.
 */
fun isConsentRequired(context: Context):Boolean {
    val countryCode = getUserCountry(context) ?: return false
    return countryCode.oneOf(true, "at", "be", "bg", "hr", "cy", "cz", "dk",
        "ee", "fi", "fr", "de", "gr", "hu", "ie", "it", "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro",
        "sk", "si", "es", "se", "is", "li", "no", "ch", "cn")}

/**
 * A null receiver matches only a null entry; otherwise entries match by equality or, with
 * ignoreCase, case-insensitively. Returns false when no values are given.
 */
fun String?.oneOf(ignoreCase:Boolean, vararg others:String?):Boolean {
    val isNull = this == null
    for (value in others){
        if(isNull && value == null) return true
        else if(!isNull && (this == value || this.equals(value, ignoreCase))) return true
    }
    return false
}
