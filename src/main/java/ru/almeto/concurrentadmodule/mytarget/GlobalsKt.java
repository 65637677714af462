/*
 * Exposes the constant network name "MyTarget" through a static getter.
 */
package ru.almeto.concurrentadmodule.mytarget;

public final class GlobalsKt {
   private static final String networkName = "MyTarget";

   public static final String getNetworkName() {
      return networkName;
   }
}
