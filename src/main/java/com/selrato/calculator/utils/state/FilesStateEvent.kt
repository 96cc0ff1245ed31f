/*
 * Sealed set of request objects for file operations. Each subclass carries only the arguments its
 * operation needs, such as folder keys, sort type, target files or positions.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class FilesStateEvent{
    class GetFilesStateEvent(val folderPrimaryKey: Int, val folderSortType: Int): FilesStateEvent()
    /**
     * Carries no data, so only its type matters.
     */
    class GetFavoritesStateEvent(): FilesStateEvent()
    class UpdateFolderSizeStateEvent(val folderPrimaryKey: Int, val folderSize: Int)
        : FilesStateEvent()
    class DeleteFileStateEvent(val deleteableFiles: List<FileM>): FilesStateEvent()
    class UpdateFileStateEvent(val fileM: FileM, val pos: Int, val folderPrimaryKey: Int)
        : FilesStateEvent()
    class RenameFileStateEvent(val fileM: FileM, val newName: String): FilesStateEvent()
    class UpdateFileSortTypeStateEvent(val folderPrimaryKey: Int, val folderSortType: Int)
        : FilesStateEvent()
    /**
     * Carries both the files to move and a mutable ArrayList of the current files, plus the target
     * folder key.
     */
    class MoveToAnotherFolderStateEvent(val movableFiles: List<FileM>,
                                        val currentFiles: ArrayList<FileM>,
                                         val newFolderId: Int): FilesStateEvent()
    class GetFoldersToMoveAnotherFolderStateEvent(val movableFiles: List<FileM>)
        : FilesStateEvent()
    /**
     * Same shape as the move event, with the trash folder key as the target.
     */
    class MoveToTrashStateEvent(val trashFiles: List<FileM>,
                                val currentFiles: ArrayList<FileM>,
                                val trashFolderId: Int)
        : FilesStateEvent()
    class SetAsFavoriteStateEvent(val fileM: FileM): FilesStateEvent()
    class SetAsCoverStateEvent(val fileM: FileM): FilesStateEvent()
}
