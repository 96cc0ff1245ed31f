/*
 * Rotates a view from an offset alone, passing normalize the range 0 to 1 with rotation going from
 * 180 to 0.
 */
package com.selrato.calculator.ui.main.nav

import android.view.View
import com.selrato.calculator.utils.normalize

class HalfCounterClockwiseRotateSlideAction(private val view: View) : OnSandwichSlideAction {

    override fun onSlide(slideOffset: Float) {
        view.rotation = normalize(slideOffset, 0f, 1f, 180f, 0f)
    }

}
