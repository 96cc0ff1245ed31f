/*
 * Callbacks for mode and style changes, plus three integer mode ids; DAY_MODE is a val, the others
 * are privately settable vars.
 */
package com.selrato.calculator.ui.main

interface ModeStyleChangeListener {
    companion object{
        val DAY_MODE = 0
        var NIGHT_MODE = 1
            private set
        var AUTOMATIC_MODE = 2
            private set
    }
    fun onModeChanged(newMode: Int)
    fun onStyleChange(newStyle: Int)
}
