/*
 * Rotates a view as the sheet slides, passing normalize the offset range -1 to 0 and the rotation
 * range 0 to 180.
 */
package com.selrato.calculator.ui.main.nav

import android.view.View
import com.selrato.calculator.utils.normalize

class HalfClockwiseRotateSlideAction(private val view: View) : OnSlideAction {

    override fun onSlide(sheet: View, slideOffset: Float) {
        view.rotation = normalize(slideOffset, -1f, 0f, 0f, 180f)
    }
}
