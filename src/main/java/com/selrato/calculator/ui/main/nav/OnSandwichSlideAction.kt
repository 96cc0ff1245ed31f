package com.selrato.calculator.ui.main.nav

import androidx.annotation.FloatRange

/**
 * Follows the drawer's "sandwich": 0 while the navigation list covers the brightness list, 1 once
 * the navigation list has slid down to uncover it.
 */
interface OnSandwichSlideAction {
    fun onSlide(
        @FloatRange(from = 0.0, to = 1.0)
        slideOffset: Float
    )
}
