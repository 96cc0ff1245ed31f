/*
 * Shows translation entries as string pairs in a RecyclerView. Each row gets the view model and
 * binds by position, while an AsyncListDiffer owns the list and works out row changes when a new
 * one is submitted.
 */
package com.selrato.calculator.ui.main.custom_language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.SingleLanguageTranslationBinding
import com.selrato.calculator.ui.main.viewmodel.custom_langugage.CustomLanguageViewModel

class CustomLanguageAdapter(private val mViewModel: CustomLanguageViewModel) :
    RecyclerView.Adapter<CustomLanguageViewHolder>() {

    private val differ = AsyncListDiffer(this, StringDiff)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomLanguageViewHolder {
        val binding =
            SingleLanguageTranslationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomLanguageViewHolder(binding, mViewModel)
    }

    override fun onBindViewHolder(holder: CustomLanguageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun getCurrentList(): List<Pair<String, String>> = differ.currentList

    /**
     * AsyncListDiffer ignores a resubmitted instance of the current list, so pass a new list to
     * trigger an update.
     */
    fun submitList(list: List<Pair<String, String>>) {
        differ.submitList(list)
    }
}
