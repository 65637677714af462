/*
 * Adds nothing of its own; all of its behaviour comes from Hilt_CalculatorApp.
 */
package ru.almeto.calculator.lib;

public final class CalculatorApp extends Hilt_CalculatorApp {
}
