package com.selrato.calculator.utils

/**
 * Corner radii of a shape, one per corner.
 *
 * @param topLeftRadius The radius of the top-left corner
 * @param topRightRadius The radius of the top-right corner
 * @param bottomRightRadius The radius of the bottom-right corner
 * @param bottomLeftRadius The radius of the bottom-left corner
 */
class CornerRounding(
    val topLeftRadius: Float = 0f,
    val topRightRadius: Float = 0f,
    val bottomRightRadius: Float = 0f,
    val bottomLeftRadius: Float = 0f
)
