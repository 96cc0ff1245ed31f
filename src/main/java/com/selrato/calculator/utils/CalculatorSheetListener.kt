/*
 * Declares the calls for showing, hiding, expanding and collapsing the bottom sheet and main
 * screen.
 */
package com.selrato.calculator.utils

interface CalculatorSheetListener {
    fun collapseOrHideBottomSheet()
    fun hideBottomSheet()
    fun expandBottomSheet()
    fun collapseBottomSheet()
    fun showMainScreen()
    fun hideMainScreen()
}
