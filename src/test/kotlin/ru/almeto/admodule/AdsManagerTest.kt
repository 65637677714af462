/*
 * Builds the ads manager the way the app does, through AppModule().provideAdsManager, and checks
 * banner fallback order, rates from a local AdsManagerServer, consent, rewarded ads and native
 * ads. Before each test, every network's no-fill switch is cleared and ads.manager.url points at a
 * port that refuses connections, so only the test that sets the server's URL saves rates. The
 * server starts once per class on a temporary rates file and stops after the last test. idleMain
 * drains the main looper after each action, so load callbacks have landed before an assertion
 * reads the result.
 */
package ru.almeto.admodule

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import adsmanager.AdsManagerServer
import androidx.preference.PreferenceManager
import com.huawei.hms.ads.HwAds
import com.my.target.common.MyTargetManager
import com.my.target.common.MyTargetPrivacy
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.almeto.admodule.nativead.NativeAdLoader
import ru.almeto.admodule.rewarded.RewardedAdCallbacks
import ru.almeto.calculator.lib.AppModule
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.services.ILogger
import ru.almeto.concurrentadmodule.ConcurrentAdsContainer
import ru.almeto.concurrentadmodule.banner.BannerAdListener
import ru.almeto.concurrentadmodule.native_.NativeAdListener
import ru.almeto.concurrentadmodule.petalads.PetalAdsInitializer
import ru.almeto.concurrentadmodule.yandex.YandexAdsInitializer
import java.nio.file.Files
import java.nio.file.Path
import ru.almeto.components.lib.idleMain

