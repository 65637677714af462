/*
 * Difference node: left minus right; the parser also builds it as 0 − x for a unary minus.
 */
package ru.almeto.calculator.lib

class SubtractFun(leftSide: Function, rightSide: Function) :
    BinaryFunction(leftSide, rightSide) {
    override fun evaluate(): Double {
        return leftSide.evaluate() - rightSide.evaluate()
    }
}
