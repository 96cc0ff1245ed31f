/*
 * Tells DiffUtil how FileM lists change: the same id means the same item, and FileM.equals decides
 * whether its contents changed.
 */
package com.selrato.calculator.model.room

import androidx.recyclerview.widget.DiffUtil

object FileMDiff: DiffUtil.ItemCallback<FileM>() {

    override fun areItemsTheSame(oldItem: FileM, newItem: FileM): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FileM, newItem: FileM): Boolean {
        return oldItem == newItem
    }

}
