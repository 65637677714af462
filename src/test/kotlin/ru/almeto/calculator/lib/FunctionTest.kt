/*
 * Parses strings in the display notation (× and ÷, unary minus, E exponents) with Function.parse
 * and compares evaluate with expected doubles. Malformed input must throw IllegalArgumentException
 * from parse itself.
 */
package ru.almeto.calculator.lib

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FunctionTest {

    /**
     * The tolerance is relative, 1e-12 of the expected value, so an expected 0 would have to match
     * exactly.
     */
    private fun check(expected: Double, expression: String) =
        assertEquals(expression, expected, Function.parse(expression).evaluate(), Math.abs(expected) * 1e-12)

    @Test
    fun precedenceAndLeftToRight() {
        check(14.0, "2+3×4")
        check(1.0, "7-2×3")
        check(3.0, "10-4-3")
        check(1.0, "8÷4÷2")
        check(26.0, "2×3+4×5")
    }

    @Test
    fun brackets() {
        check(20.0, "(2+3)×4")
        check(4.0, "2×(3-(4-5))÷2")
    }

    @Test
    fun unaryMinusInTheFormsThatSignChangeMakes() {
        check(-12.0, "-12")
        check(-12.0, "3×-4")
        check(-6.0, "(-2)×3")
        // The second minus is unary: 3 - (-4) = 7.
        check(7.0, "3--4")
        check(-10.0, "-(2+3)×2")
    }

    @Test
    fun decimalAndExponentNumbers() {
        check(0.75, "0.5+.25")
        check(123460.0, "123460")
        check(1.2346E10, "1.2346E10")
        check(3E-7, "1.5E-7×2")
        check(1.00000015, "1+1.5E-7")
        // 2 - (-1.5E-7) = 2.00000015; the minus after E belongs to the number's exponent.
        check(2.00000015, "2--1.5E-7")
    }

    @Test
    fun divisionByZeroFollowsDoubleRules() {
        // A delta of 0.0 still passes for infinities, because JUnit accepts equal doubles before
        // applying the delta.
        assertEquals(Double.POSITIVE_INFINITY, Function.parse("1÷0").evaluate(), 0.0)
        assertEquals(Double.NEGATIVE_INFINITY, Function.parse("-1÷0").evaluate(), 0.0)
        assertTrue(Function.parse("0÷0").evaluate().isNaN())
    }

    @Test
    fun badExpressionsThrow() {
        for (expression in listOf("5×", "(2+3", "×3", "", "2+3)", "2(3)", "1.2.3", "2E")) {
            // Each case must fail in parse, before any evaluate.
            assertThrows(expression, IllegalArgumentException::class.java) { Function.parse(expression) }
        }
    }
}
