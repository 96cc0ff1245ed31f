/*
 * Declares six no-argument callbacks, one per drawer action, for implementers to handle.
 */
package com.selrato.calculator.utils

interface BottomNavDrawerListener {
    fun onRateUsClick()
    fun onGiveFeedbackClick()
    fun onTutorialClick()
    fun onFavoritesClick()
    fun onTrashClick()
    fun onAboutClick()
}
