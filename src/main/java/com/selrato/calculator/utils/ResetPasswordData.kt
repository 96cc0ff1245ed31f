/*
 * Groups the texts and length limit for a reset-password form. Each text defaults to the current
 * language's string at the moment the instance is built.
 */
package com.selrato.calculator.utils

/**
 * charSize defaults to MAX_NUM_LENGTH plus one. A language change after construction does not
 * update an existing instance; copy() or a new instance is needed.
 */
data class ResetPasswordData(
    val resetPassword: String = LanguagesObject.CURRENT_LANGUAGE.reset_password,
    val enterNewPassword: String = LanguagesObject.CURRENT_LANGUAGE.enter_new_password,
    val confirmPassword: String = LanguagesObject.CURRENT_LANGUAGE.confirm_new_password,
    val passwordHint: String = LanguagesObject.CURRENT_LANGUAGE.password12345,
    val passwordCannotBeEmpty: String = LanguagesObject.CURRENT_LANGUAGE.sorry_password_cannot_be_empty,
    val mustMatch: String = LanguagesObject.CURRENT_LANGUAGE.confirm_must_be_same,
    val okBtn: String = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
    val cancelBtn: String = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
    val charSize: Int = MAX_NUM_LENGTH + 1
)
