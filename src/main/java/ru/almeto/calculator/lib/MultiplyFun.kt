/*
 * Product node: left value times right value; the parser builds it for ×.
 */
package ru.almeto.calculator.lib

class MultiplyFun(leftSide: Function, rightSide: Function) :
    BinaryFunction(leftSide, rightSide) {
    override fun evaluate(): Double {
        return leftSide.evaluate() * rightSide.evaluate()
    }
}
