// Stand-in for the constraint layout solver's ConstraintWidget (obfuscated as r.e_2), with the members
// BasicMeasure calls under their obfuscated names: size (setters keep at least the minimum size), min/max,
// dimension behaviours, match-constraint defaults (w, x), ratio (d0; y[] = 4 marks a resolved ratio),
// baseline, chains, visibility, runs (e, f), right/bottom anchors and position.
package r;

public class e_2 {
    public enum b_2 {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public b_2 horizontalBehaviour = b_2.FIXED;
    public b_2 verticalBehaviour = b_2.FIXED;
    public int left;
    public int top;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public int w;
    public int x;
    public float d0;
    public final int[] y = new int[2];
    public boolean hasBaseline;
    public int baselineDistance;
    public boolean inVirtualLayout;
    public boolean inHorizontalChain;
    public boolean inVerticalChain;
    public int visibility;
    public final WidgetRun e = new WidgetRun();
    public final WidgetRun f = new WidgetRun();
    public final d_2 rightAnchor = new d_2();
    public final d_2 bottomAnchor = new d_2();

    public b_2 B() { return horizontalBehaviour; }

    public b_2 U() { return verticalBehaviour; }

    public b_2 v(int orientation) { return orientation == 0 ? horizontalBehaviour : verticalBehaviour; }

    public int X() { return width; }

    public int y() { return height; }

    public void n1(int value) { width = Math.max(value, minWidth); }

    public void O0(int value) { height = Math.max(value, minHeight); }

    public int J() { return minWidth; }

    public int I() { return minHeight; }

    public void d1(int value) { minWidth = Math.max(value, 0); }

    public void c1(int value) { minHeight = Math.max(value, 0); }

    public int H() { return maxWidth; }

    public int G() { return maxHeight; }

    public float w() { return d0; }

    public void N0(boolean value) { hasBaseline = value; }

    public boolean a0() { return hasBaseline; }

    public void D0(int value) { baselineDistance = value; }

    public int q() { return baselineDistance; }

    public boolean m0() { return inVirtualLayout; }

    public boolean j0() { return inHorizontalChain; }

    public boolean l0() { return inVerticalChain; }

    public int W() { return visibility; }

    public int N() { return left + width; }

    public int s() { return top + height; }

    public d_2 p(d_2.a_2 side) { return side == d_2.a_2.RIGHT ? rightAnchor : bottomAnchor; }
}
