/*
 * Holds a saved-folder list and its linear layout manager as mutable state, both starting null.
 */
package com.selrato.calculator.ui.main.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrato.calculator.model.room.FolderM

data class FoldersSavedViewState(
    var layoutManager: LinearLayoutManager?=null,
    var recyclerFolders:List<FolderM>? = null
)
