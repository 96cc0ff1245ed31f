package com.selrato.calculator.model

import com.selrato.calculator.R

/**
 * Data-class equals and hashCode use only constructor properties, so checkedIcon never affects
 * them.
 */
data class BrightnessMode(
    val id: Int,
    var modeName: String,
    val avatar: Int,
    var isCurrentMode: Boolean = false,
    var startHr: Int = -1,
    var endHr: Int = -1
) {

    // Fixed when the mode is created; later changes to isCurrentMode do not update it
    val checkedIcon: Int = if (isCurrentMode) R.drawable.ic_done else 0

}
