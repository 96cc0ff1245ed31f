/*
 * Gathers the results of file operations into one container. Each operation has its own nested
 * data class, and FilesViewState holds one read-only nullable slot for each of them. Every slot
 * defaults to null, so a state can carry any subset of results.
 */
package com.selrato.calculator.utils.state

import android.util.SparseArray
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM

data class FilesViewState(
    val getFilesView: GetFilesView? = null,
    val getFavoritesView: GetFavoritesView? = null,
    val updateFileView: UpdateFileView? = null,
    val deleteFileView: DeleteFileView? = null,
    val renameFileView: RenameFileView? = null,
    val getSortedFilesView: GetSortedFilesView? = null,
    val moveToAnotherFolderView: MoveToAnotherFolderView? = null,
    val getFoldersToMoveToAnotherFolderView: GetFoldersToMoveToAnotherFolderView? = null,
    val moveToTrashView: MoveToTrashView? = null,
    val setAsFavoriteView: SetAsFavoriteView? = null,
    val setAsCoverView: SetAsCoverView? = null
) {
    /**
     * The list and the sparse array are both mutable. copy() on this data class reuses them rather
     * than duplicating them, so a change made through one copy also shows in the other.
     */
    data class GetFilesView(
        val fileMs: ArrayList<FileM> = arrayListOf(),
        var filesSparseArray: SparseArray<Pair<Int, FileM>>
    )

    data class GetFavoritesView(
        val filesMs: ArrayList<FileM>,
        var filesSparseArray: SparseArray<Pair<Int, FileM>>
    )
    /**
     * pos defaults to -1 and files defaults to null when a caller supplies only the file.
     */
    data class UpdateFileView(var fileM: FileM, var pos: Int = -1, var files: ArrayList<FileM>? = null)
    data class DeleteFileView(val deletedFiles: List<FileM>)
    data class RenameFileView(var fileM: FileM)
    data class GetSortedFilesView(val fileMs: List<FileM>)
    data class MoveToAnotherFolderView(val curList: List<FileM>)
    data class GetFoldersToMoveToAnotherFolderView(val folderList: List<FolderM>, val movableFiles: List<FileM>)
    data class MoveToTrashView(val movedFiles: List<FileM>)
    data class SetAsFavoriteView(val likedFile: FileM)
    data class SetAsCoverView(val fileM: FileM)
}
