/*
 * Callbacks that a file row fires for a tap, a long press, the info button and the menu button.
 * Only the tap also passes the row position.
 */
package com.selrato.calculator.ui.main.files

import android.view.View
import com.selrato.calculator.model.room.FileM

interface SingleFileListener {
    fun fileClick(v: View, file: FileM, pos: Int)
    fun fileLongClick(v: View, file: FileM)
    fun fileInfoClick(file: FileM)
    fun fileMenuClick(v: View, file: FileM)
}
