/*
 * Dispatches secret-folder events to repository jobs and applies each resulting DataState to two
 * in-memory collections of folders. setStateEvent sends each event to one repository call through
 * invokeJobFunc. handleData records the message, replaces the folders on a load, removes a folder
 * on unhide or delete, and then publishes the view state. currentItems and foldersSparseArray
 * describe the same folders, so any change to one is matched in the other.
 */
package com.selrato.calculator.ui.main.viewmodel.secret_folder

import android.util.SparseArray

import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.SecretFolderRepository
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.SecretFolderStateEvent
import com.selrato.calculator.utils.state.SecretFolderViewState

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class SecretFolderViewModel @Inject constructor(
    val secretFolderRepository: SecretFolderRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel<SecretFolderStateEvent, SecretFolderViewState, FolderM>(sharedPrefs, SecretFolderViewState()) {

    /**
     * Keyed by primaryKey, which is the key the unhide and delete branches remove by; a load
     * assigns a new array here instead of filling this one.
     */
    var foldersSparseArray: SparseArray<FolderM> = SparseArray()


    override fun clearOnDestroy() {
        // Both collections are emptied together so neither keeps folders the other has dropped.
        foldersSparseArray.clear()
        currentItems.clear()
    }

    override fun handleData(dataState: DataState<SecretFolderViewState, SecretFolderStateEvent>) {
        // The message is applied first, even when the DataState carries no view state.
        setMessage(dataState.message)


        // A load replaces currentItems in place but swaps foldersSparseArray for the view state's
        // own array, so the two stay aligned only if that array matches it.folders.
        dataState.viewState?.getSecretFoldersView?.let {
            currentItems.clear()
            currentItems.addAll(it.folders)
            foldersSparseArray = it.foldersSparseArray
        }
        dataState.viewState?.unHideSecretFolderView?.let {
            // Unhide and delete both remove the folder by equality from the list and by primaryKey
            // from the sparse array; a folder not present leaves both unchanged.
            it.folderM?.let {
                currentItems.remove(it)
                foldersSparseArray.remove(it.primaryKey)
            }
        }
        dataState.viewState?.deleteSecretFolderView?.let {
            it.folderM?.let {
                currentItems.remove(it)
                foldersSparseArray.remove(it.primaryKey)
            }
        }

        // Published only after the collections are updated.
        dataState.viewState?.let { setViewState(it) }
    }

    /**
     * Used as an expression with no else, so the branches cover every event type; each branch
     * starts a job and returns true.
     */
    override fun setStateEvent(stateEvent: SecretFolderStateEvent) = when (stateEvent) {
        is SecretFolderStateEvent.GetSecretFoldersStateEvent -> {
            invokeJobFunc {
                secretFolderRepository.getSecretFolders(stateEvent)
            }
            true
        }
        is SecretFolderStateEvent.UnHideSecretFolderStateEvent -> {
            invokeJobFunc {
                secretFolderRepository.unhideSecretFolder(stateEvent)
            }
            true
        }
        is SecretFolderStateEvent.DeleteSecretFolderStateEvent -> {
            invokeJobFunc {
                secretFolderRepository.deleteSecretFolder(stateEvent)
            }
            true
        }
    }
}
