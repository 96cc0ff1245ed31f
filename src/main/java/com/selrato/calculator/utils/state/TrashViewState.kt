/*
 * Bundles trash-screen results into one immutable state; each nullable slot holds the lists from a
 * single operation and defaults to null when unset.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM

data class TrashViewState(
    val getTrashFilesView: GetTrashFilesView? = null,
    val deleteFilesFromTrashView: DeleteFilesFromTrashView? = null,
    val moveFilesToFolderView: MoveFilesToFolderView? = null,
    val getFoldersToMoveFolders: GetFoldersToMoveFolders? = null,
) {
    data class GetTrashFilesView(val trashFiles: List<FileM>)
    data class DeleteFilesFromTrashView(val deletedFiles: List<FileM>)
    data class MoveFilesToFolderView(val movedFiles: List<FileM>)
    /**
     * Pairs candidate destination folders with the files to move into them.
     */
    data class GetFoldersToMoveFolders(val folders: List<FolderM>, val movableFiles: List<FileM>)
}
