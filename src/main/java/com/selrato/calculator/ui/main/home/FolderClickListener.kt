/*
 * Callback that a folder row fires when it is tapped, receiving the view and its folder.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.model.room.FolderM

interface FolderClickListener {
    fun onFolderClick(view: View, folderM: FolderM)
}
