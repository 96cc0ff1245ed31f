/*
 * Holds a tutorial row's generated binding and passes each TutorialItem to it for the layout to
 * display.
 */
package com.selrato.calculator.ui.main.tutorial

import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.SingleTutorialItemBinding

class TutorialViewHolder(private val binding: SingleTutorialItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tutorialItem: TutorialItem) {
        // Each call replaces the previously set item, so a recycled row shows only its current
        // item.
        binding.dialogData = tutorialItem
    }
}
