/*
 * Holds one folder-picker row. It binds a FolderM and the shared click listener into the row's
 * layout variables and logs the folder name on each bind.
 */
package com.selrato.calculator.utils

import androidx.recyclerview.widget.RecyclerView

import com.selrato.calculator.databinding.PickFolderItemBinding
import com.selrato.calculator.model.room.FolderM

import timber.log.Timber

class FolderPickerViewHolder(
    val binding: PickFolderItemBinding,
    val clickListener: FolderPickerClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(folderM: FolderM) {
        binding.listener = clickListener
        Timber.d("ItemBound->>${folderM.name}")
        binding.folder = folderM
    }
}
