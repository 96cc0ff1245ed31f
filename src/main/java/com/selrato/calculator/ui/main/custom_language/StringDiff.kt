/*
 * Lets DiffUtil treat pairs with the same first element as the same row, and redraw a row only
 * when either element differs.
 */
package com.selrato.calculator.ui.main.custom_language

import androidx.recyclerview.widget.DiffUtil

object StringDiff : DiffUtil.ItemCallback<Pair<String, String>>() {
    override fun areItemsTheSame(
        oldItem: Pair<String, String>,
        newItem: Pair<String, String>
    ): Boolean =
        oldItem.first == newItem.first

    override fun areContentsTheSame(
        oldItem: Pair<String, String>,
        newItem: Pair<String, String>
    ): Boolean =
        oldItem == newItem
}
