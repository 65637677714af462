// Stand-in for the myTarget SDK's internal check of a WebView SSL error against its extra certificates:
// the server certificate passes when it is one of them or is signed by one of them and is in its validity period.
package com.my.target;

import android.net.http.SslCertificate;
import android.net.http.SslError;

import java.security.cert.X509Certificate;

public final class SslVerifier {
    public static boolean verify(SslError error, X509Certificate[] trusted) {
        SslCertificate certificate = error == null ? null : error.getCertificate();
        X509Certificate server = certificate == null ? null : certificate.getX509Certificate();
        if (server == null || trusted == null) {
            return false;
        }
        for (X509Certificate cert : trusted) {
            try {
                if (!server.equals(cert)) {
                    server.verify(cert.getPublicKey());
                }
                server.checkValidity();
                return true;
            } catch (Exception ignored) {
                // not signed by this one
            }
        }
        return false;
    }
}
