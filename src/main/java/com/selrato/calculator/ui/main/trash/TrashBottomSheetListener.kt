/*
 * Callbacks for the trash sheet's icons; every method except the calculator one receives the
 * tapped icon.
 */
package com.selrato.calculator.ui.main.trash

import android.widget.ImageView

interface TrashBottomSheetListener {
    fun onTrashClick(trashIcon: ImageView)
    fun onMoveFolderClick(moveFolderIcon: ImageView)
    fun onSelectAllClick(icon: ImageView)
    fun onFilterClick(filterIcon: ImageView)
    fun onCalculatorClick()
}
