/*
 * DiffUtil callback for TutorialItem lists: items match only when id, title and description all
 * agree, and contents match through equals.
 */
package com.selrato.calculator.ui.main.tutorial

import androidx.recyclerview.widget.DiffUtil

object SingleTutorial : DiffUtil.ItemCallback<TutorialItem>() {
    override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
        return oldItem.id == newItem.id && oldItem.description == newItem.description && oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
        return oldItem == newItem
    }

}
