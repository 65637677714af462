/*
 * Loads a certificate store once and installs its SSL socket factory on HTTPS connections. init
 * must run first, because before it certData is null and applySslSocketFactory leaves connections
 * unchanged.
 */
package ad.data;

import android.content.Context;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import com.my.target.CertLoader;
import com.my.target.CertStore;

public abstract class DigitalGovCerts {
    public static CertStore certData;
    public static boolean initialized;

    public static CertStore getCertData() {
        return certData;
    }
    
    public static void init(Context context) {
        // initialized is set even when loading yields null, so a failed load is not retried by
        // later calls.
        if (initialized) {
            return;
        }
        certData = new CertLoader().load(context);
        if (certData == null) {
            AppLog.warning("DigitalGovCertsUtils: can't init digital gov certs \u2013 certData is null");
        }
        initialized = true;
    }

    public static void applySslSocketFactory(HttpURLConnection httpURLConnectionToApply) {
        CertStore certStore = certData;
        if (certStore == null) {
            return;
        }
        // Plain HTTP connections are left as they are. Any error while setting the factory is only
        // logged, leaving the connection's default factory in place.
        if (httpURLConnectionToApply instanceof HttpsURLConnection) {
            try {
                SSLSocketFactory factory = certStore.sslContext.getSocketFactory();
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnectionToApply;
                httpsURLConnection.setSSLSocketFactory(factory);
            } catch (Throwable e) {
                AppLog.error("DigitalGovCertsUtils: can't setSSLSocketFactory to httpsURLConnection" + e.getMessage());
            }
        }
    }
}
