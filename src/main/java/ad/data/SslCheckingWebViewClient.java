/*
 * Decides WebView SSL errors against the loaded certificate store. The page load proceeds only
 * when SslVerifier accepts the error for those certificates, and is cancelled otherwise.
 */
package ad.data;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.my.target.CertStore;
import com.my.target.SslVerifier;

public abstract class SslCheckingWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        CertStore certStore = DigitalGovCerts.getCertData();
        // Without certificates, for example before DigitalGovCerts.init or after a failed load,
        // the error is cancelled rather than checked.
        if (certStore == null) {
            AppLog.error("MyTargetWebViewClient: can't verify ssl Error \u2013 certData is null");
            sslErrorHandler.cancel();
        } else if (SslVerifier.verify(sslError, certStore.certificates)) {
            sslErrorHandler.proceed();
        } else {
            AppLog.error("MyTargetWebViewClient: ssl error not verified");
            sslErrorHandler.cancel();
        }
    }
}
