package com.selrato.calculator.utils

import android.graphics.Color
import androidx.annotation.IdRes
import com.google.android.material.transition.MaterialContainerTransform

/**
 * The shared-element transition between a list item and the screen it opens: material's container
 * transform (a final class, hence this factory), drawn over the view with the given id (the whole
 * content by default), with no scrim.
 */
@Suppress("FunctionName")
fun MaterialContainerTransition(
    @IdRes drawingViewId: Int = android.R.id.content
) = MaterialContainerTransform().apply {
    this.drawingViewId = drawingViewId
    scrimColor = Color.TRANSPARENT
}
