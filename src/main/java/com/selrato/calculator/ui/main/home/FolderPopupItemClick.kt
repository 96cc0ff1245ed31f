/*
 * Callbacks for the entries of a folder row's popup menu: four folder actions and six sort orders,
 * each receiving the folder whose menu was opened.
 */
package com.selrato.calculator.ui.main.home

import com.selrato.calculator.model.room.FolderM

interface FolderPopupItemClick {
    fun onRenameClick(folder: FolderM)
    fun onSetChangePasswordClick(folder: FolderM)
    fun onMakeSecretClick(folder: FolderM)
    fun onDeleteClick(folder: FolderM)
    fun onNameAscClick(folder: FolderM)
    fun onNameDescClick(folder: FolderM)
    fun onDateAscClick(folder: FolderM)
    fun onDateDescClick(folder: FolderM)
    fun onSizeAscClick(folder: FolderM)
    fun onSizeDescClick(folder: FolderM)
}
