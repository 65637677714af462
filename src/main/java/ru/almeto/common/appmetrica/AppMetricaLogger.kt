/*
 * Writes messages to Logcat under the given tag. Errors are also sent to AppMetrica once the
 * shared activator has activated it; debug, info and warning lines stay local.
 */
package ru.almeto.common.appmetrica

import android.content.Context
import android.util.Log
import io.appmetrica.analytics.AppMetrica
import ru.almeto.common.services.ILogger

open class AppMetricaLogger(private val context: Context, private val tag: String, key: String, offline: Boolean) : ILogger {
    init {
        AppMetricaActivator.initialize(context, key, offline)
    }
    override fun logDebug(message: String) {
        Log.d(tag, message)
    }

    override fun logError(e: Throwable, tagMessage: String?) {
        Log.e(tag, e.localizedMessage, e)
        if(!AppMetricaActivator.initialized){
            return
        }
        // The reported error name falls back from tagMessage to the exception message, then to a
        // fixed text.
        AppMetrica.reportError(tagMessage ?: e.message ?: "Unexpected error", "Unexpected but caught error", e)
    }
    override fun logError(message: String, tagMessage: String?) {
        Log.e(tag, message)
        if(!AppMetricaActivator.initialized){
            return
        }
        // Without a tag, the message also serves as the error name.
        AppMetrica.reportError(tagMessage ?: message, message)
    }

    override fun logInformation(message: String) {
        Log.i(tag, message)
    }

    override fun logWarning(message: String) {
        Log.w(tag, message)
    }
}
