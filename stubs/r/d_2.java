// Stand-in for the constraint layout solver's ConstraintAnchor (obfuscated as r.d_2): f() is the margin;
// a_2 is the anchor side.
package r;

public class d_2 {
    public enum a_2 {
        RIGHT, BOTTOM
    }

    public int margin;

    public int f() {
        return margin;
    }
}
