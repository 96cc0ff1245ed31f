/*
 * Holds folder results as eight nullable slots, each typed by one nested payload class and null by
 * default. List payloads pair an ArrayList with a SparseArray of FolderM; the rest wrap one
 * FolderM, some with an optional list.
 */
package com.selrato.calculator.utils.state

import android.util.SparseArray

import com.selrato.calculator.model.room.FolderM

import java.util.ArrayList

data class FoldersViewState(

    var getFoldersView: GetFoldersView? = null,
    var updateFolderView: UpdateFolderView? = null,
    var deleteFolderView: DeleteFolderView? = null,
    var insertedFolderView: InsertedFolderView? = null,
    var getSortedFoldersView: GetSortedFoldersView? = null,
    var changePasswordView: ChangePasswordView? = null,
    var changeFolderNameView: ChangeFolderNameView? = null,
    var setFolderSecretView: SetFolderSecretView? = null
    ) {

    /**
     * foldersSparseArray has no default, so callers must pass it even when folders keeps its empty
     * default.
     */
    data class GetFoldersView(
        var folders: ArrayList<FolderM> = ArrayList(),
        var foldersSparseArray: SparseArray<FolderM>

        )

    data class UpdateFolderView(
        var folderM: FolderM,
        var folders: ArrayList<FolderM>? = null

        )

    data class DeleteFolderView(
        var folderM: FolderM

        )

    data class InsertedFolderView(
        var folderM: FolderM,
        var folders: ArrayList<FolderM>? = null

        )

    data class GetSortedFoldersView(
        var folders: ArrayList<FolderM> = ArrayList(),
        var foldersSparseArray: SparseArray<FolderM>

        )

    data class ChangePasswordView(
        var folderM: FolderM

    )

    data class ChangeFolderNameView(
        var folderM: FolderM

    )

    /**
     * Only payload with a val field, so its folderM cannot be reassigned.
     */
    data class SetFolderSecretView(
        val folderM: FolderM
    )


}
