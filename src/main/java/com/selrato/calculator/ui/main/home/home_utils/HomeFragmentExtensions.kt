/*
 * Builds and caches two helpers on HomeFragment: a listener for the folder popup menu and an
 * ItemTouchHelper that lets folders be reordered by dragging. Popup actions open dialogs through
 * activity helpers and, once the user confirms, send a FoldersStateEvent to homeViewModel. Rename
 * and delete on a folder with a non-empty password first open a password-input dialog, and only
 * its callback opens the same dialog an open folder gets. The drag helper copies the adapter's
 * list into homeViewModel.dragDropList on the first move, swaps entries there and only notifies
 * the adapter, so that list holds the new order. Both getters keep their object in a fragment
 * field and return the same instance until that field is cleared.
 */
package com.selrato.calculator.ui.main.home.home_utils

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.R
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.InputPasswordDialogVars
import com.selrato.calculator.ui.createInputPasswordDialog
import com.selrato.calculator.ui.main.home.FolderPopupItemClick
import com.selrato.calculator.ui.main.home.FolderViewHolder
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.viewmodel.home.setDragDroping
import com.selrato.calculator.utils.ChangePasswordDialogData
import com.selrato.calculator.utils.EditTextVars
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.state.FoldersStateEvent
import com.selrato.calculator.utils.createAlertDialog
import com.selrato.calculator.utils.createEditTextDialogGeneric
import com.selrato.calculator.utils.createPasswordDialogGeneric
import com.selrato.calculator.utils.getColorFromAttr
import com.selrato.calculator.utils.showToast
import java.util.Collections

/**
 * Creates the listener on first call and stores it in popupFolderItemClick, so the fragment keeps
 * one listener for as long as that field stays set.
 */
