/*
 * Callbacks a folder-picker row fires: a chosen folder, or the create-folder action.
 */
package com.selrato.calculator.utils

import com.selrato.calculator.model.room.FolderM

interface FolderPickerClickListener{
    fun onFolderClick(folder: FolderM)
    fun onCreateFolderClick()
}
