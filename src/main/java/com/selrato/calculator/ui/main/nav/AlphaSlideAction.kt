/*
 * Sets a view's alpha as the sheet slides, passing normalize the offset with bounds -1 to 0 and 0
 * to 1.
 */
package com.selrato.calculator.ui.main.nav

import android.view.View
import com.selrato.calculator.utils.normalize

class AlphaSlideAction(private val view: View, private val reverse: Boolean = false) : OnSlideAction {

    override fun onSlide(sheet: View, slideOffset: Float) {
        val alpha = normalize(slideOffset, -1f, 0f, 0f, 1f)
        // With reverse set, the result is taken from 1, so 0.25 becomes 0.75.
        view.alpha = if (reverse) 1 - alpha else alpha
    }
}
