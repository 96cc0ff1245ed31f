package com.selrato.calculator.ui.main.nav

import android.view.View

/**
 * Called on every state change of the drawer's bottom sheet, with a BottomSheetBehavior STATE_*
 * value.
 */
interface OnStateChangedAction {
    fun onStateChanged(sheet: View, newState: Int)
}
