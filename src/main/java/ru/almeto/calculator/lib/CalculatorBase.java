/*
 * Declares an abstract base class with no members or behavior.
 */
package ru.almeto.calculator.lib;

public abstract class CalculatorBase {

}
