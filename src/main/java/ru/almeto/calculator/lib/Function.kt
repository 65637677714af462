package ru.almeto.calculator.lib

/**
 * A node of a parsed expression; parse builds the tree from the text the calculator display holds.
 */
abstract class Function {

    abstract fun evaluate(): Double

    companion object {
        /**
         * × and ÷ bind tighter than + and −, both left to right; brackets first. A minus where an
         * operand is expected is a unary sign ("-12", "3×-4", "3--4"). Numbers may carry an exponent
         * as DecimalFormat writes it ("1.5E-7"). Anything else throws IllegalArgumentException with
         * CalculatorFragment.ERROR_MSG as its message.
         */
        fun parse(expression: String): Function {
            return Parser(expression).parse()
        }
    }

    private class Parser(private val text: String) {
        private var pos = 0

        fun parse(): Function {
            val result = sum()
            if (pos < text.length) {
                fail()
            }
            return result
        }

        private fun sum(): Function {
            var result = product()
            while (pos < text.length) {
                result = when (text[pos]) {
                    '+' -> { pos++; AddFun(result, product()) }
                    '-' -> { pos++; SubtractFun(result, product()) }
                    else -> return result
                }
            }
            return result
        }

        private fun product(): Function {
            var result = operand()
            while (pos < text.length) {
                result = when (text[pos]) {
                    '×' -> { pos++; MultiplyFun(result, operand()) }
                    '÷' -> { pos++; DivideFun(result, operand()) }
                    else -> return result
                }
            }
            return result
        }

        private fun operand(): Function {
            if (pos < text.length && text[pos] == '-') {
                pos++
                // 0 − x gives the same value as −x
                return SubtractFun(DoubleFun(0.0), operand())
            }
            if (pos < text.length && text[pos] == '(') {
                pos++
                val result = sum()
                if (pos >= text.length || text[pos] != ')') {
                    fail()
                }
                pos++
                return result
            }
            val start = pos
            while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) {
                pos++
            }
            if (pos == start) {
                fail()
            }
            if (pos < text.length && (text[pos] == 'E' || text[pos] == 'e')) {
                pos++
                if (pos < text.length && text[pos] == '-') {
                    pos++
                }
            }
            while (pos < text.length && text[pos].isDigit()) {
                pos++
            }
            // A malformed number such as "1.2.3" or "2E" fails like any other bad input.
            return try {
                DoubleFun(text.substring(start, pos))
            } catch (e: NumberFormatException) {
                fail()
            }
        }

        /**
         * The message is the error text that CalculatorFragment reads from its resources.
         */
        private fun fail(): Nothing {
            throw IllegalArgumentException(CalculatorFragment.ERROR_MSG)
        }
    }
}