fun HomeFragment.getFolderPopupItemClick(): FolderPopupItemClick {
    if (popupFolderItemClick == null)
        popupFolderItemClick = object : FolderPopupItemClick {
            override fun onRenameClick(folder: FolderM) {
                // An empty password means the folder is unprotected, so the rename dialog opens
                // directly with no password check.
                if (folder.password.isEmpty()) {
                    // The validator lambda gets the typed name and ignores its second argument.
                    // The trailing -1 is passed through to the dialog helper unchanged.
                    requireActivity().createEditTextDialogGeneric(
                        EditTextVars(
                            LanguagesObject.CURRENT_LANGUAGE.enter_new_name,
                            LanguagesObject.CURRENT_LANGUAGE.new_folder_warning_msg,
                            LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                            LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                            LanguagesObject.CURRENT_LANGUAGE.my_folder_1,
                            LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                            { name, _ ->
                                return@EditTextVars if (homeViewModel.checkCanBeRenamed(name)) {
                                    // The rename event is sent only when checkCanBeRenamed accepts
                                    // the name. A rejected name sends nothing.
                                    homeViewModel.setStateEvent(
                                        FoldersStateEvent.ChangeFolderNameStateEvent(
                                            folder,
                                            name
                                        )
                                    )
                                    // Reports to the dialog helper that the name was accepted and
                                    // the event was sent.
                                    true
                                } else {
                                    // Reports a rejected name. No state event has been sent in
                                    // this case.
                                    false
                                }
                            },
                            {
                            }
                        ), -1
                    )
                } else {
                    // A protected folder asks for its password before renaming
                    requireActivity().createInputPasswordDialog(
                        InputPasswordDialogVars(
                            dialogTitle = folder.name,
                            hint = LanguagesObject.CURRENT_LANGUAGE.password12345,
                            helperStr = LanguagesObject.CURRENT_LANGUAGE.insert_password,
                            originalPassword = folder.password,
                            errorToastWrongPassword = LanguagesObject.CURRENT_LANGUAGE.wrong_password
                        )
                    ) { _, _ ->
                        requireActivity().createEditTextDialogGeneric(
                            EditTextVars(
                                LanguagesObject.CURRENT_LANGUAGE.enter_new_name,
                                LanguagesObject.CURRENT_LANGUAGE.new_folder_warning_msg,
                                LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                                LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                                LanguagesObject.CURRENT_LANGUAGE.my_folder_1,
                                LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                                { name, _ ->
                                    return@EditTextVars if (homeViewModel.checkCanBeRenamed(name)) {
                                        // Same name check and event as in the open-folder branch.
                                        // It is only reached from the password dialog's callback,
                                        // whose two arguments are ignored.
                                        homeViewModel.setStateEvent(
                                            FoldersStateEvent.ChangeFolderNameStateEvent(
                                                folder,
                                                name
                                            )
                                        )
                                        // Accepted name, as in the open-folder branch.
                                        true
                                    } else {
                                        // Rejected name, so no event goes out.
                                        false
                                    }
                                },
                                {
                                }
                            ), -1
                        )
                    }
                }
            }

            // One dialog both sets and changes a password. The folder's current password is passed
            // as oldPassword, so an unprotected folder is compared against its empty password.
            override fun onSetChangePasswordClick(folder: FolderM) {
                // positiveAction writes newPassword into the in-memory folder before sending
                // ChangePasswordStateEvent, so later menu actions on this same object see the new
                // password at once.
                requireActivity().createPasswordDialogGeneric(
                    genericDialogData = ChangePasswordDialogData(
                        dialogTitle = LanguagesObject.CURRENT_LANGUAGE.set_password_for + " '" + folder.name + "'",
                        charSize = 20,
                        oldPasswordHint = LanguagesObject.CURRENT_LANGUAGE.old_password,
                        oldPassword = folder.password,
                        enterNewPasswordHint = LanguagesObject.CURRENT_LANGUAGE.new_password,
                        confirmPassswordHint = LanguagesObject.CURRENT_LANGUAGE.confirm_new_password,
                        cancelBtn = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                        okBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                        errorMsg = "",
                        sorryPasswordIsIncorrect = LanguagesObject.CURRENT_LANGUAGE.sorry_password_is_incorrect,
                        confirmPasswordDoesNoMatch = LanguagesObject.CURRENT_LANGUAGE.sorry_confirm_password_does_not_match,
                        sorryPasswordCannotBeEmpty = LanguagesObject.CURRENT_LANGUAGE.sorry_password_cannot_be_empty,
                        canBeEmpty = true,
                        warningTrans = LanguagesObject.CURRENT_LANGUAGE.warning,
                        warningMsg = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_change_calculator_password,
                        mustBeDigit = false,
                        canBeOnlyDigit = LanguagesObject.CURRENT_LANGUAGE.sorry_password_must_contain_only_digits
                    ),
                    positiveAction = { newPassword ->
                        folder.password = newPassword
                        homeViewModel.setStateEvent(
                            FoldersStateEvent.ChangePasswordStateEvent(
                                folder,
                                newPassword
                            )
                        )
                    }
                )
            }

            // Hides the folder. The dialog asks for a confirmation password and then for the new
            // secret-folder password.
            override fun onMakeSecretClick(folder: FolderM) {
                // By default the calculator password from the view model is what the user must
                // confirm.
                var takenPassword: String = homeViewModel.getCalculatorPassword()
                var topHint: String = LanguagesObject.CURRENT_LANGUAGE.calculator_password

                // A folder with its own password is confirmed with that one instead
                if (folder.password.isNotEmpty()) {
                    takenPassword = folder.password
                    topHint = LanguagesObject.CURRENT_LANGUAGE.folder_password
                }

                // The callback sends SetSecretStatusStateEvent with HIDDEN_TYPE and the new
                // password. Unlike onSetChangePasswordClick, it does not write folder.password
                // locally.
                requireActivity().createPasswordDialogGeneric(
                    ChangePasswordDialogData(
                        dialogTitle = LanguagesObject.CURRENT_LANGUAGE.hide_folder + " '" + folder.name + "'",
                        charSize = 20,
                        oldPasswordHint = topHint,
                        oldPassword = takenPassword,
                        enterNewPasswordHint = LanguagesObject.CURRENT_LANGUAGE.new_secret_folder_password,
                        confirmPassswordHint = LanguagesObject.CURRENT_LANGUAGE.confirm_folder_password,
                        cancelBtn = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                        okBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                        errorMsg = "",
                        sorryPasswordIsIncorrect = LanguagesObject.CURRENT_LANGUAGE.sorry_password_is_incorrect,
                        confirmPasswordDoesNoMatch = LanguagesObject.CURRENT_LANGUAGE.sorry_confirm_password_does_not_match,
                        sorryPasswordCannotBeEmpty = LanguagesObject.CURRENT_LANGUAGE.sorry_password_cannot_be_empty,
                        canBeEmpty = true,
                        warningTrans = LanguagesObject.CURRENT_LANGUAGE.warning,
                        warningMsg = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_hide_folder + " -> " + folder.name + "?",
                        mustBeDigit = false,
                        canBeOnlyDigit = LanguagesObject.CURRENT_LANGUAGE.sorry_password_must_contain_only_digits
                    )
                ) { newPassword ->
                    homeViewModel.setStateEvent(
                        FoldersStateEvent.SetSecretStatusStateEvent(
                            folder,
                            FileTypeConstants.HIDDEN_TYPE,
                            newPassword
                        )
                    )
                }
            }

            // Both branches end in the same red confirmation alert. A protected folder must pass
            // the password dialog before it sees that alert.
            override fun onDeleteClick(folder: FolderM) {
                if (folder.password.isEmpty()) {
                    // Only the positive button sends DeleteFolderStateEvent. The negative action
                    // is empty, so Cancel changes nothing.
                    requireActivity().createAlertDialog(
                        titleMessage = LanguagesObject.CURRENT_LANGUAGE.warning,
                        message = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_want_to_delete + " " + folder.name + "?",
                        positiveBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                        isRed = true,
                        positiveAction = {
                            homeViewModel.setStateEvent(
                                FoldersStateEvent.DeleteFolderStateEvent(
                                    folder
                                )
                            )
                        },
                        negativeBtnStr = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                        negativeAction = {}
                    )
                } else {
                    // A protected folder asks for its password before deleting
                    requireActivity().createInputPasswordDialog(
                        InputPasswordDialogVars(
                            dialogTitle = folder.name,
                            hint = LanguagesObject.CURRENT_LANGUAGE.password12345,
                            helperStr = LanguagesObject.CURRENT_LANGUAGE.insert_password,
                            originalPassword = folder.password,
                            errorToastWrongPassword = LanguagesObject.CURRENT_LANGUAGE.wrong_password
                        )
                    ) { _, _ ->
                        requireActivity().createAlertDialog(
                            titleMessage = LanguagesObject.CURRENT_LANGUAGE.warning,
                            message = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_want_to_delete + " " + folder.name + "?",
                            positiveBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                            isRed = true,
                            positiveAction = {
                                homeViewModel.setStateEvent(
                                    FoldersStateEvent.DeleteFolderStateEvent(
                                        folder
                                    )
                                )
                            },
                            negativeBtnStr = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                            negativeAction = {}
                        )
                    }
                }
            }

            // All six sort handlers follow one pattern and differ only in the FolderConstants
            // value they store.
            override fun onNameAscClick(folder: FolderM) {
                // sortType is changed on the passed folder object itself, so the event below
                // carries the new value.
                folder.sortType = FolderConstants.FOLDER_SORT_N_A
                // Uses the update event whose name says it leaves the UI un-notified, so the
                // folder list is not refreshed for a sort-type change.
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                // The toast appears right after the event is dispatched, not from any result
                // callback.
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }

            // Name descending, following the same pattern as onNameAscClick.
            override fun onNameDescClick(folder: FolderM) {
                folder.sortType = FolderConstants.FOLDER_SORT_N_D
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }

            // Sort by date, ascending.
            override fun onDateAscClick(folder: FolderM) {
                folder.sortType = FolderConstants.FOLDER_SORT_T_A
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }

            // Sort by date, descending.
            override fun onDateDescClick(folder: FolderM) {
                folder.sortType = FolderConstants.FOLDER_SORT_T_D
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }

            // Sort by size, ascending.
            override fun onSizeAscClick(folder: FolderM) {
                folder.sortType = FolderConstants.FOLDER_SORT_S_A
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }

            // Sort by size, descending.
            override fun onSizeDescClick(folder: FolderM) {
                folder.sortType = FolderConstants.FOLDER_SORT_S_D
                homeViewModel.setStateEvent(
                    FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(
                        folder
                    )
                )
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.sort_type_changed)
            }
        }
    // Non-null here because the branch above fills the field whenever it was null.
    return popupFolderItemClick!!
}

