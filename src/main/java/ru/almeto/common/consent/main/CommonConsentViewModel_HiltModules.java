/*
 * Holds the Hilt module pair for CommonConsentViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide returns the constant true.
 */
package ru.almeto.common.consent.main;

import androidx.lifecycle.ViewModel;

public final class CommonConsentViewModel_HiltModules {
  private CommonConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommonConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
