/*
 * Gives the KeyModule binding the fully qualified class name of CommonConsentViewModel as its
 * string key.
 */
package ru.almeto.common.consent.main;

public final class CommonConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ru.almeto.common.consent.main.CommonConsentViewModel";

  static CommonConsentViewModel keepFieldType;
}
