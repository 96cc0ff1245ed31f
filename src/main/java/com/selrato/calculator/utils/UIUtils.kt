/*
 * Helpers for animating views and for showing popup menus: they start animated vector drawables,
 * load drawables, turn a TextView into a dropdown and keep one SpringAnimation per view and
 * property. createCustomSpinner routes a click on the title into createCustomPopup. That builds a
 * MyCustomPopupMenu from the list and reports the chosen index and text back.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// use it to animate the vectors in the project
fun animateVectorDrawable(drawable: Drawable?) {
    if (drawable == null) {
        return
    }
    // The compat and platform animated drawables share no common start type here, so each is
    // checked; any other drawable is left untouched.
    if (drawable is AnimatedVectorDrawableCompat) {
        drawable.start()
    } else if (drawable is AnimatedVectorDrawable) {
        drawable.start()
    }
}


fun Context.getDrawableFromResId(res: Int): Drawable? {
    return ContextCompat.getDrawable(
        this,
        res
    )
}

fun Context.createCustomSpinner(
    tvTitle: TextView,
    listItems: List<String>,
    menuListener: (itemId: Int, content: String) -> Unit
) {
    // On each click a fresh popup is built; the title shows the chosen text before the caller's
    // listener runs, and dismissal is ignored.
    tvTitle.setOnClickListener { view ->
        createCustomPopup(tvTitle, listItems, { itemId, content ->
            tvTitle.text = content
            menuListener(itemId, content)
        }, {})
    }
}

fun Context.createCustomPopup(
    view: View,
    itemNames: List<String>,
    menuClickListener: (itemId: Int, content: String) -> Unit,
    popupDismissListener: () -> Unit
) {
    val popupmenu =
        MyCustomPopupMenu(this, view)
    for ((i, item) in itemNames.withIndex()) {
        // Item id and order both equal the list index, so itemId maps straight back to listItems.
        popupmenu.menu.add(1, i, i, item)
    }

    popupmenu.setOnMenuItemClickListener {
        menuClickListener(it.itemId, it.title.toString())

        // Returning true marks the click as handled.
        true
    }

    popupmenu.setOnDismissListener {
        popupmenu.dismiss()

        popupDismissListener()
    }
    popupmenu.show()


}

/**
 * One spring per view and property, kept while it runs or is held elsewhere, so a new target given while the
 * spring still runs carries on from its current position and speed.
 */
private val springs = WeakHashMap<View, MutableMap<DynamicAnimation.ViewProperty, WeakReference<SpringAnimation>>>()

fun View.spring(
    property: DynamicAnimation.ViewProperty,
    damping: Float = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY,
    stiffness: Float = SpringForce.STIFFNESS_LOW
): SpringAnimation {
    // The per-view map is created on first use and goes away with the view, since the outer map
    // holds views weakly.
    val viewSprings = springs.getOrPut(this) { mutableMapOf() }
    // A cached spring is reused only while its weak reference is not cleared; a reused spring
    // keeps its original damping and stiffness, ignoring the arguments passed now.
    return viewSprings[property]?.get() ?: SpringAnimation(this, property).setSpring(
        SpringForce().setDampingRatio(damping).setStiffness(stiffness)
    ).also { viewSprings[property] = WeakReference(it) }
}
