/*
 * Slides views in and out diagonally as a Visibility transition: onAppear and onDisappear both
 * hand off to one animate helper, which moves the view between its own translation and an offset
 * toward the scene root's bottom-right corner.
 */
package com.selrato.calculator.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

class DiagonalSlide : Visibility() {

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): ObjectAnimator {
        return animate(view, sceneRoot, true)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): ObjectAnimator {
        return animate(view, sceneRoot, false)
    }

    /**
     * Builds one animator over TRANSLATION_X and TRANSLATION_Y. Appear runs from the offset to the
     * original translation, and disappear runs the other way and hides the view at the end.
     */
    private fun animate(view: View, sceneRoot: ViewGroup, appear: Boolean): ObjectAnimator {
        // The current translations must be read before they are overwritten below, because they
        // are the resting point the animation starts from or returns to.
        val originalTranslationX = view.translationX
        // The offset is the scene root's width minus the view's left edge. For example, a width of
        // 1080 and a left of 80 give 1000 px; Y is computed the same way from height and top.
        val offsetX = (sceneRoot.width - view.left).toFloat()
        view.translationX = offsetX
        val originalTranslationY = view.translationY
        val offsetY = (sceneRoot.height - view.top).toFloat()
        view.translationY = offsetY
        return if (appear) {
            // slide in from the bottom-right corner to the original position
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, offsetX, originalTranslationX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, offsetY, originalTranslationY)
            )
        } else {
            // slide out from the original position to the bottom-right corner
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, originalTranslationX, offsetX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, originalTranslationY, offsetY)
            ).apply {
                // Make the view invisible when animation is finished
                addListener(object : Animator.AnimatorListener {
                    // Only an animation that finishes sets GONE; the cancel callback is empty, so
                    // a cancelled disappear leaves the view visible.
                    override fun onAnimationEnd(animator: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
            }
        }
    }
}