/**
 * Creates the helper on first call and stores it in itemTouchHelper, so repeated calls return the
 * same instance.
 */
fun HomeFragment.getItemTouchHelper(): ItemTouchHelper {
    if (itemTouchHelper == null)
        itemTouchHelper =
            ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Allows drag in the UP and DOWN directions only. No swipe flags are given, so
                    // items cannot be swiped away.
                    return makeFlag(
                        ItemTouchHelper.ACTION_STATE_DRAG,
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    )
                }

                // ItemTouchHelper calls this when an interaction on the row ends. It undoes the
                // highlight set in onSelectedChanged.
                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    // The super call runs first so the library's own view reset happens before the
                    // background is recoloured.
                    super.clearView(recyclerView, viewHolder)
                    // Only FolderViewHolder rows are recoloured. Other holder types keep whatever
                    // background they have.
                    if (viewHolder !is FolderViewHolder) return
                    // The !! throws if the row's layout has no view with id background.
                    viewHolder.itemView.findViewById<View>(R.id.background)!!
                        .setBackgroundColor(requireContext().getColorFromAttr(R.attr.colorSurface))
                }

                // ItemTouchHelper passes a null holder when it goes back to idle. The type check
                // below also rejects null.
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    if (viewHolder !is FolderViewHolder) return
                    // Only the drag state turns the row colorSecondary. Other action states leave
                    // it unchanged until clearView resets it.
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        viewHolder.itemView.findViewById<View>(R.id.background)!!.setBackgroundColor(
                            requireContext().getColorFromAttr(R.attr.colorSecondary)
                        )
                    }
                }

                // Each step of a drag lands here. The reorder is applied to the view model's list,
                // not to the adapter's data.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Marks the view model as mid-drag before any list change is made.
                    homeViewModel.setDragDroping(true)
                    // The snapshot is taken only while dragDropList is empty. Later moves, in this
                    // drag or a later one, keep editing the same list until something else empties
                    // it.
                    if (homeViewModel.dragDropList.isEmpty())
                        homeViewModel.dragDropList.addAll(foldersAdapter.getCurrentList())

                    // Both positions come from the holders' current adapter positions at the
                    // moment of the move.
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // move item in `fromPosition` to `toPosition` in adapter.
                    Collections.swap(
                        homeViewModel.dragDropList,
                        fromPosition,
                        toPosition
                    )
                    // Only tells the adapter to animate the move; the adapter's own list is not
                    // changed here. Example: dragging A from 0 to 1 in [A, B, C] swaps
                    // dragDropList to [B, A, C], and notifyItemMoved(0, 1) shows that same order.
                    foldersAdapter.notifyItemMoved(fromPosition, toPosition)
                    // Returning false means ItemTouchHelper does not go on to call onMoved. The
                    // move has already been applied above.
                    return false
                }

                // Left empty because getMovementFlags gives no swipe directions.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            })

    // Non-null here because the branch above assigns the field whenever it was null.
    return itemTouchHelper!!
}
