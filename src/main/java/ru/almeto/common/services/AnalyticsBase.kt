/*
 * Base for analytics back ends. Subclasses supply event and revenue logging and an initialized
 * flag. The shared helpers here encode typed payloads to JSON and report the install store and a
 * later launch. Every shared helper returns without doing anything until initialized is true.
 * logAppStore keeps its progress in default shared preferences, so what it logs depends on calls
 * made across launches.
 */
package ru.almeto.common.services

import android.content.Context
import android.text.format.DateUtils
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.util.Currency

abstract class AnalyticsBase {
    companion object {
        const val KEY_FIRST_OPEN = "FIRST_OPEN"
        const val KEY_FIRST_OPEN_SENT = "FIRST_OPEN_SENT"

        const val APP_STORE_EVENT = "AppStore"

        const val SECOND_OPEN_EVENT = "SecondTimeStart"
    }

    abstract fun logEvent(event: String, obj: String? = null)

    abstract fun logRevenue(productId: String, quantity: Int?, price: BigDecimal, currency: Currency, orderId: String?)

    abstract val initialized: Boolean

    /**
     * Encodes obj with the default Json instance; T must be serializable, and inline reified keeps
     * T available at each call site.
     */
    inline fun <reified T> logTypedEvent(event: String, obj: T) {
        if (!initialized) return

        val objString = Json.encodeToString<T>(obj)

        logEvent(event, objString)
    }

    /**
     * Records a single unit by passing quantity 1.
     */
    fun logRevenue(productId: String, price: BigDecimal, currency: Currency, orderId: String?) {
        logRevenue(productId, 1, price, currency, orderId)
    }

    fun logAppStore(context: Context, store: AnalyticsAppStore) {
        if (!initialized) return

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // -1 means no first-open time has been stored yet.
        val firstOpen = prefs.getLong(KEY_FIRST_OPEN, -1)
        val firstOpenSent = prefs.getBoolean(KEY_FIRST_OPEN_SENT, false)
        if (firstOpenSent) return

        if (firstOpen == -1L) {
            val now = System.currentTimeMillis()

            prefs.edit {
                putLong(KEY_FIRST_OPEN, now)
            }

            logTypedEvent(APP_STORE_EVENT, AnalyticsAppStoreParams(store))
        } else {
            val days = (System.currentTimeMillis() - firstOpen) / DateUtils.DAY_IN_MILLIS

            // Integer division floors the days, so 47 hours gives 1 and logs nothing. 50 hours
            // gives 2, sets the sent flag so later calls stop early, and reports days 2.
            if (days >= 2) {
                prefs.edit {
                    putBoolean(KEY_FIRST_OPEN_SENT, true)
                }

                logTypedEvent(SECOND_OPEN_EVENT, SecondTimeStartParams(days))
            }
        }
    }
}
