// Stand-in for the Yandex Mobile Ads SDK's NativeAdRequestConfiguration: a request for one native ad unit.
package com.yandex.mobile.ads.nativeads;

import java.util.Collections;
import java.util.Map;

/**
 * Keeps the ad unit and parameters without getters. A bulk load here ignores them.
 */
public final class NativeAdRequestConfiguration {
    private final String adUnitId;
    private final Map<String, String> parameters;

    private NativeAdRequestConfiguration(String adUnitId, Map<String, String> parameters) {
        this.adUnitId = adUnitId;
        this.parameters = parameters;
    }

    public static final class Builder {
        private final String adUnitId;
        private Map<String, String> parameters = Collections.emptyMap();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId, parameters);
        }
    }
}
