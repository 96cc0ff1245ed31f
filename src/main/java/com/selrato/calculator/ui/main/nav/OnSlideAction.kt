package com.selrato.calculator.ui.main.nav

import android.view.View
import androidx.annotation.FloatRange

/**
 * Called on every onSlide of the drawer's bottom sheet. slideOffset runs from -1 (hidden) through
 * 0 (collapsed) to 1 (expanded).
 */
interface OnSlideAction {
    fun onSlide(
        sheet: View,
        @FloatRange(from = -1.0, to = 1.0)
        slideOffset: Float
    )
}
