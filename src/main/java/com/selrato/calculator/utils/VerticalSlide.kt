/*
 * A Visibility transition that slides views vertically between their resting position and just
 * below the bottom of the scene root. Appearing views start below the root's edge and rise to
 * their prior translationY. Disappearing views fall from it and are set GONE once the slide ends.
 * Both paths go through animate, which captures the current translation and builds one
 * ObjectAnimator.
 */
package com.selrato.calculator.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

class VerticalSlide : Visibility() {

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): ObjectAnimator? {
        return animate(view, sceneRoot, true)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?
    ): ObjectAnimator? {
        return animate(view, sceneRoot, false)
    }

    /**
     * Builds the slide animator; X is animated from and to the same value so only Y moves.
     */
    private fun animate(
        view: View,
        sceneRoot: ViewGroup,
        appear: Boolean
    ): ObjectAnimator? {
        val originalX: Float
        val originalY: Float
        val animator: ObjectAnimator

        originalX = view.translationX
        view.translationX = originalX
        // originalY must be read before translationY is overwritten, or the resting position would
        // be lost.
        originalY = view.translationY
        // Places the view's top at the root's bottom edge at once, so it is hidden before the
        // animator starts: root height 1000 and view top 600 give 400.
        view.translationY = (sceneRoot.height - view.top).toFloat()

        animator = if (appear) {
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, originalX, originalX),
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    (sceneRoot.height - view.top).toFloat(),
                    originalY
                )
            )
        } else {
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, originalX, originalX),
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    originalY,
                    (sceneRoot.height - view.top).toFloat()
                )
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    // Without this the view would stay laid out but offscreen after sliding out.
                    override fun onAnimationEnd(animator: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}
                })
            }
        }
        return animator
    }
}
