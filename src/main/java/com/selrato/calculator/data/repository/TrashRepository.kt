/*
 * Declares the trash operations: listing trashed files, listing folders to move them into, moving
 * trashed files to a folder, and deleting them from trash. Every method takes its own
 * TrashStateEvent subtype and returns a Flow of DataState over TrashViewState.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.TrashStateEvent
import com.selrato.calculator.utils.state.TrashViewState

import kotlinx.coroutines.flow.Flow

interface TrashRepository {

    fun getTrashFiles(
        stateEvent: TrashStateEvent.GetTrashFilesStateEvent
    ): Flow<DataState<TrashViewState, TrashStateEvent>>

    fun getFoldersToMove(stateEvent: TrashStateEvent.GetFoldersToMoveFolderStateEvent)
            : Flow<DataState<TrashViewState, TrashStateEvent>>


    fun moveTrashFilesToFolder(
        stateEvent: TrashStateEvent.MoveFilesToFolderStateEvent
    ) : Flow<DataState<TrashViewState, TrashStateEvent>>

    fun deleteTrashFiles(stateEvent: TrashStateEvent.DeleteFilesFromTrashStateEvent): Flow<DataState<TrashViewState, TrashStateEvent>>

}
