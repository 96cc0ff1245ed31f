/*
 * Sealed set of trash requests: list trash files, delete given files, move files to a folder id,
 * or fetch folders for moving files.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

sealed class TrashStateEvent {

    /**
     * Plain class without fields, so two instances compare equal only when they are the same
     * object.
     */
    class GetTrashFilesStateEvent: TrashStateEvent()

    class DeleteFilesFromTrashStateEvent(val files: List<FileM>): TrashStateEvent()

    class MoveFilesToFolderStateEvent(val files: List<FileM>, val parentFolderId: Int): TrashStateEvent()

    class GetFoldersToMoveFolderStateEvent(val movableFiles: List<FileM>): TrashStateEvent()
}
