/*
 * Turns calculator key presses into a new CalculatorVariables state published through the
 * LiveData. Each listener callback passes a key code to handleClick. handleClick reads the current
 * state, or a default one, and updates the screen text, the pending left operand and the operator.
 * It then publishes a copy. After each digit it compares the screen text with the stored password
 * and uses the unlock setting to choose a lock, unlock or swipe command. handleProblem applies the
 * pending operator, and shown formats the result.
 */
package com.selrato.calculator.utils

import androidx.lifecycle.MutableLiveData
import com.selrato.calculator.ui.main.settings.LOCK_UNLOCK_TYPE_AUTOMATIC
import com.selrato.calculator.ui.main.settings.LOCK_UNLOCK_TYPE_EQUAL
import com.selrato.calculator.ui.main.settings.LOCK_UNLOCK_TYPE_SWIPE
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.C_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.DIVIDE_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.DOT_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.EQUAL_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.MINUS_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.MULTIPLY_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.PERCENTAGE_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.PLUS_BTN
import com.selrato.calculator.utils.CalculatorButtonsListener.Companion.PLUS_MINUS_BTN
import java.math.BigDecimal
import java.util.Locale

/**
 * Digits are appended only while the screen text has at most this many characters, and a leading
 * "-" or a "." counts toward that.
 */
const val MAX_NUM_LENGTH = 10

/**
 * Whether the calculator keys can type this password: digits with no leading zero. The password
 * fields hold MAX_NUM_LENGTH + 1 characters, as many as the screen shows.
 */
fun isTypableOnCalculator(password: CharSequence) = password.matches(Regex("0|[1-9][0-9]*"))

/**
 * Keeps no calculator state of its own: every key press reads and rewrites the LiveData value, so
 * calls belong on the thread that may set MutableLiveData.value, the main thread.
 */
