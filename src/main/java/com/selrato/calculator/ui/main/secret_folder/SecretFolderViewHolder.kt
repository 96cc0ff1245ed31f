/*
 * Binds one FolderM into a folder item row. It sets the data-binding variables and loads the
 * thumbnail with Glide, using an animated placeholder and the shape transform. It also wires the
 * menu button to a popup with two labels. The popup reports the chosen index, and the FOLDER_MENU
 * constants map that index to the unhide or delete callback. The menu icon animates to its
 * vertical form when the popup opens and back to horizontal when it is dismissed. All listeners
 * are set again on each bind, so a recycled row only acts on the folder it last received.
 */
package com.selrato.calculator.ui.main.secret_folder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FolderItemBinding
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.FolderClickListener
import com.selrato.calculator.ui.main.home.home_utils.ShapeAppearanceTransformation
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.createCustomPopup
import com.selrato.calculator.utils.getDrawableFromResId

class SecretFolderViewHolder(private val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        folder: FolderM,
        imageTransform: ShapeAppearanceTransformation,
        folderClickListener: FolderClickListener,

        folderPopupItemClickListener: SecretFolderPopupItemClick
    ) {
        with(binding) {
            myFolderItem = folder
            folderListener = folderClickListener

            // Tapping the image plays the animation of the drawable it shows at that moment.
            mainFolderImage.setOnClickListener {
                animateVectorDrawable(mainFolderImage.drawable)
            }

            Glide.with(mainFolderImage)
                .load(folder.thumbnailPath)
                .placeholder(R.drawable.question_mark_animation_drawable)
                .transform(imageTransform)
                .into(mainFolderImage)

            // This runs when the popup closes and swaps in the horizontal icon before animating
            // it.
            val dismissListener: () -> Unit = {
                mainFolderMenuu.setImageDrawable(
                    root.context.getDrawableFromResId(R.drawable.avd_more_horizontal)
                )
                animateVectorDrawable(mainFolderMenuu.drawable)
            }

            // The position is an index into the labels list built below, so 0 means unhide and 1
            // means delete; any other index does nothing.
            val popupMenuListener: (Int, String) -> Unit = { position, menuName ->
                when (position) {
                    FOLDER_MENU_UNHIDE -> {
                        folderPopupItemClickListener.onUnhideClick(folder)
                    }

                    FOLDER_MENU_DELETE -> {
                        folderPopupItemClickListener.onDeleteClick(folder)
                    }
                }
            }

            mainFolderMenuu.setOnClickListener {
                mainFolderMenuu.setImageDrawable(
                    root.context.getDrawableFromResId(R.drawable.avd_more_vertical)
                )
                animateVectorDrawable(mainFolderMenuu.drawable)
                root.context.createCustomPopup(
                    mainFolderMenuu,
                    listOf(
                        LanguagesObject.CURRENT_LANGUAGE.unhide,
                        LanguagesObject.CURRENT_LANGUAGE.delete
                    ),
                    popupMenuListener,
                    dismissListener
                )
            }
            // This flushes the data-binding changes now, so a recycled row does not briefly show
            // the previous folder.
            executePendingBindings()
        }
    }
}

// Positions of the entries in the folder popup menu
const val FOLDER_MENU_UNHIDE = 0
/**
 * These values must keep matching the order of the labels passed to createCustomPopup in bind.
 */
const val FOLDER_MENU_DELETE = 1
