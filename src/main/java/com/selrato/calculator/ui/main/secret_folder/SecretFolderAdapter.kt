/*
 * Shows the secret folders in a RecyclerView, with the list held by an AsyncListDiffer that
 * compares old and new lists with FolderDiff and sends the row changes to this adapter. Each row
 * is bound by SecretFolderViewHolder, which gets one shared shape transform and the two listeners
 * given to the constructor. Callers replace the whole list through submitList, or redraw single
 * rows in place through notifyFolderUpdated.
 */
package com.selrato.calculator.ui.main.secret_folder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FolderItemBinding
import com.selrato.calculator.model.room.FolderDiff
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.FolderClickListener
import com.selrato.calculator.ui.main.home.home_utils.ShapeAppearanceTransformation

class SecretFolderAdapter(
    private val folderClickListener: FolderClickListener,
    private val folderPopupItemClick: SecretFolderPopupItemClick
) :
    RecyclerView.Adapter<SecretFolderViewHolder>() {

    /**
     * One transform instance is built here and passed to every row's Glide request.
     */
    private val shapeTransform =
        ShapeAppearanceTransformation(R.style.ShapeAppearance_Calculator_SmallComponent_FolderItem)

    /**
     * The differ owns the current list, so item count, binding and lookups all read
     * differ.currentList.
     */
    private val differ = AsyncListDiffer(this, FolderDiff)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecretFolderViewHolder {
        val binding: FolderItemBinding = FolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecretFolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecretFolderViewHolder, position: Int) {
        val folder: FolderM = differ.currentList[position]
        holder.bind(
            folder,
            shapeTransform,
            folderClickListener,
            folderPopupItemClick
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    val currentList: List<FolderM>
        get() = differ.currentList

    /**
     * A null folder is ignored; otherwise each row whose primaryKey matches is rebound, without
     * changing the list itself.
     */
    fun notifyFolderUpdated(folderM: FolderM?) {
        if (folderM == null) {
            return
        }

        currentList.forEachIndexed { i, item: FolderM ->
            if (item.primaryKey == folderM.primaryKey) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     * The diff runs asynchronously, so currentList may still show the old list right after this
     * returns.
     */
    fun submitList(list: List<FolderM>) {
        differ.submitList(list)
    }
}
