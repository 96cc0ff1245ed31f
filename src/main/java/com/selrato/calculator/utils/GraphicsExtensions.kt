package com.selrato.calculator.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.google.android.material.shape.ShapeAppearanceModel

/**
 * One shared Path is reused by every drawRoundedRect call, so those calls must stay on a single
 * thread.
 */
private val path = Path()

/**
 * @return The corner radii array elements suitable for paths and canvas.
 */
fun CornerRounding.toFloatArray() =
    floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )

/**
 * @param bounds the bounds of the area of the shape, used for measuring the corner sizes.
 */
fun ShapeAppearanceModel?.toCornerRounding(bounds: RectF) =
    this?.let {
        // Corner sizes are resolved against bounds. For example, a relative 0.5 corner on a
        // 200×100 rect gives 50.
        CornerRounding(
            it.topLeftCornerSize.getCornerSize(bounds),
            it.topRightCornerSize.getCornerSize(bounds),
            it.bottomRightCornerSize.getCornerSize(bounds),
            it.bottomLeftCornerSize.getCornerSize(bounds)
        )
    } ?: CornerRounding()

/**
 * Draws a rounded rectangle on Canvas.
 *
 * Its only purpose is avoid creation of a temporary [Path] to pass to [Canvas.drawPath].
 */
fun Canvas.drawRoundedRect(location: RectF, cornerRadii: CornerRounding, paint: Paint) {
    path.reset()
    // The radii array holds x,y pairs clockwise from top-left, so every corner is circular.
    path.addRoundRect(location, cornerRadii.toFloatArray(), Path.Direction.CW)
    drawPath(path, paint)
}

/**
 * Maps value from the input range onto the output range, linearly; a value outside the input
 * range is first brought to its nearer end. For example normalize(0.5f, 0f, 1f, 180f, 0f) is 90f.
 */
fun normalize(
    value: Float,
    inputMin: Float,
    inputMax: Float,
    outputMin: Float,
    outputMax: Float
): Float {
    val clamped = value.coerceIn(minOf(inputMin, inputMax), maxOf(inputMin, inputMax))
    return outputMin + (clamped - inputMin) * (outputMax - outputMin) / (inputMax - inputMin)
}
