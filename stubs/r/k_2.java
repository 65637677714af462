// Stand-in for the constraint layout solver's Optimizer (obfuscated as r.k_2): b() is the real
// constraintlayout-core Optimizer.enabled(level, feature).
package r;

import androidx.constraintlayout.core.widgets.Optimizer;

public final class k_2 {
    public static boolean b(int optimizationLevel, int feature) {
        return Optimizer.enabled(optimizationLevel, feature);
    }
}
