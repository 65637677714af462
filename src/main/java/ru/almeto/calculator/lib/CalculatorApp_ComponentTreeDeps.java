package ru.almeto.calculator.lib;

/**
 * A collection of dependencies of this application.
 */
public final class CalculatorApp_ComponentTreeDeps {
}
