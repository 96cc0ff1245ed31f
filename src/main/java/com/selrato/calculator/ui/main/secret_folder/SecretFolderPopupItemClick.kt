/*
 * Receives the unhide or delete choice made from a folder row's popup.
 */
package com.selrato.calculator.ui.main.secret_folder

import com.selrato.calculator.model.room.FolderM

interface SecretFolderPopupItemClick {
    fun onUnhideClick(folder: FolderM)

    fun onDeleteClick(folder: FolderM)
}
