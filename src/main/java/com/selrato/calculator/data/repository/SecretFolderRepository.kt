/*
 * Declares the secret folder operations: listing, deleting and unhiding folders. Each method takes
 * its own SecretFolderStateEvent subtype and returns a Flow of DataState that pairs a
 * SecretFolderViewState with that event family.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.SecretFolderStateEvent
import com.selrato.calculator.utils.state.SecretFolderViewState

import kotlinx.coroutines.flow.Flow

interface SecretFolderRepository {
    fun getSecretFolders(
        stateEvent: SecretFolderStateEvent.GetSecretFoldersStateEvent
    ): Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>>

    fun deleteSecretFolder(
        stateEvent: SecretFolderStateEvent.DeleteSecretFolderStateEvent
    ):Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>>

    fun unhideSecretFolder(
        stateEvent: SecretFolderStateEvent.UnHideSecretFolderStateEvent
    ):Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>>

}
