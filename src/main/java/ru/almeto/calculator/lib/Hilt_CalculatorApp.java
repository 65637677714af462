/*
 * Builds the application-wide Hilt component from a supplier and injects the application once at
 * startup. The supplier creates the singleton component with an ApplicationContextModule that
 * wraps this application. generatedComponent() reaches the component through the final manager
 * field. onCreate injects before it calls super.onCreate.
 */
package ru.almeto.calculator.lib;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base application class that wires Hilt injection into {@link CalculatorApp}.
 */
public abstract class Hilt_CalculatorApp extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Runs when the manager first needs the component, not when the field is initialized.
          return DaggerCalculatorApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_CalculatorApp.this)).build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((CalculatorApp_GeneratedInjector) generatedComponent()).injectCalculatorApp(
          ((CalculatorApp) UnsafeCasts.unsafeCast(this)));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes first, so injected fields are set before super.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }
}
