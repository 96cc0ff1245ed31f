/*
 * Tells a RecyclerView diff which BrightnessMode rows are the same item and which ones need
 * rebinding.
 */
package com.selrato.calculator.model

import androidx.recyclerview.widget.DiffUtil

object BrightnessDiffCalback : DiffUtil.ItemCallback<BrightnessMode>() {
    override fun areItemsTheSame(oldItem: BrightnessMode, newItem: BrightnessMode): Boolean {
        // Matching on id alone lets an edited mode keep its row; its contents are checked
        // afterwards by areContentsTheSame.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BrightnessMode, newItem: BrightnessMode): Boolean {
        // Compares the six constructor fields but not checkedIcon, so two modes that differ only
        // in that icon count as unchanged.
        return oldItem.id == newItem.id &&
                oldItem.modeName == newItem.modeName &&
                oldItem.avatar == newItem.avatar &&
                oldItem.isCurrentMode == newItem.isCurrentMode &&
                oldItem.startHr == newItem.startHr &&
                oldItem.endHr == newItem.endHr
    }
}
