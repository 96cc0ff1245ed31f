/*
 * Declares nineteen no-argument callbacks, one per calculator key, plus integer IDs for those keys
 * in a companion object; the interface itself maps no ID to a callback.
 */
package com.selrato.calculator.utils

interface CalculatorButtonsListener {
    fun onZeroClick()
    fun onOneClick()
    fun onTwoClick()
    fun onThreeClick()
    fun onFourClick()
    fun onFiveClick()
    fun onSixClick()
    fun onSevenClick()
    fun onEightClick()
    fun onNineClick()
    fun onCClick()
    fun onPlusMinusClick()
    fun onPercentClick()
    fun onDivideClick()
    fun onMultiplyClick()
    fun onMinusClick()
    fun onPlusClick()
    fun onEqualClick()
    fun onDotClick()

    /**
     * IDs run from 0 to 18 with no gaps, and each digit key's ID equals its digit, so NINE_BTN is
     * 9.
     */
    companion object {
        const val ZERO_BTN = 0
        const val ONE_BTN = 1
        const val TWO_BTN = 2
        const val THREE_BTN = 3
        const val FOUR_BTN = 4
        const val FIVE_BTN = 5
        const val SIX_BTN = 6
        const val SEVEN_BTN = 7
        const val EIGHT_BTN = 8
        const val NINE_BTN = 9
        const val C_BTN = 10
        const val PLUS_MINUS_BTN = 11
        const val PERCENTAGE_BTN = 12
        const val DIVIDE_BTN = 13
        const val MULTIPLY_BTN = 14
        const val MINUS_BTN = 15
        const val PLUS_BTN = 16
        // DOT_BTN is 17 and EQUAL_BTN is 18, which reverses the order of their callbacks above.
        const val DOT_BTN = 17
        const val EQUAL_BTN = 18
    }
}
