package ru.almeto.calculator.lib;

/**
 * ActivityC implements this, so Calculator fields are filled at activity scope.
 */
public interface Calculator_GeneratedInjector {
  /**
   * Injects dependencies into {@link ru.almeto.calculator.lib.Calculator Calculator}.
   */
  void injectCalculator(Calculator calculator);
}
