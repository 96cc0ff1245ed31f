/*
 * Binds one folder row. It shows a lock icon for folders with a password and a question-mark icon
 * otherwise, and loads the thumbnail through Glide only for folders without a password. Tapping
 * the menu button opens a ten-entry popup, whose selected index is mapped through the FOLDER_MENU_
 * constants to FolderPopupItemClick callbacks, so the label order and the constants must stay
 * aligned. The menu stays closed while the shared drag-and-drop LiveData reports a drag in
 * progress.
 */
package com.selrato.calculator.ui.main.home

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FolderItemBinding
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.home_utils.ShapeAppearanceTransformation
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.createCustomPopup
import com.selrato.calculator.utils.getDrawableFromResId

class FolderViewHolder(private val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(folder: FolderM,
             imageTransform: ShapeAppearanceTransformation,
             folderClickListener: FolderClickListener,
             folderPopupItemClickListener: FolderPopupItemClick,
             dragDroppingLiveData: LiveData<HomeViewModel.IsDragDropping>) {

        binding.myFolderItem = folder
        binding.folderListener = folderClickListener

        val mainImage = if (folder.password.isNotEmpty())
            binding.root.context.getDrawableFromResId(R.drawable.lock_animated_vector_drawable)
        else
            binding.root.context.getDrawableFromResId(R.drawable.question_mark_animation_drawable)

        // Clears any Glide request left from an earlier bind of this recycled view, so a previous
        // folder's thumbnail cannot land after the icon set next.
        Glide.with(binding.mainFolderImage).clear(binding.mainFolderImage)
        binding.mainFolderImage.setImageDrawable(mainImage)

        // Acts on whichever drawable the image holds at tap time; after a thumbnail has loaded,
        // that is the loaded image rather than the icon set above.
        binding.mainFolderImage.setOnClickListener{
            animateVectorDrawable(binding.mainFolderImage.drawable)
        }

        // Locked folders keep the lock icon. Unlocked folders swap in their thumbnail, with the
        // question-mark drawable shown as placeholder until the load finishes.
        if (folder.password.isEmpty())
            Glide.with(binding.mainFolderImage)
                .load(folder.thumbnailPath)
                .placeholder(R.drawable.question_mark_animation_drawable)
                .transform(imageTransform)
                .into(binding.mainFolderImage)

        // Runs when the popup closes and puts the menu button back to the horizontal-dots
        // animation.
        val dismissListener = {
            binding.mainFolderMenuu.setImageDrawable(
                binding.root.context.getDrawableFromResId(R.drawable.avd_more_horizontal)
            )
            animateVectorDrawable(binding.mainFolderMenuu.drawable)
        }
        // The label text is ignored and i is its index in the label list; for example, index 5 is
        // name_desc and matches FOLDER_MENU_NAME_DESC (0 + 5). Any other index does nothing.
        val popupMenuListener = { i: Int, _: String ->
            when (i) {
                FOLDER_MENU_RENAME -> folderPopupItemClickListener.onRenameClick(folder)
                FOLDER_MENU_SET_CHANGE_PASSWORD -> folderPopupItemClickListener.onSetChangePasswordClick(folder)
                FOLDER_MENU_MAKE_SECRET -> folderPopupItemClickListener.onMakeSecretClick(folder)
                FOLDER_MENU_DELETE -> folderPopupItemClickListener.onDeleteClick(folder)

                FOLDER_MENU_NAME_ASC -> folderPopupItemClickListener.onNameAscClick(folder)
                FOLDER_MENU_NAME_DESC -> folderPopupItemClickListener.onNameDescClick(folder)
                FOLDER_MENU_DATE_ASC -> folderPopupItemClickListener.onDateAscClick(folder)
                FOLDER_MENU_DATE_DESC -> folderPopupItemClickListener.onDateDescClick(folder)
                FOLDER_MENU_SIZE_ASC -> folderPopupItemClickListener.onSizeAscClick(folder)
                FOLDER_MENU_SIZE_DESC -> folderPopupItemClickListener.onSizeDescClick(folder)
                else -> {}
            }
        }

        binding.mainFolderMenuu.setOnClickListener {
            // The menu stays closed while a drag and drop is in progress
            if (dragDroppingLiveData.value?.isDragDropping != true) {
                binding.mainFolderMenuu.setImageDrawable(
                    binding.root.context.getDrawableFromResId(R.drawable.avd_more_vertical)
                )
                animateVectorDrawable(binding.mainFolderMenuu.drawable)

                binding.root.context.createCustomPopup(
                    binding.mainFolderMenuu,
                    listOf(
                        LanguagesObject.CURRENT_LANGUAGE.rename,
                        LanguagesObject.CURRENT_LANGUAGE.set_change_password,
                        LanguagesObject.CURRENT_LANGUAGE.make_secret,
                        LanguagesObject.CURRENT_LANGUAGE.delete,

                        LanguagesObject.CURRENT_LANGUAGE.name_asc,
                        LanguagesObject.CURRENT_LANGUAGE.name_desc,
                        LanguagesObject.CURRENT_LANGUAGE.date_asc,
                        LanguagesObject.CURRENT_LANGUAGE.date_desc,
                        LanguagesObject.CURRENT_LANGUAGE.size_asc,
                        LanguagesObject.CURRENT_LANGUAGE.size_desc,
                    ), popupMenuListener, dismissListener
                )
            }
        }
        // Applies the data-binding variables now rather than on the next frame, so a recycled row
        // does not briefly show the previous folder.
        binding.executePendingBindings()
    }
}

/**
 * These values are the positions of the labels in the popup list built in bind; for example,
 * FOLDER_MENU_SIZE_DESC is 0 + 9 = 9, the tenth label, size_desc.
 */
const val FOLDER_MENU_RENAME = 0
const val FOLDER_MENU_SET_CHANGE_PASSWORD = FOLDER_MENU_RENAME + 1
const val FOLDER_MENU_MAKE_SECRET = FOLDER_MENU_RENAME + 2
const val FOLDER_MENU_DELETE = FOLDER_MENU_RENAME + 3

const val FOLDER_MENU_NAME_ASC = FOLDER_MENU_RENAME + 4
const val FOLDER_MENU_NAME_DESC = FOLDER_MENU_RENAME + 5
const val FOLDER_MENU_DATE_ASC = FOLDER_MENU_RENAME + 6
const val FOLDER_MENU_DATE_DESC = FOLDER_MENU_RENAME + 7
const val FOLDER_MENU_SIZE_ASC = FOLDER_MENU_RENAME + 8
const val FOLDER_MENU_SIZE_DESC = FOLDER_MENU_RENAME + 9
