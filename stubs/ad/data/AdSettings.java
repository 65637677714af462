// Stand-in for the myTarget SDK's internal process-wide ad settings: one shared instance.
package ad.data;

public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
