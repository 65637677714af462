/*
 * Exposes the fully qualified class name of CommonConsentViewModel as a lazy map key string.
 */
package ru.almeto.common.consent.main;

public final class CommonConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ru.almeto.common.consent.main.CommonConsentViewModel";

  static CommonConsentViewModel keepFieldType;
}
