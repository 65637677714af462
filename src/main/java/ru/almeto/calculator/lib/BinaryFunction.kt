/*
 * Base class for two-operand expression nodes. It keeps the left and right operand functions that
 * subclasses read in evaluate.
 */
package ru.almeto.calculator.lib

abstract class BinaryFunction(leftSide: Function, rightSide: Function) :
    Function() {
    protected var leftSide: Function
    protected var rightSide: Function

    init {
        this.leftSide = leftSide
        this.rightSide = rightSide
    }
}
