/*
 * Holds one snapshot of progress dialog data. Its title defaults to the current language's
 * calculator_phone text at construction time.
 */
package com.selrato.calculator.ui

import com.selrato.calculator.utils.LanguagesObject

data class ProgressDialogData(
    val progressGeneric: ProgressDialogGenericData? = null,
    val progressItemCountTv: String? = null,
    val progressData: ProgressDialogPrData? = null,
    val title: String = LanguagesObject.CURRENT_LANGUAGE.calculator_phone
)
