package com.selrato.calculator.ui

/**
 * Bound into the password layout; errorToastWrongPassword becomes the field's inline error.
 */
data class InputPasswordDialogVars(
    val dialogTitle: String,
    val hint: String,
    val helperStr: String,
    /**
     * if null, any entered password is accepted
     * otherwise, the entered password has to match it
     */
    val originalPassword: String?,
    val errorToastWrongPassword: String
)
