/*
 * Describes one progress dialog entry; the defaults show an unassigned task at zero percent with
 * id -1.
 */
package com.selrato.calculator.ui

import com.selrato.calculator.utils.LanguagesObject

data class ProgressDialogPrData (
    val progressId: Int = -1,
    val pTitle: String = "#1. ${LanguagesObject.CURRENT_LANGUAGE.no_task_assigned}",
    val pPercent: Int = 0,
    val pPercentText: String = "0/100%",
    val pMb: String = "0Kb/0Mb"
)
