/*
 * Single callback that receives the FileM of a trash item; the adapter hands it to every holder it
 * binds.
 */
package com.selrato.calculator.ui.main.trash

import com.selrato.calculator.model.room.FileM

interface TrashFolderItemClickListener {
    fun onTrashImageClick(fileM: FileM)
}
