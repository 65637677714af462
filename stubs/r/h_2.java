// Stand-in for the constraint layout solver's Guideline (obfuscated as r.h_2): never measured.
package r;

public class h_2 extends e_2 {
}
