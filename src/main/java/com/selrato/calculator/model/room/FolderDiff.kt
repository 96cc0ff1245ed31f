/*
 * Tells DiffUtil how FolderM lists change, matching items on seven fields and matching contents
 * with FolderM's own equals.
 */
package com.selrato.calculator.model.room

import androidx.recyclerview.widget.DiffUtil

object FolderDiff: DiffUtil.ItemCallback<FolderM>() {


    /**
     * Because all these fields must match, a folder whose name or size changed counts as another
     * item, which DiffUtil reports as a removal and an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItem: FolderM, newItem: FolderM): Boolean {
        return oldItem.primaryKey == newItem.primaryKey &&
                oldItem.name == newItem.name &&
                oldItem.size == newItem.size &&
                oldItem.isHidden == newItem.isHidden &&
                oldItem.thumbnailPath == newItem.thumbnailPath &&
                oldItem.time == newItem.time &&
                oldItem.sortId == newItem.sortId
    }

    override fun areContentsTheSame(oldItem: FolderM, newItem: FolderM): Boolean {
        return oldItem == newItem
    }


}
