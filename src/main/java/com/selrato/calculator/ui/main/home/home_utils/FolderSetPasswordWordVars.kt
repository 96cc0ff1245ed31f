/*
 * Holds the strings that a folder password dialog displays. The button labels, warning title and
 * both error texts default to CURRENT_LANGUAGE as read at construction, so an existing instance
 * keeps them after a language switch. The titles, warningMsg and mainPassword have no default.
 */
package com.selrato.calculator.ui.main.home.home_utils

import com.selrato.calculator.utils.LanguagesObject

data class FolderSetPasswordWordVars(
    val folderTitle: String,
    val oldPasswordTitle: String,
    val newPasswordTitle: String,
    val confirmPasswordTitle: String,
    val okBtn: String = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
    val cancelBtn: String = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
    val errorMsg: String = "",
    val warning_trans: String = LanguagesObject.CURRENT_LANGUAGE.warning,
    val warningMsg: String,

    val sorry_password_is_incorrect: String = LanguagesObject.CURRENT_LANGUAGE.sorry_password_is_incorrect,
    val confirm_password_does_not_match: String = LanguagesObject.CURRENT_LANGUAGE.sorry_confirm_password_does_not_match,
    val mainPassword: String
)
