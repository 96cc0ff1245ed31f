/*
 * Feeds FolderM items into folder-picker rows. ListAdapter diffs each submitted list with
 * FolderDiff, so only changed rows are rebound. Every row holder shares the one clickListener
 * given here, and folder taps reach the caller through it.
 */
package com.selrato.calculator.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.selrato.calculator.databinding.PickFolderItemBinding
import com.selrato.calculator.model.room.FolderDiff
import com.selrato.calculator.model.room.FolderM

class FolderPickerAdapter(val clickListener: FolderPickerClickListener) :
    ListAdapter<FolderM, FolderPickerViewHolder>(FolderDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderPickerViewHolder {
        // The row is inflated with the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        val binding = PickFolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderPickerViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: FolderPickerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
