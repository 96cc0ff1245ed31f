/*
 * Callback a pager page calls, with no arguments, when its image is tapped.
 */
package com.selrato.calculator.ui.main.image_viewer

interface ViewPagerItemClickListener {
    fun onItemClick()
}
