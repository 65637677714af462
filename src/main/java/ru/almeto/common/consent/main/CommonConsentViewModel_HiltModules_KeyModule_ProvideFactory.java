/*
 * Dagger provider of the boolean from KeyModule.provide, which is true. create always returns one
 * shared instance kept in InstanceHolder.
 */
package ru.almeto.common.consent.main;

import dagger.internal.Provider;

public final class CommonConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder on first access, so the single instance is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommonConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
