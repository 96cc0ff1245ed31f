package com.selrato.calculator.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FolderItemBinding
import com.selrato.calculator.model.room.FolderDiff
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.home_utils.ShapeAppearanceTransformation
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel

class FoldersAdapter(
    private val folderClickListener: FolderClickListener,
    private val folderPopupItemClick: FolderPopupItemClick,
    private val isDragDroppingLiveData: LiveData<HomeViewModel.IsDragDropping>
) : RecyclerView.Adapter<FolderViewHolder>() {

    /**
     * One transformation instance is shared by every holder.
     */
    private val shapeTransform = ShapeAppearanceTransformation(R.style.ShapeAppearance_Calculator_SmallComponent_FolderItem)
    /**
     * Diffs run off the main thread and the list is swapped in only when the diff finishes.
     */
    private val differ = AsyncListDiffer(this, FolderDiff)
    /**
     * Returns what is displayed now, which can lag a list just passed to submitList.
     */
    fun getCurrentList(): List<FolderM> = differ.currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            FolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(differ.currentList[position], shapeTransform, folderClickListener, folderPopupItemClick, isDragDroppingLiveData)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Resubmitting the same list instance is ignored by AsyncListDiffer, so a list changed in
     * place must be copied first. Once the list is committed every row is redrawn, so each row
     * acts on the folder object that the shown list holds.
     */
    fun submitList(list: List<FolderM>) {
        differ.submitList(list) { notifyDataSetChanged() }
    }
}
