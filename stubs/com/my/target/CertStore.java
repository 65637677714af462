// Stand-in for the myTarget SDK's internal store of extra trusted (digital gov) certificates: the
// certificates and an SSLContext that trusts exactly them.
package com.my.target;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class CertStore {
    public final X509Certificate[] certificates;
    public final SSLContext sslContext;

    public CertStore(X509Certificate[] certificates) throws Exception {
        this.certificates = certificates;
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        for (int i = 0; i < certificates.length; i++) {
            keyStore.setCertificateEntry("cert" + i, certificates[i]);
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, factory.getTrustManagers(), null);
    }
}
