package ru.almeto.calculator.lib

import adsmanager.AdsManagerServer
import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import ru.almeto.calculator.R
import java.nio.file.Paths
import ru.almeto.components.lib.idleMain

/** What Android does for the app here: start it from the manifest's launcher intent, press its keys, read its display. */
object AppHost {
    /** The ads-manager stand-in on localhost, serving stubs/adsmanager/rates.json. */
    private val adsServer by lazy { AdsManagerServer(0, Paths.get("stubs/adsmanager/rates.json")) }

    /** Launches the launcher activity through CalculatorApp and Hilt; the user's country is [country]. */
    fun launch(country: String = "us"): ActivityController<Activity> {
        System.setProperty("ads.manager.url", adsServer.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(country)
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { idleMain() }
    }


    /** Presses the buttons whose labels spell [keys] (aliases: * / - < ~ for × ÷ − ⌫ ±). */
    fun press(activity: Activity, keys: String, each: (String) -> Unit = {}) {
        val buttons = mutableMapOf<String, View>()
        fun collect(v: View) {
            if (v is Button) buttons[v.text.toString()] = v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        val alias = mapOf("*" to "×", "/" to "÷", "-" to "−", "<" to "⌫", "~" to "±")
        var i = 0
        while (i < keys.length) {
            val label = buttons.keys.filter { keys.startsWith(it, i) }.maxByOrNull { it.length }
                ?: alias[keys[i].toString()] ?: throw IllegalArgumentException("no key for '${keys[i]}'")
            buttons.getValue(label).performClick()
            idleMain()
            each(label)
            i += if (keys.startsWith(label, i)) label.length else 1
        }
    }

    /** Taps the gear and returns the settings screen it navigates to. */
    fun openSettings(activity: Activity): CalculatorSettings {
        activity.findViewById<View>(R.id.ivSettings).performClick()
        idleMain()
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHost)!!
        return host.childFragmentManager.primaryNavigationFragment as CalculatorSettings
    }

    /** Taps item [index] of the list in the dialog shown last. */
    fun pick(index: Int) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, index, index.toLong())
        idleMain()
    }

    /** The three display lines: previous calculation, expression, memory mark. */
    fun display(activity: Activity) = listOf(R.id.tvLastCalculation, R.id.tvCalculator, R.id.tvMemory)
        .map { activity.findViewById<TextView>(it).text.toString() }
}
