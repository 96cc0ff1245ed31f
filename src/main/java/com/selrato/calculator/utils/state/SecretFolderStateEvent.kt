/*
 * Sealed set of secret-folder requests: fetch folders with a password, or unhide or delete one
 * FolderM.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FolderM

/**
 * Being sealed, a when over these events can cover every case without an else branch.
 */
sealed class SecretFolderStateEvent {

    class GetSecretFoldersStateEvent(val password: String): SecretFolderStateEvent()

    class UnHideSecretFolderStateEvent(val folderM: FolderM): SecretFolderStateEvent()

    class DeleteSecretFolderStateEvent(val folderM: FolderM): SecretFolderStateEvent()
}
