// Stand-in for the constraint layout solver's VirtualLayout (obfuscated as r.m_2): I1() tells whether its
// own measure needs another solver pass.
package r;

public class m_2 extends e_2 implements i_2 {
    public boolean needsSolverPass;

    public boolean I1() {
        return needsSolverPass;
    }
}
