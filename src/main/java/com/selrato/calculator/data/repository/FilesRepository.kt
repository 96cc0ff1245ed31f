/*
 * Declares the data operations on FileM records and folders: listing, updating, sorting, deleting,
 * moving, renaming, trashing, setting covers and favoriting. Each method returns a Flow of
 * DataState typed with FilesViewState and FilesStateEvent. This is the same shape that
 * BaseViewModel.invokeJobFunc accepts, so a view model can pass a call straight in and route the
 * emitted states through its data channel to handleData.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FilesStateEvent
import com.selrato.calculator.utils.state.FilesViewState

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface FilesRepository {
    fun getFoldersToMoveFolder(
        stateEvent: FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun getFilesM(
        stateEvent: FilesStateEvent.GetFilesStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    /**
     * The only method not driven by a state event: the caller supplies the folder's primary key
     * and size directly.
     */
    fun updateFolderSize(
        folderPrimaryKey: Int,
        folderSize: Int
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    /**
     * The only method that takes the caller's current FileM list in addition to its event.
     */
    fun updateFileM(
        stateEvent: FilesStateEvent.UpdateFileStateEvent,
        curList: ArrayList<FileM>
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun updateFileSortType(
        stateEvent: FilesStateEvent.UpdateFileSortTypeStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun deleteFileM(
        stateEvent: FilesStateEvent.DeleteFileStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun moveToAnotherFolder(
        stateEvent: FilesStateEvent.MoveToAnotherFolderStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun renameFile(
        stateEvent: FilesStateEvent.RenameFileStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun moveToTrash(
        stateEvent: FilesStateEvent.MoveToTrashStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun setAsCover(
        stateEvent: FilesStateEvent.SetAsCoverStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun setAsFavorite(
        stateEvent: FilesStateEvent.SetAsFavoriteStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>

    fun getFavorites(
        stateEvent: FilesStateEvent.GetFavoritesStateEvent
    ): Flow<DataState<FilesViewState, FilesStateEvent>>
}
