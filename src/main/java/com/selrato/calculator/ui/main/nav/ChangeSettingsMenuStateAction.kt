/*
 * Tells its callback whether the settings menu should show, based on changes in the sheet's state.
 */
package com.selrato.calculator.ui.main.nav

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

class ChangeSettingsMenuStateAction(
    private val onShouldShowSettingsMenu: (shouldShow: Boolean) -> Unit
) : OnStateChangedAction {
    /**
     * Ensures true is sent only once each time the sheet shows: it is cleared on STATE_HIDDEN and
     * set on the first other state.
     */
    private var hasCalledShowSettingsMenu = false
    override fun onStateChanged(sheet: View, newState: Int) {
        if (newState == STATE_HIDDEN) {
            hasCalledShowSettingsMenu = false
            onShouldShowSettingsMenu(false)
            return
        }
        // For example, dragging and then settling sends true only at the first non-hidden state.
        if (!hasCalledShowSettingsMenu){
            hasCalledShowSettingsMenu = true
            onShouldShowSettingsMenu(true)
        }
    }
}
