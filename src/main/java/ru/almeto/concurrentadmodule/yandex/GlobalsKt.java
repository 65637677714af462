/*
 * Exposes the constant network name "Yandex" through a static getter.
 */
package ru.almeto.concurrentadmodule.yandex;

public final class GlobalsKt {
   private static final String networkName = "Yandex";

   public static final String getNetworkName() {
      return networkName;
   }
}
