// Stand-in for the constraint layout solver's per-axis WidgetRun: e.j is "the dimension is resolved".
package r;

public class WidgetRun {
    public static class Dimension {
        public boolean j;
    }

    public final Dimension e = new Dimension();
}
