package ru.almeto.calculator.lib;

import android.app.Application;

import l8.d_2;
import l8.e_2;

import m8.a_2;

import n8.b_2;

/**
 * Base application class that wires Hilt injection into {@link CalculatorApp}.
 */
public abstract class Hilt_CalculatorApp extends Application implements b_2 {
  private final d_2 componentManager =
      new d_2(new e_2() {
        @Override
        public Object get() {
          return DaggerCalculatorApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new a_2(Hilt_CalculatorApp.this)).build();
        }
      });

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final d_2 componentManagerInternal() {
    return componentManager;
  }

  protected void hiltInternalInject() {
    // The flag limits injection to one run, even if this method is called again.
    if (!injected) {
      injected = true;
      ((CalculatorApp_GeneratedInjector) generatedComponent()).injectCalculatorApp(
          ((CalculatorApp) n8.d_2.a(this)));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are set before any base-class
    // startup code runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }
}
