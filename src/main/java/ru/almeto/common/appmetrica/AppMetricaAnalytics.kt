/*
 * Sends events and purchases to AppMetrica and echoes each one to the injected logger at debug
 * level. Creating an instance triggers activation through the shared activator. Every report does
 * nothing until activation has succeeded.
 */
package ru.almeto.common.appmetrica

import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.Revenue
import java.math.BigDecimal
import java.util.Currency
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger

open class AppMetricaAnalytics(private val context: Context, private val logger: ILogger, key: String, offline: Boolean): AnalyticsBase(){
    init {
        AppMetricaActivator.initialize(context, key, offline)
    }
    /**
     * Read live from the activator, so it becomes true once any instance has activated the SDK.
     */
    override val initialized: Boolean
        get() = AppMetricaActivator.initialized

    override fun logEvent(event: String, json: String?) {
        if(!initialized){
           return
        }
        if(json != null){
            AppMetrica.reportEvent(event, json)
            logger.logDebug("AppMetrica event: $event. Json: $json")
        }else {
            AppMetrica.reportEvent(event)
            logger.logDebug("AppMetrica event: $event")
        }
    }

    override fun logRevenue(productId: String, quantity: Int?, price: BigDecimal, currency: Currency, transactionId: String?) {
        if(!initialized){
            return
        }
        // AppMetrica takes prices in millionths of the currency unit, so 1.99 becomes 1990000;
        // toLong drops any digits past the sixth decimal.
        val mul = BigDecimal.valueOf(1_000_000L)
        val priceM = price.multiply(mul).toLong()
        val revenueBuilder = Revenue.newBuilder(priceM, currency).withProductID(productId)
        if (quantity != null) {
            revenueBuilder.withQuantity(quantity)
        }
        if (transactionId != null) {
            // The transaction id is sent as a small JSON payload under the OrderId key.
            revenueBuilder.withPayload("{\"OrderId\": \"$transactionId\" }")
        }
        val revenue = revenueBuilder.build()
        AppMetrica.reportRevenue(revenue)
        logger.logDebug("AppMetrica revenue: $price")
    }
}
