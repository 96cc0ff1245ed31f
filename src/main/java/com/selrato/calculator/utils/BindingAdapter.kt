package com.selrato.calculator.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.shape.MaterialShapeDrawable

/*
 * Custom binding adapters. The generated *BindingImpl classes call these as static methods of
 * BindingAdapterKt. Adapters that take previous values get all previous values first and then all
 * new values, and do nothing when nothing changed, so a repeated full rebind does not stack insets
 * or reload images.
 */

/**
 * When fullscreen becomes true, asks the window to lay its content out behind the status and
 * navigation bars. The bars stay visible; views that must stay clear of them use the inset adapters
 * below.
 */
@Suppress("DEPRECATION")
@BindingAdapter("layoutFullscreen")
fun bindLayoutFullscreen(view: View, previousFullscreen: Boolean, fullscreen: Boolean) {
    if (previousFullscreen == fullscreen || !fullscreen) return
    view.systemUiVisibility = view.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

/**
 * Adds the system window insets of the chosen sides to the padding the view had when this was
 * first applied. For example, a view with 8 px top padding under a 24 px status bar gets 32 px.
 */
@Suppress("DEPRECATION")
@BindingAdapter(
    "paddingLeftSystemWindowInsets",
    "paddingTopSystemWindowInsets",
    "paddingRightSystemWindowInsets",
    "paddingBottomSystemWindowInsets",
    requireAll = false
)
fun applySystemWindowInsetsPadding(
    view: View,
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    if (previousApplyLeft == applyLeft &&
        previousApplyTop == applyTop &&
        previousApplyRight == applyRight &&
        previousApplyBottom == applyBottom
    ) return

    view.doOnApplyWindowInsets { v, insets, padding, _ ->
        val left = if (applyLeft) insets.systemWindowInsetLeft else 0
        val top = if (applyTop) insets.systemWindowInsetTop else 0
        val right = if (applyRight) insets.systemWindowInsetRight else 0
        val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
        v.setPadding(
            padding.left + left,
            padding.top + top,
            padding.right + right,
            padding.bottom + bottom
        )
    }
}

/**
 * Like applySystemWindowInsetsPadding, but adds the insets to the view's initial margins. A view
 * whose layout params carry no margins is left unchanged.
 */
@Suppress("DEPRECATION")
@BindingAdapter(
    "marginLeftSystemWindowInsets",
    "marginTopSystemWindowInsets",
    "marginRightSystemWindowInsets",
    "marginBottomSystemWindowInsets",
    requireAll = false
)
fun applySystemWindowInsetsMargin(
    view: View,
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    if (previousApplyLeft == applyLeft &&
        previousApplyTop == applyTop &&
        previousApplyRight == applyRight &&
        previousApplyBottom == applyBottom
    ) return

    view.doOnApplyWindowInsets { v, insets, _, margin ->
        val params = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return@doOnApplyWindowInsets
        val left = if (applyLeft) insets.systemWindowInsetLeft else 0
        val top = if (applyTop) insets.systemWindowInsetTop else 0
        val right = if (applyRight) insets.systemWindowInsetRight else 0
        val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
        params.setMargins(
            margin.left + left,
            margin.top + top,
            margin.right + right,
            margin.bottom + bottom
        )
        v.layoutParams = params
    }
}

/**
 * Replaces the view's background with a MaterialShapeDrawable filled with colorSurface and
 * lightened by the theme's elevation overlay for the given elevation (in px).
 */
@BindingAdapter("elevationOverlay")
fun bindElevationOverlay(view: View, previousElevation: Float, elevation: Float) {
    if (previousElevation == elevation) return
    view.background = MaterialShapeDrawable.createWithElevationOverlay(view.context, elevation)
}

/**
 * Loads a drawable resource into the image view with Glide, optionally center-cropped and/or
 * cropped to a circle (center crop first when both are set). 0 clears the image.
 */
@BindingAdapter("glideSrc", "glideCenterCrop", "glideCircularCrop", requireAll = false)
fun bindGlideSrc(
    view: ImageView,
    @DrawableRes drawableRes: Int,
    centerCrop: Boolean,
    circularCrop: Boolean
) {
    if (drawableRes == 0) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
        return
    }

    val transformations = ArrayList<Transformation<Bitmap>>(2)
    if (centerCrop) transformations.add(CenterCrop())
    if (circularCrop) transformations.add(CircleCrop())

    var request = Glide.with(view).load(drawableRes)
    if (transformations.isNotEmpty()) {
        request = request.transform(*transformations.toTypedArray())
    }
    request.into(view)
}

/**
 * Sets the text view's compound drawables from resource ids, keeping their intrinsic bounds. Start
 * and end win over left and right; null or 0 means no drawable on that side.
 */
@BindingAdapter(
    "drawableStart",
    "drawableLeft",
    "drawableTop",
    "drawableEnd",
    "drawableRight",
    "drawableBottom",
    requireAll = false
)
fun bindDrawables(
    view: TextView,
    @DrawableRes drawableStart: Int?,
    @DrawableRes drawableLeft: Int?,
    @DrawableRes drawableTop: Int?,
    @DrawableRes drawableEnd: Int?,
    @DrawableRes drawableRight: Int?,
    @DrawableRes drawableBottom: Int?
) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
        view.drawableOrNull(drawableStart ?: drawableLeft),
        view.drawableOrNull(drawableTop),
        view.drawableOrNull(drawableEnd ?: drawableRight),
        view.drawableOrNull(drawableBottom)
    )
}

private fun View.drawableOrNull(@DrawableRes res: Int?): Drawable? =
    if (res == null || res == 0) null else AppCompatResources.getDrawable(context, res)

/** The view's padding at the moment doOnApplyWindowInsets was called. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** The view's margins at the moment doOnApplyWindowInsets was called; all 0 without margins. */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Runs block every time window insets reach this view, with the padding and margins the view had
 * when this was called, so each pass can add the insets to the same base instead of piling them
 * up. Insets are requested at once if the view is attached, otherwise as soon as it attaches. The
 * insets are passed on unconsumed.
 */
fun View.doOnApplyWindowInsets(
    block: (view: View, insets: WindowInsets, padding: InitialPadding, margin: InitialMargin) -> Unit
) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val initialMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        InitialMargin(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
    } ?: InitialMargin(0, 0, 0, 0)

    setOnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding, initialMargin)
        insets
    }
    requestApplyInsetsWhenAttached()
}

private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
