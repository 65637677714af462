/*
 * Runs a calculator screen whose keypad edits an expression held as the text of tvCalculator,
 * evaluates it with Function.parse(...).evaluate(), and shows results through a significant-digit
 * DecimalFormat sized to the display width. Every key goes through onButtonClick, which appends
 * tokens, swaps a trailing operator, toggles a sign, uses a memory value or evaluates. lastInput
 * and memory are the shared state the handlers read between presses. The digit count is read from
 * preferences or measured on the first pre-draw, and setFormat must run before results format to
 * anything but "0" or an empty string. The expression, the last calculation and memory are saved
 * to default shared preferences on every pause and restored into empty displays when the view is
 * created.
 */
package ru.almeto.calculator.lib

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.almeto.calculator.R
import ru.almeto.common.services.ILogger

class CalculatorFragment : Fragment(), ViewTreeObserver.OnPreDrawListener {

    companion object {

        /**
         * Kept in the companion, so all instances share it; each onCreate overwrites it with the
         * Error string resource.
         */
        var ERROR_MSG = ""
    }

    val PRM_EXPRESSION = "LastExpression"
    val PRM_LAST_CALCULATION = "PreviousCalculation"
    val PRM_MEMORY_EXISTS = "MemoryExists"
    val PRM_MEMORY = "Memory"

    /**
     * Operator and bracket characters exactly as written into the expression text; isSign,
     * isBracket and changeSign compare characters against these.
     */
    private val B_PLUS = '+'
    private val B_MINUS = '-'
    private val B_MULTIPLY = '×'
    private val B_DIVIDE = '÷'
    private val B_OB = '('
    private val B_CB = ')'

    val MEMORY_STR = "M"
    /**
     * The token most recently appended, or the last display character after refreshLastInput;
     * tryAddSign and MR decide between replacing and appending by looking at it.
     */
    var lastInput = ""
    val SYMBOLS_COUNT = "Symbols"

    /**
     * Maximum significant digits shown in results; -1 means the display has not been measured yet.
     * Once known it is stored under SYMBOLS_COUNT so later views skip measuring.
     */
    private var symbolsCount = -1
    /**
     * Cached result of maxSymbolsCount, valid only once isMaxSymbols is true.
     */
    private var maxSymbols = 19
    var tvCalculator: TextView? = null
    var tvLastCalculation: TextView? = null
    var tvMemory: TextView? = null


    /**
     * Stays null until setFormat runs, and while null getFormattedResult returns an empty string
     * for any nonzero value.
     */
    var resFormat: DecimalFormat? = null
    /**
     * Each flag ensures a ScrollingMovementMethod is installed on its display only once per
     * fragment instance.
     */
    var calcMovementSet = false
    var lastMovementSet = false

    private var isMaxSymbols = false
    /**
     * Null means no memory value; the M indicator in tvMemory is set and cleared together with it.
     */
    var memory: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, once the fragment is attached and its resources are available.
        ERROR_MSG = resources.getString(R.string.Error)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootContext = context ?: return null
        val pm = PreferenceManager.getDefaultSharedPreferences(rootContext)
        val classicLayout = resources.getString(R.string.vk_l_classic)
        val alternativeLayout = resources.getString(R.string.vk_l_alternative)
        // The stored layout name is compared ignoring case; a missing or any other value inflates
        // the classic layout.
        val layout = pm.getString(resources.getString(R.string.layoutKey), classicLayout)

        val v: View = if (alternativeLayout.equals(layout, ignoreCase = true)) {
            inflater.inflate(R.layout.calculator_alternative_fragment, container, false)
        } else {
            inflater.inflate(R.layout.calculator_classic_fragment, container, false)
        }

