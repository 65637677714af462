// Stand-in for the constraint layout solver's Helper interface (obfuscated as r.i_2).
package r;

public interface i_2 {
}
