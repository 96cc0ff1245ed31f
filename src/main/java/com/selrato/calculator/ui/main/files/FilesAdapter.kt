/*
 * Shows a folder's FileM list in a RecyclerView. ListAdapter diffs each submitted list with
 * FileMDiff. Each row is a FilesViewHolder built with the file listener and the view model, and is
 * bound with its file, position, the current name-visibility flag and the popup listener.
 */
package com.selrato.calculator.ui.main.files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selrato.calculator.databinding.SingleFileItemBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FileMDiff
import com.selrato.calculator.ui.main.viewmodel.files.FilesListViewModel

class FilesAdapter(
    private val fileListener: SingleFileListener,
    private var isNameVisible: Boolean,
    private val popupListener: FilesPopupClickListener,
    private val filesListViewModel: FilesListViewModel
) : ListAdapter<FileM, FilesViewHolder>(FileMDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SingleFileItemBinding.inflate(inflater, parent, false)
        // Each tap flips the row root's activated flag, which state-based drawables can follow.
        binding.root.setOnClickListener {
            it.isActivated = !it.isActivated
        }
        return FilesViewHolder(binding, fileListener, filesListViewModel)
    }

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        val fileM = getItem(position)
        holder.bind(fileM, position, isNameVisible, popupListener)
    }

    override fun onViewRecycled(holder: FilesViewHolder) {
        // Resets any tilt left on a reused row, so the file bound next is drawn level.
        holder.itemView.rotation = 0F
    }

    /**
     * Once a list is committed every row is redrawn, also when the same list instance comes again,
     * so each row is bound to the file it shows.
     */
    override fun submitList(list: List<FileM>?) = super.submitList(list) { notifyDataSetChanged() }

    /**
     * Only stores the flag. Rows already on screen keep their old look until they are rebound, so
     * callers follow this with a notify call.
     */
    fun setNameVisiblity(mIsNameVisible: Boolean) {
        this.isNameVisible = mIsNameVisible
    }
}
