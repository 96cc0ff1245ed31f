/*
 * Maps the app's own mode constants to AppCompatDelegate night-mode values.
 */
package com.selrato.calculator.utils

import androidx.appcompat.app.AppCompatDelegate
import com.selrato.calculator.ui.main.ModeStyleChangeListener

/**
 * Checks run in order and compare against ModeStyleChangeListener's constants, so the first match
 * decides the result.
 */
object CheckNight {

    /**
     * Any value other than DAY_MODE, NIGHT_MODE or AUTOMATIC_MODE maps to MODE_NIGHT_AUTO_BATTERY.
     */
    fun getMode(currentMode: Int) =
            if (currentMode == ModeStyleChangeListener.DAY_MODE)
                /**
                 * Day mode always forces the light theme.
                 */
                AppCompatDelegate.MODE_NIGHT_NO
            else if (currentMode == ModeStyleChangeListener.NIGHT_MODE)
                AppCompatDelegate.MODE_NIGHT_YES
            else if (currentMode == ModeStyleChangeListener.AUTOMATIC_MODE)
                /**
                 * Automatic mode follows the system setting rather than battery saver.
                 */
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY

}
