package com.selrato.calculator.utils

/**
 * Texts and callbacks for a titled prompt with one text field; isPosActionAccepted rejects the
 * input by returning false.
 */
data class EditTextVars(
    val title: String,
    val warningMsg: String,
    val positiveBtnStr: String,
    val negativeBtnStr: String,
    val hintStr: String,    // hint text in editText
    val helperTextTitle: String,    // helper text for textInputLayout
    val isPosActionAccepted: (String, Int) -> Boolean, // checks if user input is valid, if not, returns false
    val negAction: () -> Unit
)