        tvCalculator = v.findViewById<TextView>(R.id.tvCalculator)
        tvLastCalculation = v.findViewById<TextView>(R.id.tvLastCalculation)
        tvMemory = v.findViewById<TextView>(R.id.tvMemory)
        // All three displays share this typeface, and maxSymbolsCount measures digits with
        // tvCalculator's paint, so the font decides how many digits fit.
        val tf = Typeface.createFromAsset(rootContext.assets, "zantroke.otf")
        tvLastCalculation?.typeface = tf
        tvCalculator?.typeface = tf
        tvMemory?.typeface = tf
        // Every keypad button shares onButtonClick, which dispatches on the view id.
        v.findViewById<View>(R.id.ivSettings).setOnClickListener { onSettingsClick(it) }
        v.findViewById<View>(R.id.btn0).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn1).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn2).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn3).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn4).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn5).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn6).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn7).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn8).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btn9).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnBack).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnC).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnDivide).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnEqual).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnGroupEnd).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnGroupStart).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnMC).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnMinus).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnMPlus).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnMR).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnMultiply).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnPlus).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnPM).setOnClickListener { onButtonClick(it) }
        v.findViewById<View>(R.id.btnPoint).setOnClickListener { onButtonClick(it) }
        // A stored count lets the format be built right away; with none, onPreDraw measures the
        // display after layout.
        symbolsCount = pm.getInt(SYMBOLS_COUNT, -1)

        if (symbolsCount != -1) {
            setFormat()
        }
        // Registered before the first frame because measuredWidth is still zero until layout has
        // run.
        tvCalculator?.viewTreeObserver?.addOnPreDrawListener(this)
        // loadCalcState only fills displays that are still empty, so text already present in the
        // new views is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            loadCalcState()
        }
        return v
    }

    override fun onPause() {
        // State is written on every pause, before the superclass call.
        saveCalcState()
        super.onPause()
    }

    override fun onPreDraw(): Boolean {
        if (symbolsCount == -1) {
            // While the display has no width maxSymbolsCount returns -1, which leaves the listener
            // registered so a later frame measures again.
            symbolsCount = maxSymbolsCount
            val pm = PreferenceManager.getDefaultSharedPreferences(context)!!
            val prmEditor = pm.edit()
            prmEditor.putInt(SYMBOLS_COUNT, symbolsCount)
            prmEditor.apply()
            setFormat()
        }
        // Once the count is known the listener has nothing left to do, so it is removed.
        if (symbolsCount != -1) {
            tvCalculator?.viewTreeObserver?.removeOnPreDrawListener(this)
        }
        // Returning true lets every frame draw.
        return true
    }

    /**
     * Each display is filled only when empty, and memory only when it is still null and a stored
     * value exists; text changes are posted to the main dispatcher.
     */
    private fun loadCalcState() {
        logger?.logInformation("Loading data...")
        val pm = PreferenceManager.getDefaultSharedPreferences(context)
        if (tvCalculator?.text.isNullOrEmpty()) {
            val expression = pm.getString(PRM_EXPRESSION, "")!!
            if (expression.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    tvCalculator?.text = expression
                }
            }
        }
        if (tvLastCalculation?.text?.toString().isNullOrEmpty()) {
            val prevCalc = pm.getString(PRM_LAST_CALCULATION, "")!!
            if (prevCalc.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    tvLastCalculation?.text = prevCalc
                }
            }
        }
        if (tvMemory != null && memory == null && pm.contains(PRM_MEMORY)) {
            // Float.MAX_VALUE is the fallback for a missing value and is treated as no memory, so
            // the M indicator stays off.
            val res = pm.getFloat(PRM_MEMORY, Float.MAX_VALUE)
            if (res == Float.MAX_VALUE) {
                return
            }
            memory = res.toDouble()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                tvMemory?.text = MEMORY_STR
            }
        }
    }

    /**
     * Writes both display texts and memory; a null memory removes the key, so the next
     * loadCalcState finds nothing and shows no M.
     */
    private fun saveCalcState() {
        logger?.logInformation("Saving data...")
        val pm = PreferenceManager.getDefaultSharedPreferences(context)!!
        val pmEditor = pm.edit()
        val calculation = tvCalculator?.text
        calculation?.let {
            pmEditor.putString(PRM_EXPRESSION, it.toString())
        }
        val lastCalculation = tvLastCalculation?.text
        lastCalculation?.let {
            pmEditor.putString(PRM_LAST_CALCULATION, it.toString())
        }
        if (memory != null) {
            // Memory is kept as a Float, so a value comes back rounded after a restart:
            // 1234567.891 is restored as 1234567.875.
            pmEditor.putFloat(PRM_MEMORY, memory!!.toFloat())
        } else {
            pmEditor.remove(PRM_MEMORY)
        }
        pmEditor.apply()
    }

    /**
     * Present only when the host activity is Calculator; otherwise every logger?. call is skipped.
     */
    private val logger: ILogger?
        get() {
            val activity = activity
            return if (activity != null && activity is Calculator) {
                activity.logger
            } else {
                null
            }
        }

    /**
     * Zero short-circuits to "0". Otherwise the value goes through resFormat; with symbolsCount 5
     * the pattern is "@####", so 3.14159 becomes "3.1416".
     */
    private fun getFormattedResult(res: Double): String {
        if (res == 0.0) {
            return "0"
        }
        val result: String?
        if (resFormat != null) {
            result = resFormat!!.format(res)
        } else {
            return ""
        }
        return result ?: ""
    }

    // How many of the widest digits fit into the calculator display after a sign and a point
    private val maxSymbolsCount: Int
        get() {
            // After the first successful measurement the cached count is returned without
            // measuring again.
            if (isMaxSymbols) {
                return maxSymbols
            }
            // No display gives 0, and an unmeasured display gives -1 just below.
            val calculator = tvCalculator ?: return 0
            val paint = calculator.paint
            val displayWidth = calculator.measuredWidth

            if (displayWidth <= 0) {
                return -1
            }
            var widestDigit = "0"
            var maxDigitWidth = -1f
            var symbol: String

            // Each digit is measured as the locale formats it, and the widest one is used so that
            // any number of that length fits.
            val format: NumberFormat = DecimalFormat("0")
            for (digit in 0..9) {
                symbol = format.format(digit.toLong())
                val digitWidth = paint.measureText(symbol)
                if (digitWidth > maxDigitWidth) {
                    widestDigit = format.format(digit.toLong())
                    maxDigitWidth = digitWidth
                }
            }
            // The sample starts with a minus and a point so the count leaves room for both. Digits
            // are added until the width reaches the display, so the digit that first overflows is
            // counted: with a 300 px display, "-0." at 30 px and 20 px per digit, 13 digits give
            // 290 and 14 give 310, so the result is 14.
            var sample = "-$widestDigit."
            var counterAll = 0
            var sampleWidth = -1
            while (sampleWidth < displayWidth) {
                sample += widestDigit
                counterAll++
                sampleWidth = paint.measureText(sample).roundToInt()
            }
            maxSymbols = counterAll
            isMaxSymbols = true
            return counterAll
        }

    /**
     * Builds "@" plus symbolsCount-1 "#", meaning one to symbolsCount significant digits, e.g. 4
     * gives "@###". The separator is forced to '.', the same character the point key appends and
     * changeSign scans for.
     */
    private fun setFormat() {
        val sb = StringBuilder("@")
        for (i in 1 until symbolsCount) {
            sb.append("#")
        }
        resFormat = DecimalFormat()
        resFormat?.applyPattern(sb.toString())
        val decimalFormatSymbols = resFormat?.decimalFormatSymbols
        decimalFormatSymbols?.decimalSeparator = '.'
        resFormat?.decimalFormatSymbols = decimalFormatSymbols
    }

    fun onButtonClick(v: View) {
        if (tvCalculator == null) {
            return
        }
        when {
            v.id == R.id.btnMC -> {
                clearMemory()
            }
            v.id == R.id.btnMPlus -> {
                try {
                    // M+ evaluates the whole displayed expression and adds it to memory; if
                    // evaluation throws, memory and the indicator stay unchanged.
                    val expression = tvCalculator?.text.toString()
                    val value = Function.parse(expression).evaluate()
                    if (memory == null) {
                        memory = value
                    } else {
                        memory = memory!! + value
                    }
                    tvMemory?.text = MEMORY_STR
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            v.id == R.id.btnMR -> {
                if (memory != null) {
                    val str = lastInput
                    // A value that fits is formatted; one that does not is written with
                    // Double.toString. After "2+" the value is appended to give "2+5"; after a
                    // digit such as "12" it replaces the display with "5".
                    val input = if (checkValue(memory!!)) {
                        getFormattedResult(memory!!)
                    } else {
                        memory.toString()
                    }
                    if (str.isNotEmpty() && (isSign(str[0]) || isBracket(str[0]))) {
                        tvCalculator?.text = tvCalculator?.text.toString() + input
                    } else {
                        tvCalculator?.text = input
                    }
                    refreshLastInput()
                }
            }
            v.id == R.id.btn0 -> {
                appendExpression("0")
            }
            v.id == R.id.btn1 -> {
                appendExpression("1")
            }
            v.id == R.id.btn2 -> {
                appendExpression("2")
            }
            v.id == R.id.btn3 -> {
                appendExpression("3")
            }
            v.id == R.id.btn4 -> {
                appendExpression("4")
            }
            v.id == R.id.btn5 -> {
                appendExpression("5")
            }
            v.id == R.id.btn6 -> {
                appendExpression("6")
            }
            v.id == R.id.btn7 -> {
                appendExpression("7")
            }
            v.id == R.id.btn8 -> {
                appendExpression("8")
            }
            v.id == R.id.btn9 -> {
                appendExpression("9")
            }
            v.id == R.id.btnPoint -> {
                appendExpression(".")
            }
            v.id == R.id.btnPlus -> {
                tryAddSign(B_PLUS)
            }
            v.id == R.id.btnMinus -> {
                tryAddSign(B_MINUS)
            }
            v.id == R.id.btnMultiply -> {
                tryAddSign(B_MULTIPLY)
            }
            v.id == R.id.btnDivide -> {
                tryAddSign(B_DIVIDE)
            }
            v.id == R.id.btnGroupStart -> {
                appendExpression(B_OB.toString())
            }
            v.id == R.id.btnGroupEnd -> {
                appendExpression(B_CB.toString())
            }
            v.id == R.id.btnC -> {
                // Clears both displays but leaves memory and its indicator untouched.
                tvCalculator?.text = ""
                tvLastCalculation?.text = ""
            }
            v.id == R.id.btnEqual -> {
                evaluate()
            }
            v.id == R.id.btnBack -> {
                // Drops the last character, then lastInput is taken from the new last character,
                // or cleared if the display became empty.
                tvCalculator?.text = getBackExpression()
                refreshLastInput()
            }
            v.id == R.id.btnPM -> {
                changeSign()
            }
        }
        // Installed on the first key press rather than at view creation.
        if (!calcMovementSet) {
            tvCalculator?.movementMethod = ScrollingMovementMethod()
            calcMovementSet = true
        }
    }

    fun onSettingsClick(v: View) {
        val dest =
            Navigation.findNavController(v).currentDestination
        if (dest != null) {
            // Navigates only from the calculator destination, so a tap while the controller is
            // already elsewhere does nothing.
            if (dest.id == R.id.nav_calculator) {
                Navigation.findNavController(v).navigate(R.id.nav_calculator_to_settings)
            }
        }
    }

    // Replaces a trailing sign with the new one instead of appending a second sign
    @SuppressLint("SetTextI18n")
    private fun tryAddSign(s: Char) {
        val operations = s.toString()
        val evaluated = lastInput.toCharArray()
        // Only a single-character sign is swapped: "5+" followed by × becomes "5×", and pressing +
        // again leaves it as is. Any other last input, including an empty one, appends the sign.
        if (evaluated.size == 1 && isSign(evaluated[0])) {
            if (lastInput != operations) {
                tvCalculator?.text = getBackExpression() + s
                lastInput = operations
            }
        } else {
            appendExpression(operations)
        }
    }

    /**
     * Removes the final character; an empty string is returned as is.
     */
    private fun getBackExpression(src: String): String {
        var result = src
        if (src.isNotEmpty()) {
            result = src.substring(0, src.length - 1)
        }
        return result
    }

    private fun isSign(sign: Char): Boolean {
        return sign == B_PLUS || sign == B_MINUS || sign == B_MULTIPLY || sign == B_DIVIDE
    }

    private fun getBackExpression(): String =
        getBackExpression(tvCalculator?.text?.toString() ?: "")

    private fun isBracket(ch: Char): Boolean {
        return ch == B_OB || ch == B_CB
    }

    private fun clearLastInput() {
        lastInput = ""
    }

    private fun refreshLastInput() {
        val text = tvCalculator?.text?.toString() ?: return
        if (text.isEmpty()) {
            clearLastInput()
            return
        }
        lastInput = text.substring(text.length - 1)
    }

    private fun appendExpression(str: String) {
        val calculator = tvCalculator ?: return
        calculator.text = calculator.text.toString() + str
        lastInput = str
    }

    private fun clearMemory() {
        memory = null
        tvMemory?.text = ""
    }

    private fun evaluate() {
        // On success the result replaces the expression and the evaluated text moves to
        // tvLastCalculation. On failure the display is left unchanged and the exception message is
        // shown in a Snackbar when the view exists.
        val expression = tvCalculator?.text?.toString() ?: return
        try {
            val value = Function.parse(expression).evaluate()
            setResult(value)
            // The result is what the display now ends with, so MR replaces it instead of appending.
            refreshLastInput()
            tvLastCalculation?.text = expression
            if (!lastMovementSet) {
                tvLastCalculation?.movementMethod = ScrollingMovementMethod()
                lastMovementSet = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view?.let {
                val message = e.message ?: e.localizedMessage ?: "Unknown error"
                Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    // Falls back to a shorter or exponential format when the result does not fit the display
    private fun setResult(res: Double) {
        // Values that fit are written with the base format; the rest are rewritten below with a
        // narrower pattern.
        if (checkValue(res)) {
            tvCalculator?.text = getFormattedResult(res)
        } else {
            val sFull = getFormattedResult(res)
            // The minus is removed so only the digits and point decide which fallback applies.
            val toCheck = sFull.replace("-", "")
            // With no zero digits, or with no point (an integer too long for the display), the value
            // is shown in exponent form, with the mantissa shortened by the exponent's width.
            if (!toCheck.contains("0") || !toCheck.contains(".")) {
                // The exponent width is the length of the full text minus one: "123456789012"
                // gives "11", two characters, so with symbolsCount 10 the mantissa keeps 10-2-1 =
                // 7 digits and the pattern is "@######E0".
                val exponent = (sFull.trim { it <= ' ' }.length - 1).toString()
                // Clones so resFormat stays the base format for later results.
                val newFormat = resFormat?.clone() as DecimalFormat? ?: return
                val sb = StringBuilder("@")
                val mantissaDigits = symbolsCount - exponent.length - 1
                for (i in 1 until mantissaDigits) {
                    sb.append("#")
                }
                sb.append("E0")
                newFormat.applyLocalizedPattern(sb.toString())
                tvCalculator?.text = newFormat.format(res)
            } else {
                // Counts leading zeros after the point: "0.000012345" gives i = 4. With
                // symbolsCount 10, 10-4-1 = 5 is above 3, so the pattern "@####" keeps five
                // significant digits; at 3 or fewer the fixed "#.###E0" is used.
                val fraction = sFull.substring(sFull.indexOf(".", 0, false) + 1)
                var i = 0
                while (true) {
                    if (fraction[i] == '0') {
                        i++
                    } else {
                        break
                    }
                }
                val newFormat = resFormat?.clone() as DecimalFormat? ?: return
                if (symbolsCount - i - 1 > 3) {
                    val sb = StringBuilder("@")
                    for (j in 1 until symbolsCount - i - 1) {
                        sb.append("#")
                    }
                    newFormat.applyLocalizedPattern(sb.toString())
                } else {
                    newFormat.applyLocalizedPattern("#.###E0")
                }
                tvCalculator?.text = newFormat.format(res)
            }
        }
    }

    // Toggles the sign of the last number in the expression
    private fun changeSign() {
        val sCalc = tvCalculator?.text?.toString() ?: return
        val chars = sCalc.toCharArray()
        var isEnd = false
        var signed = false
        var i = chars.size - 1
        var startNumber = -1
        // Scanning from the end, digits, points and E mark a trailing number. The first other
        // character ends it, and a minus is first marked as a possible sign of the number. A minus
        // preceded by an operator, a bracket or nothing is removed: "-12" becomes "12". Preceded
        // by a digit it is a binary operator and a minus is added after it: "5-3" becomes "5--3".
        // After E it belongs to the exponent and scanning continues, so "1E-5" becomes "-1E-5".
        while (i >= 0) {
            if (startNumber < 0) {
                if (Character.isDigit(chars[i]) || chars[i] == '.' || chars[i] == 'E' || chars[i] == 'e') {
                    isEnd = true
                } else if (chars[i] == '-') {
                    signed = true
                    startNumber = i
                } else {
                    startNumber = i
                }
            } else {
                if (signed) {
                    if (isSign(chars[i]) || isBracket(chars[i])) {
                        break
                    }
                    if (chars[i] != 'E' && chars[i] != 'e') {
                        // the minus is a binary operator
                        signed = false
                        break
                    }
                    // the minus belongs to the exponent, keep scanning the mantissa
                    signed = false
                    startNumber = -1
                }
            }
            i--
        }
        // With no number at the end, such as "3+" or an empty display, nothing changes; "3×12"
        // becomes "3×-12", and a bare "12" becomes "-12".
        if (isEnd) {
            val res = if (signed) {
                val head = sCalc.substring(0, startNumber)
                val tail = sCalc.substring(startNumber + 1)
                head + tail
            } else {
                val head = sCalc.substring(0, startNumber + 1)
                val tail = sCalc.substring(startNumber + 1)
                "$head-$tail"
            }
            tvCalculator?.text = res
        }
    }

    // Checks that the value fits the display, leaving room for a minus sign
    private fun checkValue(value: Double): Boolean {
        // Measures the formatted value with a leading minus added if it lacks one, and accepts it
        // only when that text is strictly narrower than the display; with no display it returns
        // false.
        val calculator = tvCalculator ?: return false
        val maxWidth = calculator.measuredWidth
        val displayWidth = calculator.paint.measureText(
            getFormattedResult(value).let {
                if (!it.contains("-")) "-$it" else it
            }
        )
        return displayWidth < maxWidth
    }
}
