package com.selrato.calculator.ui.main.nav

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The FAB shows only while the drawer is hidden; every other state, dragging and settling
 * included, hides it.
 */
class ShowHideFabStateAction(private val fab: FloatingActionButton) : OnStateChangedAction {

    override fun onStateChanged(sheet: View, newState: Int) {
        if (newState == STATE_HIDDEN) {
            fab.show()
        } else {
            fab.hide()
        }
    }
}
