/*
 * Binds one trashed FileM row: it fills the data-binding variable with formatted text and click
 * actions, shows the selection state held in TrashViewModel, loads a preview with Glide and wires
 * up taps. Selection lives in the view model, not the holder, so a recycled holder redraws it on
 * every bind. toggleSelected keeps the views and the view model's list in step.
 */
package com.selrato.calculator.ui.main.trash

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrato.calculator.R
import com.selrato.calculator.databinding.SingleTrashItemBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.main.viewmodel.trash.TrashViewModel
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.TrashData
import com.selrato.calculator.utils.UtilFunctions
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_APK
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_EXCEL
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_IMAGE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_MUSIC
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_PDF
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_TEXT
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_VIDEO
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_WORD
import com.selrato.calculator.utils.showToast

class TrashFolderViewHolder(
        private val binding: SingleTrashItemBinding,
        private val trashViewModel: TrashViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must run on every rebind, because the lambdas and listeners capture currentFileM and would
     * otherwise act on the item this holder showed before.
     */
    fun bind(currentFileM: FileM, trashListener: TrashFolderItemClickListener) {
        // TrashData gets the name, the size formatted from its byte length, and the created and
        // added times as day-month-year plus time. It then gets two toast hints in the current
        // language and an action that forwards this file to trashListener.
        binding.trashData = TrashData(
                currentFileM.name,
                FileTypeUtils.getFileSizeFormatFromLength(currentFileM.size),
                TimeUtil.dayMonthYearHHMMSSFormat(currentFileM.createdTime),
                TimeUtil.dayMonthYearHHMMSSFormat(currentFileM.addedTime),
                {
                    binding.root.context.showToast(LanguagesObject.CURRENT_LANGUAGE.swipe_left_to_delete)
                },
                {
                    binding.root.context.showToast(LanguagesObject.CURRENT_LANGUAGE.swipe_right_to_move_to_folder)
                },
                {
                    trashListener.onTrashImageClick(currentFileM)
                }
        )
        // The tick and the selection overlay are both shown only for selected files, and
        // isActivated mirrors the same flag.
        if (trashViewModel.isFileSelected(currentFileM))
            binding.ivCheckedTicked.visibility = View.VISIBLE
        else
            binding.ivCheckedTicked.visibility = View.GONE

        if (trashViewModel.isFileSelected(currentFileM))
            binding.fileSelection.visibility = View.VISIBLE
        else
            binding.fileSelection.visibility = View.GONE
        binding.fileSelection.isActivated = trashViewModel.isFileSelected(currentFileM)

        // Glide shows this drawable while loading; any mimeTypeInt outside the eight listed types
        // falls back to the unknown placeholder.
        val placeholderId = when (currentFileM.mimeTypeInt) {
            TYPE_APK -> R.drawable.apk_placeholder
            TYPE_EXCEL -> R.drawable.excel_placeholder
            TYPE_IMAGE -> R.drawable.ic_image_placeholder
            TYPE_MUSIC -> R.drawable.music_placeholder
            TYPE_PDF -> R.drawable.pdf_placeholder
            TYPE_TEXT -> R.drawable.txt_placeholder
            TYPE_WORD -> R.drawable.word_placeholder
            TYPE_VIDEO -> R.drawable.video_placeholder
            else -> R.drawable.unknown_placeholder
        }
        var imgPath = ""

        // Images and videos are shown from the file itself, other types from a generated thumbnail
        if (currentFileM.mimeTypeInt != TYPE_VIDEO && currentFileM.mimeTypeInt != TYPE_IMAGE) {
            imgPath = currentFileM.thumbNailPath
            UtilFunctions.saveFileThumbNailToPath(
                    imgPath,
                    imgPath
            )
        } else imgPath = currentFileM.locationInCalculator

        // Glide.with(view) ties the request to the ImageView's lifecycle, and into() replaces any
        // earlier request still pending on this recycled view.
        Glide
                .with(binding.ivImg)
                .load(imgPath)
                .placeholder(placeholderId)
                .into(binding.ivImg)
        binding.ivImg.setOnClickListener {
            // A non-empty selection puts the list in selection mode, where a tap toggles the file
            // instead of opening it.
            if (trashViewModel.selectedFileList.isNotEmpty())
                toggleSelected(currentFileM)
            else
                trashListener.onTrashImageClick(currentFileM)
        }

        binding.ivImg.setOnLongClickListener {
            toggleSelected(currentFileM)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
        // Applies the new trashData at once, so the row is correct before RecyclerView lays it
        // out.
        binding.executePendingBindings()
    }

    /**
     * Flips selection for one file, updating the views in place so no adapter refresh is needed.
     * It then records the change in the view model as a one-element list.
     */
    private fun toggleSelected(currentFileM: FileM) {
        if (trashViewModel.isFileSelected(currentFileM)) {
            binding.ivCheckedTicked.visibility = View.GONE
            binding.fileSelection.visibility = View.GONE
            binding.fileSelection.isActivated = false
            trashViewModel.removeFromSelectedList(listOf(currentFileM))
        } else {
            binding.ivCheckedTicked.visibility = View.VISIBLE
            binding.fileSelection.visibility = View.VISIBLE
            binding.fileSelection.isActivated = true
            trashViewModel.addToSelectedList(listOf(currentFileM))
        }
    }
}
