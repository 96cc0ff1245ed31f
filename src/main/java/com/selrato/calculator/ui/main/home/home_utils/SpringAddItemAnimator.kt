/*
 * Queues added holders in animateAdd, starts one spring each in runPendingAnimations and tracks it
 * in runningAdds until its end listener clears it; endAnimation and endAnimations finish queued
 * holders and cancel running springs.
 */
package com.selrato.calculator.ui.main.home.home_utils

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Added items spring up into place from one item height below; removals, moves and changes keep
 * DefaultItemAnimator's animations.
 */
class SpringAddItemAnimator : DefaultItemAnimator() {

    /**
     * Offset holders whose springs have not started yet; emptied by every runPendingAnimations.
     */
    private val pendingAdds = arrayListOf<RecyclerView.ViewHolder>()
    private val runningAdds = hashMapOf<RecyclerView.ViewHolder, SpringAnimation>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Finishes any earlier animation on this holder first, so an older spring cannot end it
        // later.
        endAnimation(holder)
        // For example, a 120 px tall item starts at translationY 120 and springs to 0.
        holder.itemView.translationY = holder.itemView.height.toFloat()
        pendingAdds.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        // The default remove, move and change animations start before the add springs.
        super.runPendingAnimations()
        for (holder in pendingAdds) {
            val spring = SpringAnimation(holder.itemView, DynamicAnimation.TRANSLATION_Y, 0f)
            spring.spring.stiffness = SpringForce.STIFFNESS_LOW
            spring.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            // Runs on a normal end and on cancel, so the item always ends in place.
            spring.addEndListener { _, _, _, _ ->
                holder.itemView.translationY = 0f
                runningAdds.remove(holder)
                dispatchAddFinished(holder)
                // Only the last finishing animation reports that all are done.
                if (!isRunning) dispatchAnimationsFinished()
            }
            runningAdds[holder] = spring
            dispatchAddStarting(holder)
            spring.start()
        }
        pendingAdds.clear()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // A queued holder has no spring yet, so it is finished here directly.
        if (pendingAdds.remove(item)) {
            item.itemView.translationY = 0f
            dispatchAddFinished(item)
        }
        // cancel() ends the spring at once and calls its end listener.
        runningAdds[item]?.cancel()
        super.endAnimation(item)
    }

    override fun endAnimations() {
        for (holder in pendingAdds) {
            holder.itemView.translationY = 0f
            dispatchAddFinished(holder)
        }
        pendingAdds.clear()
        // Copied first, because each cancel's end listener removes its entry from runningAdds.
        runningAdds.values.toList().forEach { it.cancel() }
        super.endAnimations()
    }

    override fun isRunning(): Boolean {
        return pendingAdds.isNotEmpty() || runningAdds.isNotEmpty() || super.isRunning()
    }
}
