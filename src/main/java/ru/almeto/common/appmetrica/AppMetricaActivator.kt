/*
 * Activates the AppMetrica SDK at most once per process; the analytics and logger classes both
 * rely on it.
 */
package ru.almeto.common.appmetrica

import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

object AppMetricaActivator {
    private val syncRoot = Any()
    var initialized = false
        private set

    /**
     * Offline mode skips activation and leaves initialized false. The flag is checked again under
     * the lock so concurrent callers activate only once. An exception is printed and leaves the
     * flag false, so a later call retries.
     */
    fun initialize(context: Context, key: String, offline: Boolean){
        if(!offline && !initialized) {
            synchronized(syncRoot) {
                if (!initialized) {
                    try {
                        val config = AppMetricaConfig.newConfigBuilder(key).build()
                        AppMetrica.activate(context, config)
                        initialized = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