/** Banner, rewarded and native ads and the server's rates through the manager the app gets: AppModule().provideAdsManager(context, logger). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds the manager itself through AppModule; no Hilt component is needed
class AdsManagerTest {
    companion object {
        private lateinit var server: AdsManagerServer
        private lateinit var rates: Path

        @BeforeClass @JvmStatic fun startServer() {
            rates = Files.createTempFile("rates", ".json")
            // For the us list, Yandex is switched off and PetalAds has no switch field; the rates
            // test expects PetalAds (0.8) before MyTarget (0.6), with Yandex dropped.
            Files.writeString(rates, """{"us": [{"network":"MyTarget","rate":0.6,"isSwitchedOff":false},
                {"network":"Yandex","rate":0.9,"isSwitchedOff":true},{"network":"PetalAds","rate":0.8}],
                "default": []}""")
            server = AdsManagerServer(0, rates)
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * Discards every log line.
     */
    private object Logger : ILogger {
        override fun logInformation(text: String) {}
        override fun logWarning(text: String) {}
        override fun logDebug(text: String) {}
        override fun logError(text: String, details: String?) {}
        override fun logError(e: Throwable, text: String?) {}
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before fun reset() {
        MobileAds.setNoFill(false); MyTargetManager.setNoFill(false); HwAds.setNoFill(false)
        // Lifts the cap on Yandex bulk native loads that one test lowers to 2.
        NativeBulkAdLoader.setMaxAds(Int.MAX_VALUE)
        System.setProperty("ads.manager.url", "http://localhost:1/") // refused: no rates saved by the way
    }


    /**
     * Each call builds and initializes a new manager, so an order picked from saved rates or
     * country applies to that manager only.
     */
    private fun manager() = AppModule().provideAdsManager(app, Logger).also { it.initialize(activity) }

    /** Waits until the rates fetched by a provideAdsManager call are saved. */
    private fun awaitSavedRates(): String {
        // Up to 250 tries 20 ms apart, about 5 s, draining the main looper each time so a save
        // posted to it can run.
        repeat(250) {
            idleMain()
            prefs.getString("AdRatesKey", null)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("rates not saved")
    }

    private fun bannerIn(group: ViewGroup): String? =
        if (group.childCount == 0) null else ((group.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun showBanner(ads: IAdsManager): FrameLayout =
        FrameLayout(activity).also { ads.addBanner(activity, it); idleMain() }

    private fun setCountry(cc: String) =
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(cc)

    @Test fun bannerOfFirstNetworkLandsAndFollowsLifecycle() {
        val ads = manager() // locale US, no saved rates: Yandex, MyTarget, PetalAds
        val group = showBanner(ads)
        assertEquals("Yandex", bannerIn(group))
        // A pause and resume keep the same banner in place.
        ads.pauseBanner(); ads.resumeBanner(activity)
        assertEquals("Yandex", bannerIn(group))
        ads.removeBanner()
        assertEquals(0, group.childCount)
        ads.addBanner(activity, group) // already loaded: shown at once, no new load
        assertEquals("Yandex", bannerIn(group))
        ads.destroy()
        assertEquals(0, group.childCount) // destroy detaches the banner
        assertEquals("Yandex", bannerIn(showBanner(ads))) // a new banner after destroy
    }

    @Test fun aSecondLoadReplacesThePendingBannerOfEachNetwork() {
        // The same double load runs against the Yandex and the PetalAds initializer.
        for (initializer in listOf(YandexAdsInitializer(), PetalAdsInitializer())) {
            initializer.initialize(activity); idleMain()
            val banner = initializer.getBannerProvider()
            var loads = 0
            val listener = object : BannerAdListener {
                override fun onLoaded() { loads++ }
                override fun onFailedToLoad() {}
            }
            banner.load(activity, listener)
            banner.load(activity, listener)
            idleMain()
            // The network name is the failure message, so a failure shows which initializer
            // reported two loads.
            assertEquals(initializer.adNetwork.toString(), 1, loads) // the first view was released
        }
    }

    /**
     * Each step adds one more no-fill network and builds a new manager: Yandex, then MyTarget,
     * then PetalAds are skipped, until the group stays empty.
     */
    @Test fun bannerFallsBackInOrderOnNoFill() {
        MobileAds.setNoFill(true)
        assertEquals("MyTarget", bannerIn(showBanner(manager())))
        MyTargetManager.setNoFill(true)
        assertEquals("PetalAds", bannerIn(showBanner(manager())))
        HwAds.setNoFill(true)
        assertNull(bannerIn(showBanner(manager())))
    }

    @Test fun serverRatesAreSavedAndOrderTheNextContainer() {
        System.setProperty("ads.manager.url", server.baseUrl())
        assertEquals("Yandex", bannerIn(showBanner(manager()))) // nothing saved yet: country order
        val saved = awaitSavedRates()
        // The saved string is also the failure message, so a mismatch prints what was stored.
        assertTrue(saved, saved.contains("\"network\":\"PetalAds\",\"rate\":0.8"))
        val ads = manager() // rates: PetalAds 0.8, MyTarget 0.6; Yandex switched off
        assertEquals("PetalAds", bannerIn(showBanner(ads)))
        HwAds.setNoFill(true)
        // A fresh manager still orders by the saved rates: with PetalAds not filling, MyTarget is
        // next.
        assertEquals("MyTarget", bannerIn(showBanner(manager())))
        MyTargetManager.setNoFill(true)
        assertNull(bannerIn(showBanner(manager()))) // Yandex is dropped, though it fills
    }

    @Test fun countryOrderWithoutUsableRates() {
        setCountry("tr")
        // Country tr puts MyTarget first; RU puts Yandex first, with MyTarget next.
        assertEquals("MyTarget", bannerIn(showBanner(manager())))
        setCountry("RU")
        prefs.edit().putString("AdRatesKey", "not json").commit() // unreadable rates: country order
        assertEquals("Yandex", bannerIn(showBanner(manager())))
        MobileAds.setNoFill(true)
        assertEquals("MyTarget", bannerIn(showBanner(manager())))
    }

    @Test fun consentReachesEachNetwork() {
        val ads = manager()
        val consent = object : ConsentInfo {
            override fun updateStatuses(advertisingStatus: Boolean?, analyticsStatus: Boolean?) {}
            override fun getAdvertisingStatus() = false
            override fun getAnalyticsStatus() = true
        }
        ads.updateInfo(consent)
        // An advertising status of false becomes a user consent of false in both network SDKs.
        assertEquals(false, MobileAds.getUserConsent())
        assertEquals(false, MyTargetPrivacy.getUserConsent())
        // adsContainer is private, so the test reads it by reflection to check every network's
        // initializer.
        val container = AdsManager::class.java.getDeclaredField("adsContainer")
            .apply { isAccessible = true }.get(ads) as ConcurrentAdsContainer
        // Each initializer is expected to hold the same ConsentInfo object that was passed in.
        for (i in 0 until container.getSize()) assertEquals(consent, container.getAdsInitializer(i).consentInfo)
        ads.updateInfo(null) // no consent info counts as granted
        assertEquals(true, MobileAds.getUserConsent())
        assertEquals(true, MyTargetPrivacy.getUserConsent())
    }

    private class Rewarded : RewardedAdCallbacks {
        val events = mutableListOf<String>()
        override fun onLoaded() { events += "loaded" }
        override fun onShown() { events += "shown" }
        override fun onDismissed() { events += "dismissed" }
        override fun onRewarded() { events += "rewarded" }
        override fun onFailedToLoad() { events += "failedToLoad" }
        override fun onFailedToShow() { events += "failedToShow" }
        override fun onExpired() { events += "expired" }
    }

    @Test fun rewardedAdLoadsShowsRewardsAndDismisses() {
        val ads = manager()
        val callbacks = Rewarded().also { ads.setRewardedAdCallbacks(it) }
        // Loading runs on the main looper, so the test idles before asking whether the ad is
        // loaded.
        ads.initializeRewardedAd(activity); idleMain()
        assertTrue(ads.isRewardedAdLoaded())
        ads.showRewardedAd(activity); idleMain()
        // In this setup a show produces a reward and a dismissal; no "shown" event is expected.
        assertEquals(listOf("loaded", "rewarded", "dismissed"), callbacks.events)
        assertFalse(ads.isRewardedAdLoaded()) // a shown ad is used up
    }

    @Test fun rewardedAdFallsBackAndReportsOneFailureWhenNoneFills() {
        MobileAds.setNoFill(true)
        val ads = manager()
        val callbacks = Rewarded().also { ads.setRewardedAdCallbacks(it) }
        ads.initializeRewardedAd(activity); idleMain()
        ads.showRewardedAd(activity); idleMain() // served by MyTarget
        assertEquals(listOf("loaded", "rewarded", "dismissed"), callbacks.events)
        MyTargetManager.setNoFill(true); HwAds.setNoFill(true)
        // All three networks now fail, yet exactly one failedToLoad is expected rather than one
        // per network.
        ads.initializeRewardedAd(activity); idleMain()
        assertEquals("failedToLoad", callbacks.events.last())
        assertEquals(1, callbacks.events.count { it == "failedToLoad" })
    }

    @Test fun nativeAdsFillPromisesInArrivalOrder() {
        val ads = manager()
        assertNull(ads.nativeAdPromise)
        ads.loadNativeAds(activity)
        // Every promise is taken before the looper runs, so all of them are still unfilled when
        // handed out.
        val promises = (0 until ads.nativeAdsCount).map { ads.nativeAdPromise!! }
        var completed = false
        promises[0].whenComplete { completed = true }
        idleMain()
        assertTrue(completed)
        for (i in promises.indices) {
            val loader = promises[i].getLoader()
            val view = loader.createView(activity)
            val title = TextView(activity).also { loader.setTitle(it) }
            loader.register(view)
            // Titles run "Yandex ad 1" to n in promise order, matching the order the ads arrived.
            assertEquals("Yandex ad ${i + 1}", title.text.toString())
        }
        assertNotNull(ads.nativeAdPromise) // handed out again round-robin

        val fresh = manager()
        fresh.loadNativeAds(activity); idleMain()
        // Destroys a filled load before any promise was taken; the next load must hand out a
        // promise of its own.
        fresh.destroyNativeAds() // before any promise was taken
        fresh.loadNativeAds(activity)
        var filled = false
        fresh.nativeAdPromise!!.whenComplete { filled = true }
        // Still unfilled until the looper runs, which shows the promise belongs to the new load.
        assertFalse(filled) // a promise of the new load, not a destroyed one
        idleMain()
        assertTrue(filled)
    }

    @Test fun yandexNativeLoadsCompleteOnAShortAnswerAndKeepTheirOwnListener() {
        // Each request asks for 3 ads but the loader returns at most 2, so a load must still
        // complete after a short answer.
        NativeBulkAdLoader.setMaxAds(2)
        val native = YandexAdsInitializer().getNativeAdProvider()
        class Listener : NativeAdListener {
            var ads = 0; var completed = false
            override fun onAdLoaded(nativeAdLoader: NativeAdLoader) { ads++ }
            override fun onComplete() { completed = true }
        }
        val first = Listener(); val second = Listener()
        native.loadAd(activity, 3, first)
        native.loadAd(activity, 3, second) // overlaps the first
        idleMain()
        // Two each: the overlapping second load did not take over the first load's listener.
        assertEquals(listOf(2, 2), listOf(first.ads, second.ads))
        assertTrue(first.completed && second.completed)
    }
}
