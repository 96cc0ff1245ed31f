/*
 * Declares the call a component implements to inject a CalculatorSheetFragment's fields.
 */
package com.selrato.calculator.ui.main.calculator_sheet;

/** Generated entry point for CalculatorSheetFragment **/
public interface CalculatorSheetFragment_GeneratedInjector {
    void injectCalculatorSheetFragment(
            CalculatorSheetFragment injectedCalculatorSheetFragment);
}
