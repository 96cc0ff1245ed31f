/*
 * Two no-argument callbacks: one for the expanded state, one for collapsed or hidden.
 */
package com.selrato.calculator.utils

interface BottomSheetListenerForFragments {
    fun onBottomSheetExpanded()
    fun onBottomSheetCollapsedOrHidden()
}
