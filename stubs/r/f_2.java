// Stand-in for the constraint layout solver's ConstraintWidgetContainer (obfuscated as r.f_2), with the
// members BasicMeasure calls. No solver is rebuilt: the direct-resolution calls (I1, J1, K1) resolve
// nothing, and layout (v1) only stretches each child's MATCH_CONSTRAINT sides to the container's size
// less the child's right/bottom margin.
package r;

import java.util.ArrayList;

import constraints.solver.BasicMeasure;

public class f_2 extends e_2 {
    public final ArrayList L0 = new ArrayList();
    public BasicMeasure.Measurer measurer;
    public int optimizationLevel;
    public int pass;

    public boolean X1(int feature) { return k_2.b(optimizationLevel, feature); }

    public BasicMeasure.Measurer M1() { return measurer; }

    public int N1() { return optimizationLevel; }

    public void a2(int level) { optimizationLevel = level; }

    public void b2(int value) { pass = value; }

    public void Q1() {
        // no dependency graph to invalidate
    }

    public boolean I1(boolean optimizeWrap) { return false; }

    public boolean J1(boolean optimizeWrap) { return false; }

    public boolean K1(boolean optimizeWrap, int orientation) { return false; }

    public void s1(boolean updateHorizontal, boolean updateVertical) {
        // sizes are already on the widgets
    }

    public void v1() {
        for (Object child : L0) {
            e_2 widget = (e_2) child;
            if (widget.B() == b_2.MATCH_CONSTRAINT) {
                widget.left = 0;
                widget.n1(width - widget.rightAnchor.f());
            }
            if (widget.U() == b_2.MATCH_CONSTRAINT) {
                widget.top = 0;
                widget.O0(height - widget.bottomAnchor.f());
            }
        }
    }
}
