// Stand-in for the constraint layout solver's LinearSystem (obfuscated as o.d_2): only the static flag
// that BasicMeasure reads.
package o;

public final class d_2 {
    public static boolean s;
}
