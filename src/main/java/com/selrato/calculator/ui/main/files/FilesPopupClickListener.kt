/*
 * Callbacks handed to each bound row for actions on one FileM. FilesFragment implements them,
 * mostly by sending view-model events.
 */
package com.selrato.calculator.ui.main.files

import com.selrato.calculator.model.room.FileM

interface FilesPopupClickListener {
    fun onSetCoverClick(file:FileM)
    fun onRenameClick(file:FileM)
    fun onMoveToFolderClick(file: FileM)
    fun onMoveToPhone(file:FileM)
    fun onsetAsFavoriteClick(file:FileM)
    fun onMoveToTrashClick(file: FileM)
    fun onDeleteClick(file: FileM)
}
