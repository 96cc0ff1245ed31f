/*
 * Immutable flags recording which arithmetic operator buttons, and the equals button, are
 * selected.
 */
package com.selrato.calculator.utils

data class SelectedBtns(
    val divideBtn: Boolean = false,
    val multiplyBtn: Boolean = false,
    val minusBtn: Boolean = false,
    val plusBtn: Boolean = false,
    val equalBtn: Boolean = false
)
