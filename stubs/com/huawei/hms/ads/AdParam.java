// Stand-in for the Huawei Petal (HMS) Ads SDK's AdParam (a plain ad request).
package com.huawei.hms.ads;

public final class AdParam {
    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
