/*
 * Builds the ad container with networks ordered by server-supplied rates, falling back to a
 * default configuration. The create method starts an asynchronous fetch of rates for the user's
 * country, and its response is saved to shared preferences. The same method then reads previously
 * saved rates right away, so a fetched set usually shapes only later calls. Saved rates are sorted
 * by rate, switched-off entries are dropped, and each entry is matched to the passed initializers
 * by network.
 */
package ru.almeto.concurrentadmodule.manager

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.almeto.common.getUserCountry
import ru.almeto.common.services.AnalyticsBase
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.AdsProviderInitializer
import ru.almeto.concurrentadmodule.ConcurrentAdsContainer
import ru.almeto.concurrentadmodule.DefaultConfiguration

class AdsManagerConfiguration(
    private val analytics: AnalyticsBase? = null,
    private val logger: ILogger? = null) {
    companion object {
        private const val ADS_MANAGER_URL = "https://ads-manager.example/"
        private const val ADS_MANAGER_KEY = "<ADS_MANAGER_KEY>"
        private const val RATES_PREF_KEY = "AdRatesKey"
    }

    /**
     * The system property "ads.manager.url" can replace the base URL.
     */
    private val adsManagerApi = Retrofit.Builder()
        .baseUrl(System.getProperty("ads.manager.url", ADS_MANAGER_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AdsManagerApi::class.java)

    /**
     * Example: A at 0.5, B at 0.8 and switched off, and C at 0.3 give the order A, C. Initializers
     * with no rate entry are left out, and several initializers for one network are all added in
     * argument order.
     */
    private fun buildAdsContainer(
        rates: Array<AdRate>,
        initializers: Array<out AdsProviderInitializer>): ConcurrentAdsContainer {
        val configuration = ConcurrentAdsContainer.Builder() // Список провайдеров поставленных на закрытие игнорируется
        if (analytics != null)
            configuration.useAnalytics(analytics)
        if (logger != null)
            configuration.useLogger(logger)
        // Добавляем только те провайдеры, для которых возможна инициализация
        rates
            .sortedByDescending { it.rate }
            .filter { !it.isSwitchedOff }
            .forEach { rate ->
                initializers.forEach { initializer ->
                    if (initializer.adNetwork == rate.network)
                        configuration.add(initializer)
                }
            }
        // Создаём
        return configuration.build()
    }

    private fun readAdRates(context: Context): Array<AdRate>? {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // With no saved rates, null sends the caller to the default configuration.
        val jsonString = sp.getString(RATES_PREF_KEY, null) ?: return null
        return Gson().fromJson(jsonString, Array<AdRate>::class.java)
    }

    private fun saveAdRates(context: Context, rates: Array<AdRate>) {
        val jsonString = Gson().toJson(rates)
        // Не сохраняем, если активность закрывается
        if (context is Activity && context.isFinishing)
            return
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString(RATES_PREF_KEY, jsonString)
        // apply writes in the background, so a read right after this may still see the old value.
        editor.apply()
    }

    fun createAdsContainer(context: Context,
                           vararg initializers: AdsProviderInitializer): ConcurrentAdsContainer {
        val countryCode = getUserCountry(context)
        try {
            // Rates are requested per country, with "en" used when the country is unknown.
            adsManagerApi.getRates(countryCode ?: "en")
                .enqueue(object : Callback<Array<AdRate>> {
                    // On failure, whatever rates were saved earlier stay in use.
                    override fun onFailure(call: Call<Array<AdRate>>, t: Throwable) {}

                    override fun onResponse(call: Call<Array<AdRate>>,
                                            response: Response<Array<AdRate>>) {
                        try {
                            response.body()?.let { saveAdRates(context, it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            // enqueue does not block, so this normally reads rates saved by an earlier run, not
            // the response just requested.
            val rates = readAdRates(context)
            if (rates != null)
                return buildAdsContainer(rates, initializers)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when no rates are saved or building throws.
        return DefaultConfiguration.createAdsContainer(context, arrayOf(*initializers), analytics, logger)
    }
}
