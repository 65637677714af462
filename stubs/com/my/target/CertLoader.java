// Stand-in for the myTarget SDK's internal loader of its bundled digital gov certificates. The SDK's
// certificate data is not here: this reads X.509 files (PEM or DER) from the app's assets folder "certs",
// and gives null when there are none or one can't be read.
package com.my.target;

import android.content.Context;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CertLoader {
    public static final String ASSET_DIR = "certs";

    public CertStore load(Context context) {
        try {
            String[] names = context.getAssets().list(ASSET_DIR);
            if (names == null || names.length == 0) {
                return null;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            List<X509Certificate> certs = new ArrayList<>();
            for (String name : names) {
                try (InputStream in = context.getAssets().open(ASSET_DIR + "/" + name)) {
                    certs.add((X509Certificate) factory.generateCertificate(in));
                }
            }
            return new CertStore(certs.toArray(new X509Certificate[0]));
        } catch (Exception e) {
            return null;
        }
    }
}
