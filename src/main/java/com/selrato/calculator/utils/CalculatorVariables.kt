/*
 * Holds the calculator state that CalculatorManager mutates and republishes on each key press. It
 * has the left operand, the shown text, the last key and operator codes, the operator highlights,
 * a message and a lock command. prevChar and prevMathSign start at -1, which matches no key code.
 */
package com.selrato.calculator.utils

import com.selrato.calculator.utils.state.Message

data class CalculatorVariables(
    var prevValue: Double? = null,
    var screenValue: String = "0",
    var prevChar: Int = -1,
    var prevMathSign: Int = -1,
    var selectedBtns: SelectedBtns = SelectedBtns(),
    var msg: Message = Message(false, "", false),
    var lockCommand: Int = IGNORE_COMMAND
) {

    /**
     * Codes for lockCommand. IGNORE_COMMAND, the default, asks for no lock change.
     */
    companion object {
        val SWIPE_COMMAND = 0
        val IGNORE_COMMAND = -1
        val LOCK_COMMAND = 1
        val UNLOCK_COMMAND = 2
        val EXPAND_WITH_DELAY_COMMAND = 3
    }

    // only prevValue, screenValue, prevChar and msg take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalculatorVariables

        if (prevValue != other.prevValue) return false
        if (screenValue != other.screenValue) return false
        if (prevChar != other.prevChar) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal states have equal hashes.
        var result = prevValue?.hashCode() ?: 0
        result = 31 * result + screenValue.hashCode()
        result = 31 * result + prevChar
        result = 31 * result + msg.hashCode()
        return result
    }

}
