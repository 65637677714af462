/*
 * Robolectric tests of the ad SDK's helper services on the JVM: each test drives one helper with
 * platform objects it builds itself and checks the output. Sink captures log writes as "w" or "e"
 * lines with code and message, so logging and error paths can be asserted as plain strings.
 * certs() creates real certificates with the JDK's keytool. certificateCheck clears the static
 * certificate data in finally, so later tests start without it.
 */
package ad.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Looper
import android.util.Base64
import android.webkit.SslErrorHandler
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.InflaterInputStream
import javax.net.ssl.HttpsURLConnection

/** Query encoding, device/battery/network info, executors, cookies, certificates, stats, logging, HLS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdServicesTest {
    /**
     * Read on each access, so every test gets the application of its own run.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Records writes instead of emitting them; the level is left out of each line.
     */
    private class Sink : DefaultSettings() {
        val lines = mutableListOf<String>()
        override fun write(level: Int, code: Int, message: String) { lines += "w $code $message" }
        override fun writeError(level: Int, code: Int, message: String) { lines += "e $code $message" }
    }

    @Test fun queryIsEscapedDeflatedAndBase64_md5IsLowerHex() {
        // The null value is skipped and map order is kept; a space becomes + and & becomes %26.
        val encoded = QueryEncoder.encodeQuery(linkedMapOf("a" to "x y", "skip" to null, "c" to "1&2"))
        // Reverses the encoding chain: Base64 without line breaks, then inflate, then decode as
        // UTF-8 text.
        val plain = InflaterInputStream(Base64.decode(encoded, Base64.NO_WRAP).inputStream()).readBytes().decodeToString()
        assertEquals("a=x+y&c=1%262", plain)
        // Lowercase hex of the MD5 digest; null in gives null out.
        assertEquals("5d41402abc4b2a76b9719d911017c592", QueryEncoder.md5("hello"))
        assertNull(QueryEncoder.md5(null))
        assertEquals("hi", QueryEncoder.decodeBase64("aGk="))
        val sink = Sink()
        // A non-string value makes encoding fail with ClassCastException. The call returns an
        // empty string and logs exactly one error line with code 1001.
        assertEquals("", QueryEncoder.encodeQueryOrLog(mapOf("n" to 1), sink))
        assertTrue(sink.lines.single().startsWith("e 1001 exception: java.lang.ClassCastException"))
    }

    @Test fun batteryAndNetworkInfo() {
        val battery = BatteryInfoProvider()
        // No sticky battery broadcast exists yet, so the map is empty.
        assertTrue(battery.collectBatteryData(null, ctx).isEmpty())
        // Level 45 of scale 50 gives 45 × 100 / 50 = 90, reported as "bl", with the status
        // reported as "bs".
        ctx.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50).putExtra("status", 2))
        assertEquals(mapOf("bl" to "90", "bs" to "2"), battery.collectBatteryData(null, ctx))

        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        // Connection name and subtype are read from the active NetworkInfo; once none is active
        // the map is empty.
        val mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED)
        shadowOf(cm).setActiveNetworkInfo(mobile)
        val info = NetworkInfoDataProvider().getConnectionInfo(null, ctx)
        assertEquals(mobile.typeName, info["connection"])
        assertEquals(mobile.subtypeName ?: "", info["connection_type"])
        shadowOf(cm).setActiveNetworkInfo(null)
        assertTrue(NetworkInfoDataProvider().getConnectionInfo(null, ctx).isEmpty())
    }

    @Test fun statSenderSendsDeviceInfo() {
        // The last entry of StatDispatcher's sent list is the stat from this call, with the
        // platform fixed to "Android" and the model taken from Build.
        StatSender.sendStat("app-id", "1.2", "Calc", ctx)
        val sent = StatDispatcher.instance.sent.last()
        assertEquals(listOf("app-id", "1.2", "Calc"), listOf(sent.appId, sent.appVersion, sent.appName))
        assertEquals(listOf("Android", Build.MODEL, "5.27.3"), listOf(sent.platform, sent.model, sent.sdkVersion))
    }

    @Test fun prefixedLogWritesPrefixedLines() {
        val sink = Sink()
        // Each child adds a dotted segment and index adds a bracketed one, so the empty root
        // prefix yields "a.b[2]". An event line is the prefix alone; an error line adds ": " and
        // the message.
        val log = PrefixedLog(sink, "", true).child("a").child("b").index(2)
        log.logEvent(3)
        log.logErrorMessage(7, "boom")
        assertEquals(listOf("w 3 a.b[2]", "e 7 a.b[2]: boom"), sink.lines)
    }

    @Test fun taskExecutors() {
        // Counts down once for each of the two tasks.
        val ran = CountDownLatch(2)
        var onMainThread = true
        // Queued before initialization, the task waits in pendingTasks until flushPending and then
        // runs off the main thread. The task added after the flush also runs, leaving nothing
        // pending.
        TaskExecutors.runWhenInitialized { onMainThread = TaskExecutors.isMainThread(); ran.countDown() }
        assertEquals(1, TaskExecutors.pendingTasks.size)
        TaskExecutors.flushPending()
        TaskExecutors.runWhenInitialized { ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertFalse(onMainThread)
        assertTrue(TaskExecutors.pendingTasks.isEmpty())
        var mainRan = false
        // The 500 ms delay is checked from both sides: after 400 ms the task has not run, after
        // 200 ms more (600 in all) it has run on the main looper.
        TaskExecutors.runOnMainDelayed({ mainRan = TaskExecutors.isMainThread() }, 500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(mainRan)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(mainRan)
    }

    /**
     * A connection that never connects and returns fixed headers, enough for the cookie manager to
     * read Set-Cookie and to set a Cookie request property.
     */
    private class Response(url: String, private val headers: Map<String, List<String>>) : URLConnection(URL(url)) {
        override fun connect() {}
        override fun getHeaderFields() = headers
    }

    @Test fun cookieManagerStoresAndReplaysCookies() {
        // Clears the singleton so getInstance builds a new one against this run's context.
        TargetCookieManager.instance = null
        val manager = TargetCookieManager.getInstance(ctx)
        // A Path=/ cookie from localhost is replayed to a deeper path on the same host as
        // name=value only, but not to another host. It is also kept in the persistent store.
        manager.storeCookies(Response("http://localhost/ads", mapOf("Set-Cookie" to listOf("sid=42; Path=/"))))
        val next = Response("http://localhost/ads/next", emptyMap())
        manager.loadCookies(next)
        assertEquals("sid=42", next.getRequestProperty("Cookie"))
        val other = Response("http://example.invalid/", emptyMap())
        manager.loadCookies(other)
        assertNull(other.getRequestProperty("Cookie"))
        assertEquals(listOf("sid"), PersistentCookieStore(ctx).cookies.map { it.name })
    }

    private fun certs(): List<X509Certificate> {
        // A fresh temp directory per call avoids clashing with an existing keystore. It is deleted
        // once the certificates are loaded into memory.
        val dir = File(System.getProperty("java.io.tmpdir"), "sdk-certs-" + System.nanoTime()).apply { mkdirs() }
        val store = File(dir, "ks.p12")
        for (alias in listOf("trusted", "stranger")) {
            // keytool writes two self-signed RSA key pairs into one PKCS12 store. Its output is
            // drained before exit code 0 is asserted, so a full pipe cannot block it.
            val p = ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", alias,
                "-keyalg", "RSA", "-dname", "CN=$alias", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.path, "-storepass", "secret1", "-keypass", "secret1").redirectErrorStream(true).start()
            p.inputStream.readBytes(); assertEquals(0, p.waitFor())
        }
        val ks = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret1".toCharArray()) } }
        dir.deleteRecursively()
        return listOf("trusted", "stranger").map { ks.getCertificate(it) as X509Certificate }
    }

    /**
     * Records whether the client chose to proceed or to cancel.
     */
    private class Handler : SslErrorHandler() {
        var result = ""
        override fun proceed() { result = "proceed" }
        override fun cancel() { result = "cancel" }
    }

    @Test fun certificateCheck() {
        DigitalGovCerts.init(ctx) // the app ships no certs/ assets
        assertNull(DigitalGovCerts.getCertData())
        val client = object : SslCheckingWebViewClient() {}
        val (trusted, stranger) = certs()
        // check reports an untrusted-certificate error carrying the given certificate and returns
        // the handler's decision.
        fun check(cert: X509Certificate) = Handler().also {
            client.onReceivedSslError(null, it, SslError(SslError.SSL_UNTRUSTED, SslCertificate(cert), "https://localhost/"))
        }.result
        // With no certificate data even the trusted certificate is cancelled. Once a CertStore
        // holds it, that certificate proceeds and any other is still cancelled.
        assertEquals("cancel", check(trusted))
        DigitalGovCerts.certData = com.my.target.CertStore(arrayOf(trusted))
        try {
            assertEquals("proceed", check(trusted))
            assertEquals("cancel", check(stranger))
            // applySslSocketFactory gives the connection its own socket factory in place of the
            // default one.
            val https = URL("https://localhost/").openConnection() as HttpsURLConnection
            DigitalGovCerts.applySslSocketFactory(https)
            assertNotSame(HttpsURLConnection.getDefaultSSLSocketFactory(), https.sslSocketFactory)
        } finally {
            DigitalGovCerts.certData = null
        }
    }

    @Test fun hlsSourceFactoryBuildsHlsAndProgressiveSources() {
        // An .m3u8 path yields an HLS source. Any other path yields a progressive source that
        // keeps the exact URI.
        val hls = HlsSourceFactory.createMediaSource(Uri.parse("https://localhost/v/index.m3u8"), ctx)
        assertTrue(hls is HlsMediaSource)
        val mp4 = HlsSourceFactory.createMediaSource(Uri.parse("https://localhost/v/clip.mp4"), ctx)
        assertTrue(mp4 is ProgressiveMediaSource)
        assertEquals(Uri.parse("https://localhost/v/clip.mp4"), mp4.mediaItem.localConfiguration!!.uri)
    }
}
