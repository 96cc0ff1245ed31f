/*
 * Gathers the results of secret-folder requests into one nullable slot each, so a state may carry
 * any mix of them.
 */
package com.selrato.calculator.utils.state

import android.util.SparseArray
import com.selrato.calculator.model.room.FolderM

data class SecretFolderViewState(
    var getSecretFoldersView: GetSecretFoldersView? = null,
    var unHideSecretFolderView: UnHideSecretFolderView? = null,
    var deleteSecretFolderView: DeleteSecretFolderView? = null
) {
    /**
     * Keeps the folders both as a list and as a SparseArray; only the list has a default, so the
     * SparseArray must be passed.
     */
    data class GetSecretFoldersView(
        var folders: ArrayList<FolderM> = arrayListOf(),
        var foldersSparseArray: SparseArray<FolderM>
    )

    data class UnHideSecretFolderView(
        val folderM: FolderM
    )

    data class DeleteSecretFolderView(
        val folderM: FolderM
    )
}
