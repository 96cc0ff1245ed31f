/*
 * RecyclerView adapter for trash files whose list is diffed with FileMDiff through
 * AsyncListDiffer. Every created holder gets the view model, and every bound holder gets its file
 * and the click listener. Item count, binding and currentList all read the differ's current list,
 * so they stay consistent with each other.
 */
package com.selrato.calculator.ui.main.trash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.SingleTrashItemBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FileMDiff
import com.selrato.calculator.ui.main.viewmodel.trash.TrashViewModel

class TrashFolderAdapter(
        private val trashListener: TrashFolderItemClickListener,
        private val trashViewModel: TrashViewModel
) :
        RecyclerView.Adapter<TrashFolderViewHolder>() {

    /**
     * The differ computes changes on a background thread and then reports inserts, moves and
     * removals to this adapter.
     */
    private val differ = AsyncListDiffer(this, FileMDiff)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrashFolderViewHolder =
            TrashFolderViewHolder(
                    SingleTrashItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    trashViewModel
            )


    override fun onBindViewHolder(holder: TrashFolderViewHolder, position: Int) {
        val file = differ.currentList[position]
        holder.bind(file, trashListener)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * This returns the last list the differ applied, not a list that is still being diffed.
     */
    val currentList: List<FileM>
        get() = differ.currentList

    /**
     * AsyncListDiffer ignores a resubmitted identical list instance, so the caller must pass a new
     * list for changes to show.
     */
    fun submitList(list: List<FileM>) {
        differ.submitList(list)
    }
}
