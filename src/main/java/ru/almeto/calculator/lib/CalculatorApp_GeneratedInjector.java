package ru.almeto.calculator.lib;

/**
 * SingletonC implements this, so the application object is injected from the singleton component.
 */
public interface CalculatorApp_GeneratedInjector {
  /**
   * Injects dependencies into {@link ru.almeto.calculator.lib.CalculatorApp CalculatorApp}.
   */
  void injectCalculatorApp(CalculatorApp calculatorApp);
}
