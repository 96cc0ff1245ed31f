package com.selrato.calculator.utils

import com.selrato.calculator.ui.main.ModeStyleChangeListener

object CheckNight {

    /**
     * Any value other than DAY_MODE, NIGHT_MODE or AUTOMATIC_MODE maps to 3.
     */
    fun getMode(currentMode: Int) =
            if (currentMode == ModeStyleChangeListener.DAY_MODE)
                1
            else if (currentMode == ModeStyleChangeListener.NIGHT_MODE)
                2
            else if (currentMode == ModeStyleChangeListener.AUTOMATIC_MODE)
                -1
            else
                3

}
