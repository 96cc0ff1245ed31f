/*
 * Integer codes for the calculator sheet's collapsed, hidden and expanded positions.
 */
package com.selrato.calculator.ui.main.calculator_sheet

val SHEET_STATE_COLLAPSED = 0
val SHEET_STATE_HIDDEN = 1
val SHEET_STATE_EXPANDED = 2
