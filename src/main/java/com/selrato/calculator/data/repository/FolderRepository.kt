/*
 * Declares the folder operations the folder screens rely on. Most take a FoldersStateEvent and
 * return a Flow of DataState that pairs a FoldersViewState with the event it answers, so callers
 * get results by collecting the flow. The others break that pattern: the favorites, trash and
 * URI-processing calls suspend and return nothing, while folder creation, image item creation and
 * the URI helpers return plain values at once. Several methods also take the caller's current
 * list, so the caller holds the data these results are built against.
 */
package com.selrato.calculator.data.repository

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FoldersStateEvent
import com.selrato.calculator.utils.state.FoldersViewState
import kotlinx.coroutines.flow.Flow

interface FolderRepository {
    fun getFolders(
        stateEvent: FoldersStateEvent
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    /**
     * Both suspend and return Unit, so they emit no DataState and the caller gets no result value
     * from them.
     */
    suspend fun createFavoritesFolder()
    suspend fun createTrashFolder()

    /**
     * Not suspending and no Flow. It takes the caller's current list and sparse array along with
     * the new name, and returns the created FolderM, or null.
     */
    fun createFolder(
        newFolderName: String,
        curList: ArrayList<FolderM>,
        curSparseArray: SparseArray<FolderM>
    ): FolderM?

    fun deleteFolder(
        stateEvent: FoldersStateEvent
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    fun changeFolderName(
        stateEvent: FoldersStateEvent.ChangeFolderNameStateEvent
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    /**
     * Takes the caller's current list along with the event, rather than only the event as
     * getFolders does.
     */
    fun getSortedFolders(
        stateEvent: FoldersStateEvent,
        curList: ArrayList<FolderM>
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    fun updateFolderDragAndDrop(
        stateEvent: FoldersStateEvent.UpdateDragDropEvent,
        curList: ArrayList<FolderM>
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    /**
     * Takes a bare FolderM instead of a state event, unlike the other Flow-returning methods here.
     */
    fun updateFolderWithoutNotifyUi(
        folderM: FolderM
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    fun setFolderSecretStatus(
        stateEvent: FoldersStateEvent.SetSecretStatusStateEvent
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    /**
     * Returns a Boolean directly instead of a Flow, and imageUri is nullable, so implementations
     * must accept a null URI.
     */
    fun createImageItemInCurrentFolder(
        imageUri: Uri?,
        folderM: FolderM
    ): Boolean

    fun changePassword(
        stateEvent: FoldersStateEvent.ChangePasswordStateEvent
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>>

    fun createCaptureImageUri(context: Context): Uri?
    fun deleteUri(uri: Uri?)

    /**
     * Identifies the target folder by a String parent rather than by a FolderM or a state event.
     */
    suspend fun processUrisToEncryptAndSaveToDb(
        uris: List<Uri>,
        parent: String
    )
}