class CalculatorManager(
    private val calculatorVariablesLiveData: MutableLiveData<CalculatorVariables>,
    private val sharedPrefs: SharedPrefs,
    private val settingsSharedPrefs: SettingsSharedPrefs
) : CalculatorButtonsListener {

    private fun getCurrentCalVars(): CalculatorVariables {
        // Before the LiveData holds a value, a default state is used, so the first key press
        // behaves as it would after C.
        return calculatorVariablesLiveData.value ?: CalculatorVariables()
    }

    private fun setCurrentCalVars(curVals: CalculatorVariables) {
        calculatorVariablesLiveData.value = curVals
    }

    // The sign is a digit 0 to 9 or one of the button constants. A code that matches no branch
    // republishes the state unchanged.
    private fun handleClick(sign: Int) {

        var curVals = getCurrentCalVars()

        when {

            // digit = 0,1,2,3,4,5,6,7,8,9
            isDigit(sign) -> {
                // A number is still being typed when the previous key was a digit, ± or a dot, so
                // the digit is appended to it.
                if (
                    isDigit(curVals.prevChar) ||
                    isPlusMinus(curVals.prevChar) ||
                    isDot(curVals.prevChar)
                ) {
                    // Typing 0 and then ± shows "-0"; the next digit replaces the zero, e.g. "-0"
                    // then 4 gives "-4".
                    if(curVals.screenValue.length == 2 && curVals.screenValue[0] == '-' && curVals.screenValue[1] == '0') {
                        curVals.prevChar = sign
                        curVals.screenValue = "-$sign"
                    }
                    else if (curVals.screenValue.length <= MAX_NUM_LENGTH) {
                        // Reached only under the length limit; a longer number drops the digit and
                        // leaves every field, prevChar included, as it was.
                        curVals.prevChar = sign
                        curVals.screenValue += sign
                    }
                    // A leading zero is dropped, e.g. "0" then 7 gives "07", which becomes "7";
                    // the zero of "0." stays.
                    if(curVals.screenValue.length > 1 && curVals.screenValue.startsWith("0") && curVals.screenValue[1] != '.') {
                        curVals.screenValue = curVals.screenValue.drop(1)
                    }
                }
                else if (isOneOf4MathSign(curVals.prevChar)) {
                    // The first digit after an operator saves the shown number as the left operand
                    // and starts the right one, e.g. 12 + 3 stores 12.0 and shows "3".
                    curVals.prevValue = curVals.screenValue.toDouble()
                    curVals.prevChar = sign
                    curVals.screenValue = sign.toString()
                }
                else {
                    // After =, %, C or at start, a digit begins a new calculation, dropping any
                    // pending operand, operator and highlight.
                    curVals = CalculatorVariables()
                    curVals.screenValue = sign.toString()
                    curVals.prevChar = sign
                }

                // Checked after the edits above, so the whole typed number must equal the
                // password. A match in automatic mode replaces the state with a bare unlock state.
                // In swipe mode the number stays. In equal mode lockCommand keeps its old value.
                if(getCalculatorPassword() == curVals.screenValue) {
                    if(getUnlockOptions() == LOCK_UNLOCK_TYPE_AUTOMATIC) {
                        curVals = CalculatorVariables(
                            lockCommand = CalculatorVariables.UNLOCK_COMMAND
                        )
                    }
                    else if(getUnlockOptions() == LOCK_UNLOCK_TYPE_SWIPE) {
                        curVals.lockCommand = CalculatorVariables.SWIPE_COMMAND
                    }
                }
                else {
                    curVals.lockCommand = CalculatorVariables.LOCK_COMMAND
                }
            }

            // mathSign = 13(/) 14(x) 15(-) 16(+)
            isOneOf4MathSign(sign) -> {
                // Chained operators evaluate the pending operation first, e.g. 2 + 3 × shows "5".
                // prevValue is left untouched here; the next digit stores the shown result as
                // prevValue. An operator right after another one only replaces it. A pending swipe
                // unlock is dropped with the typed number.
                if (isOneOf4MathSign(curVals.prevMathSign) && !isOneOf4MathSign(curVals.prevChar))
                    curVals.screenValue = handleProblem(curVals)
                else
                    curVals.prevValue = curVals.screenValue.toDouble()

                curVals.lockCommand = CalculatorVariables.IGNORE_COMMAND
                curVals.prevChar = sign
                curVals.prevMathSign = sign
                // The highlight stays while the second operand is typed. It is cleared only when a
                // branch builds a fresh CalculatorVariables, as =, %, C or a new number do.
                curVals.selectedBtns = SelectedBtns(
                    divideBtn = sign == DIVIDE_BTN,
                    multiplyBtn = sign == MULTIPLY_BTN,
                    minusBtn = sign == MINUS_BTN,
                    plusBtn = sign == PLUS_BTN,
                    equalBtn = sign == EQUAL_BTN
                )
            }

            // dot = 17
            isDot(sign) -> {
                // Unless a number is being typed, the dot starts a new one as "0.", as a digit
                // would: after an operator the second operand, after =, % or C a new calculation.
                if (isOneOf4MathSign(curVals.prevChar)) {
                    // For example "12", then +, then . stores 12.0 and shows "0.".
                    curVals.prevValue = curVals.screenValue.toDouble()
                    curVals.screenValue = "0"
                } else if (!isDigit(curVals.prevChar) && !isDot(curVals.prevChar) && !isPlusMinus(curVals.prevChar)) {
                    curVals = CalculatorVariables()
                }
                // A second dot in the same number returns before publishing, so the state is left
                // as it was.
                if (curVals.screenValue.contains(".")) return
                curVals.screenValue += "."
                curVals.prevChar = sign
            }

            // plusMinus = 11
            isPlusMinus(sign) -> {
                // The sign flips only while a number is being typed. After an operator or =,
                // nothing changes, so the next digit still starts a new number.
                if (isDigit(curVals.prevChar) || isDot(curVals.prevChar) || isPlusMinus(
                        curVals.prevChar
                    )
                ) {
                    // For example "-5" becomes "5" and "5." becomes "-5.".
                    if (curVals.screenValue.startsWith("-"))
                        curVals.screenValue = curVals.screenValue.drop(1)
                    else
                        curVals.screenValue = "-${curVals.screenValue}"
                    curVals.prevChar = sign
                }
            }

            // C = 10
            isC(sign) -> {
                // Also resets lockCommand to IGNORE_COMMAND and clears the operator highlight.
                curVals = CalculatorVariables()
            }

            // percentage = 12
            isPercentage(sign) -> {
                // Divides by 100, e.g. "50" gives "0.5", "100" gives "1" and "1.1" gives "0.011".
                // Any pending operation is cleared.
                val res = shown(curVals.screenValue.toDouble() / 100)
                curVals = CalculatorVariables()
                curVals.screenValue = res
                // A following digit starts a new number, while a following operator takes the
                // percentage as its left operand.
                curVals.prevChar = sign
            }

            // equal = 18
            isEqual(sign) -> {

                // With equal mode and the password just typed (not a result), the arithmetic is
                // skipped and a fresh unlocking state is published.
                if(isDigit(curVals.prevChar) && curVals.screenValue == getCalculatorPassword()) {
                    // In any other mode a matching password falls through to ordinary = handling.
                    if(getUnlockOptions() == LOCK_UNLOCK_TYPE_EQUAL) {
                        // Published here because the return below skips the final publish.
                        setCurrentCalVars(
                            CalculatorVariables(
                                lockCommand = CalculatorVariables.UNLOCK_COMMAND
                            )
                        )
                        return
                    }
                }

                // With no pending operand, e.g. after a fresh start or a second =, the press
                // returns without publishing anything.
                if (curVals.prevValue == null) return
                // Right after an operator the right operand is still the shown left one, so 5 + =
                // gives "10".
                val res = handleProblem(curVals)
                // The result starts a fresh state with no operand, so a following digit begins a
                // new calculation.
                curVals = CalculatorVariables()
                curVals.screenValue = res
                curVals.prevChar = sign
            }

        }
        // The state is published here after every branch except the early returns.
        setCurrentCalVars(curVals.copy())
    }


    // Uses prevValue as the left operand and the screen number as the right one. The callers above
    // set prevValue first, since !! throws when it is null, and a sign other than the four
    // operators throws.
    private fun handleProblem(curVals: CalculatorVariables): String {
        val prevNum = curVals.prevValue!!
        val curNum = curVals.screenValue.toDouble()
        return shown(when (curVals.prevMathSign) {
            DIVIDE_BTN -> prevNum / curNum
            MULTIPLY_BTN -> prevNum * curNum
            MINUS_BTN -> prevNum - curNum
            PLUS_BTN -> prevNum + curNum
            else -> throw Exception("Illegal Math Sign Exception")
        })
    }

    /**
     * A result as the screen shows it: rounded to 15 digits, so 0.1 + 0.2 gives "0.3", and a whole
     * result loses ".0", e.g. 6 / 2 gives "3.0", which becomes "3".
     */
    private fun shown(value: Double): String {
        var res = "%.15g".format(Locale.ROOT, value).toDouble().toString()
        // Double.toString uses E notation for large and tiny values, e.g. 1.0E7. BigDecimal turns
        // that into plain digits, "10000000".
        if (res.contains('E')) res = BigDecimal(res).stripTrailingZeros().toPlainString()
        return if (res.endsWith(".0")) res.dropLast(2)
        else res
    }


    // Digit keys pass their face value as the code, so the button constants must lie outside 0..9
    // to reach their own branches.
    private fun isDigit(digit: Int) = digit in 0..9
    private fun isDot(sign: Int) = sign == DOT_BTN
    private fun isPlusMinus(sign: Int) = sign == PLUS_MINUS_BTN
    private fun isC(sign: Int) = sign == C_BTN
    private fun isPercentage(sign: Int) = sign == PERCENTAGE_BTN
    private fun isEqual(sign: Int) = sign == EQUAL_BTN
    private fun isOneOf4MathSign(sign: Int) =
        sign == PLUS_BTN || sign == MINUS_BTN || sign == MULTIPLY_BTN || sign == DIVIDE_BTN


    // Publishes a fresh state showing "0", with no pending operation and lockCommand
    // IGNORE_COMMAND.
    fun clearCalVariablesData() {
        setCurrentCalVars(CalculatorVariables(screenValue = getInitialScreenValue().toString()))
    }

    // Called on each digit and on =, not cached here.
    fun getCalculatorPassword(): String {
        return sharedPrefs.getPassword()
    }

    // Compared with the LOCK_UNLOCK_TYPE_ constants. A value matching none of them never unlocks.
    fun getUnlockOptions(): Int {
        return settingsSharedPrefs.getUnlockOptions()
    }

    private fun getInitialScreenValue(): Int {
        return 0
    }

    // Each callback passes one fixed key code to handleClick.
    override fun onPlusMinusClick() {
        handleClick(PLUS_MINUS_BTN)
    }

    override fun onMultiplyClick() {
        handleClick(MULTIPLY_BTN)
    }

    override fun onMinusClick() {
        handleClick(MINUS_BTN)
    }

    override fun onDivideClick() {
        handleClick(DIVIDE_BTN)
    }

    override fun onPlusClick() {
        handleClick(PLUS_BTN)
    }

    override fun onPercentClick() {
        handleClick(PERCENTAGE_BTN)
    }

    override fun onDotClick() {
        handleClick(DOT_BTN)
    }

    override fun onEqualClick() {
        handleClick(EQUAL_BTN)
    }

    override fun onSevenClick() {
        handleClick(7)
    }

    override fun onEightClick() {
        handleClick(8)
    }

    override fun onNineClick() {
        handleClick(9)
    }

    override fun onFourClick() {
        handleClick(4)
    }

    override fun onFiveClick() {
        handleClick(5)
    }

    override fun onSixClick() {
        handleClick(6)
    }

    override fun onOneClick() {
        handleClick(1)
    }

    override fun onTwoClick() {
        handleClick(2)
    }

    override fun onThreeClick() {
        handleClick(3)
    }

    override fun onZeroClick() {
        handleClick(0)
    }

    override fun onCClick() {
        handleClick(C_BTN)
    }

}
