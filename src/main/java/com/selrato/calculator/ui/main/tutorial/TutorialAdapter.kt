/*
 * Shows TutorialItem rows, keeping the list in an AsyncListDiffer that diffs each submitted list
 * with SingleTutorial off the main thread and then posts the resulting updates to this adapter.
 */
package com.selrato.calculator.ui.main.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.SingleTutorialItemBinding

class TutorialAdapter : RecyclerView.Adapter<TutorialViewHolder>() {
    private val differ = AsyncListDiffer(this, SingleTutorial)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding = SingleTutorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    /**
     * Position lookups and the count both read differ.currentList, which changes only once a
     * submitted diff is applied, so the two stay consistent.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    val currentList: List<TutorialItem>
        get() = differ.currentList

    fun submitList(list: List<TutorialItem>) {
        differ.submitList(list)
    }
}
