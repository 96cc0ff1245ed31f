/*
 * Holds a progress dialog's three button labels, each defaulting to the current language's text at
 * creation.
 */
package com.selrato.calculator.ui

import com.selrato.calculator.utils.LanguagesObject

data class ProgressDialogGenericData (
    val calBtnTitle: String = LanguagesObject.CURRENT_LANGUAGE.calculator,
    val phoneBtnTitle: String = LanguagesObject.CURRENT_LANGUAGE.phone,
    val backgrBtnTitle: String = LanguagesObject.CURRENT_LANGUAGE.do_in_background
)
