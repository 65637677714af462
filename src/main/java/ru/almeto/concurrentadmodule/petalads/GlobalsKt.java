/*
 * Exposes the constant network name "PetalAds" through a static getter.
 */
package ru.almeto.concurrentadmodule.petalads;

public final class GlobalsKt {
   private static final String networkName = "PetalAds";

   public static final String getNetworkName() {
      return networkName;
   }
}
