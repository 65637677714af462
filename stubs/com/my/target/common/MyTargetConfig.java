// Stand-in for the myTarget SDK's MyTargetConfig (its Builder: withTestDevices, build).
package com.my.target.common;

/**
 * Test devices are stored but nothing here reads them.
 */
public final class MyTargetConfig {
    private final String[] testDevices;

    private MyTargetConfig(String[] testDevices) {
        this.testDevices = testDevices;
    }

    public static final class Builder {
        private String[] testDevices = new String[0];

        public Builder withTestDevices(String... devices) {
            testDevices = devices;
            return this;
        }

        public MyTargetConfig build() {
            return new MyTargetConfig(testDevices);
        }
    }
}
