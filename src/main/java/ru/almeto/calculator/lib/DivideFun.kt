/*
 * Expression node that divides the left operand's value by the right's. It uses Double division,
 * so a zero divisor gives infinity or NaN instead of throwing.
 */
package ru.almeto.calculator.lib

class DivideFun(leftSide: Function, rightSide: Function) :
    BinaryFunction(leftSide, rightSide) {
    override fun evaluate(): Double {
        return leftSide.evaluate() / rightSide.evaluate()
    }
}
