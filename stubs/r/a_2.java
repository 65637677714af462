// Stand-in for the constraint layout solver's Barrier (obfuscated as r.a_2): a helper, never measured.
package r;

public class a_2 extends e_2 implements i_2 {
}
