// Stand-in for the myTarget SDK's internal section of a configurable ad; only its factory is called.
package ad.data;

public class AdSection {
    public static AdSection create() {
        return new AdSection();
    }
}
