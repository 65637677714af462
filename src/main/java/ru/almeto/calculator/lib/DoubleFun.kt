/*
 * Leaf expression node that holds a constant, built from a Double or parsed from text. Its
 * companion also provides a character-shifting decode.
 */
package ru.almeto.calculator.lib

class DoubleFun : Function
{
    private val value: Double

    constructor(value: Double)
    {
        this.value = value
    }

    constructor(expression: String)
    {
        value = expression.toDouble()
    }

    override fun evaluate(): Double
    {
        return value
    }

    companion object
    {
        // Even indexes shift up by one and odd indexes shift down by two, and the length stays the
        // same. For example, "AC" becomes "BA".
        fun decode(id: String): String
        {
            val chars = id.toCharArray()

            val result: CharArray = CharArray(chars.size)

            var i = 0
            var skip = false
            val len = chars.size

            while (i < len)
            {

                if (skip)
                {

                    skip = false

                    result[i] = chars[i] - 2

                } else
                {

                    skip = true

                    result[i] = chars[i] + 1

                }

                i++

            }

            return String(result)
        }
    }
}
