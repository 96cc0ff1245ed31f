/*
 * Sealed set of request objects for folder operations, each holding the FolderM or values one
 * operation needs.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FolderM

sealed class FoldersStateEvent{
    /**
     * Has no fields and no equals, so two instances compare by identity.
     */
    class GetFoldersStateEvent: FoldersStateEvent()
    class DeleteFolderStateEvent(val folderM: FolderM): FoldersStateEvent()
    class UpdateFolderWithoutNotifyUiStateEvent(val folderM: FolderM): FoldersStateEvent()
    class ChangeFolderNameStateEvent(val folderM: FolderM, val newName: String): FoldersStateEvent()
    /**
     * The only folder event holding a whole list, passed as a mutable ArrayList.
     */
    class UpdateDragDropEvent(val folders: ArrayList<FolderM>): FoldersStateEvent()
    class ChangePasswordStateEvent(val folderM: FolderM, val newPassword: String): FoldersStateEvent()
    class GetSortedFoldersEvent: FoldersStateEvent()
    /**
     * Carries the folder, a hidden type and a new password together.
     */
    class SetSecretStatusStateEvent(val folderM: FolderM, val hiddenType: Int, val newPassword: String): FoldersStateEvent()
    class UpdateFolderStateEvent(val folderM: FolderM): FoldersStateEvent()
}
