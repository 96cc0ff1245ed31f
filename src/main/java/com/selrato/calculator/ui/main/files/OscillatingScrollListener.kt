/*
 * Tilts every child view of the RecyclerView in proportion to how far each scroll step moves,
 * using spring animations on rotation. Once scrolling enters any state other than dragging, the
 * children spring back upright.
 */
package com.selrato.calculator.ui.main.files

import androidx.core.view.forEach
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.utils.spring

class OscillatingScrollListener(private val scrollDistance: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val coercedDy = dy.coerceIn(-scrollDistance, scrollDistance)
        // dy is clamped to ±scrollDistance, so the tilt stays within -2 to 2 degrees; for example,
        // with scrollDistance 100, a dy of 250 gives 2 and a dy of -50 gives -1.
        val finalRotation = 2f * (coercedDy.toFloat() / scrollDistance)

        recyclerView.forEach {
            it.pivotX = it.width / 3f
            it.pivotY = (it.height / 2f) + (coercedDy / 3f)
            it.spring(SpringAnimation.ROTATION).animateToFinalPosition(finalRotation)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> Unit

            else -> {
                recyclerView.forEach {
                    it.spring(SpringAnimation.ROTATION).animateToFinalPosition(0f)
                }
            }
        }
    }
}
