// Stand-in for the myTarget SDK's MyTargetConfig (a_2 = its Builder, b = withTestDevices, a = build).
package r7;

public final class e_2 {
    private final String[] testDevices;

    private e_2(String[] testDevices) {
        this.testDevices = testDevices;
    }

    public static final class a_2 {
        private String[] testDevices = new String[0];

        /** withTestDevices */
        public a_2 b(String... devices) {
            testDevices = devices;
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(testDevices);
        }
    }
}
