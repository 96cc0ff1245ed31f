/*
 * Holds the texts, limits and flags for a change-password dialog as one immutable value, with
 * several labels defaulting to the current language's strings.
 */
package com.selrato.calculator.utils

/**
 * Default arguments are evaluated at each construction, so defaulted labels take the language set
 * in LanguagesObject.CURRENT_LANGUAGE at that moment and do not follow a later language switch;
 * pass a value or use copy() to override one. Parameters without defaults, such as charSize,
 * oldPassword and the error texts, must always be supplied, while canBeEmpty defaults to true.
 */
data class ChangePasswordDialogData constructor(val dialogTitle: String = LanguagesObject.CURRENT_LANGUAGE.change_security_question,
                                                val charSize: Int,
                                                val oldPasswordHint : String = LanguagesObject.CURRENT_LANGUAGE.type1234,
                                                val oldPassword : String,
                                                val enterNewPasswordHint : String,
                                                val confirmPassswordHint: String,
                                                val cancelBtn : String = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                                                val okBtn : String = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                                                val errorMsg : String = LanguagesObject.CURRENT_LANGUAGE.sorry_wrong_answer,
                                                val sorryPasswordIsIncorrect : String,
                                                val confirmPasswordDoesNoMatch : String,
                                                val sorryPasswordCannotBeEmpty : String,
                                                val canBeEmpty : Boolean = true,
                                                val warningTrans : String,
                                                val warningMsg : String,
                                                val mustBeDigit : Boolean,//when a password is changed it must/not be a digit
                                                val canBeOnlyDigit : String)
