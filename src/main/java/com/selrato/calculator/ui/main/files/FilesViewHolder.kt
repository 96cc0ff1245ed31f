/*
 * Binds one FileM to a row of the files list, showing a type-specific placeholder, a duration
 * label and playback progress for media, a Glide thumbnail and the row's selection state.
 * Selection lives in FilesListViewModel's selected list, which all holders read. A long press
 * toggles selection, and while that list is non-empty a plain click toggles as well instead of
 * reaching SingleFileListener, and the overflow menu stays shut. Every listener is set again on
 * each bind, so it captures the current filem and pos when a recycled holder is reused.
 */
package com.selrato.calculator.ui.main.files

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selrato.calculator.R
import com.selrato.calculator.databinding.SingleFileItemBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.createDialogForInfo
import com.selrato.calculator.ui.main.viewmodel.files.FilesListViewModel
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.UtilFunctions
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.createCustomPopup
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_APK
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_EXCEL
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_IMAGE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_MUSIC
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_PDF
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_TEXT
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_VIDEO
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_WORD

import timber.log.Timber

/**
 * The view model is shared by every holder in the list, so selection changes made here are visible
 * to all other rows.
 */
class FilesViewHolder(
    private val binding: SingleFileItemBinding,
    val mFileListener: SingleFileListener,
    val filesListViewModel: FilesListViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each visibility is set in both branches because a recycled row keeps whatever state its
     * previous item left behind.
     */
    fun bind(
        filem: FileM,
        pos: Int,
        isNameVisible: Boolean,
        popupListener: FilesPopupClickListener
    ) {
        binding.run {
            singleFile = filem
            if (filem.isLiked)
                isLiked.visibility = View.VISIBLE
            else
                isLiked.visibility = View.GONE

            if (filem.mimeTypeInt == TYPE_VIDEO)
                // Playback progress as a whole percentage: for example, currentDur 30000 and
                // duration 120000 give 0.25 × 100, which is 25.
                pbDuration.progress =
                    (filem.currentDur.toFloat() / filem.duration.toFloat() * 100).toInt()

            //file Name visibility
            if (isNameVisible) tvNameSingleFile.visibility = View.VISIBLE
            else tvNameSingleFile.visibility = View.GONE

            // Runs when the popup closes and plays the reverse of the icon animation started on
            // open.
            val dismissListener: () -> Unit = {
                singleFileMenu.setImageDrawable(root.context.getDrawable(R.drawable.avd_file_menu_end_start))
                animateVectorDrawable(singleFileMenu.drawable)
            }
            // Positions follow the order of the label list passed to createCustomPopup below, so
            // adding or reordering a label means changing both places.
            val popupMenuListener: (pos: Int, menuText: String) -> Unit =
                { position: Int, menuText: String ->
                    when(position) {
                        0 -> popupListener.onRenameClick(filem)
                        1 -> popupListener.onMoveToFolderClick(filem)
                        2 -> popupListener.onMoveToPhone(filem)
                        3 -> popupListener.onsetAsFavoriteClick(filem)
                        4 -> popupListener.onMoveToTrashClick(filem)
                        5 -> popupListener.onDeleteClick(filem)
                        6 -> popupListener.onSetCoverClick(filem)
                    }
                }
            singleFileMenu.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The menu only opens when nothing is selected; during multi-selection a tap
                    // on the menu icon does nothing.
                    if (filesListViewModel.selectedFilesList.isEmpty()) {

                        singleFileMenu.setImageDrawable(root.context.getDrawable(R.drawable.avd_file_menu_start_end))
                        animateVectorDrawable(singleFileMenu.drawable)

                        root.context.createCustomPopup(
                            singleFileMenu,
                            listOf(
                                CURRENT_LANGUAGE.rename,
                                CURRENT_LANGUAGE.move_to_another_folder,
                                CURRENT_LANGUAGE.move_to_phone,
                                CURRENT_LANGUAGE.set_as_favorite,
                                CURRENT_LANGUAGE.move_to_trash,
                                CURRENT_LANGUAGE.delete,
                                CURRENT_LANGUAGE.set_as_folder_cover_with_capitals
                            ),
                            popupMenuListener,
                            dismissListener
                        )
                    }
                }
            })


            singleFileInfo.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    Timber.d("Debug.infoClick-> locInCalcualtor->${filem.locationInCalculator}")
                    // The info dialog gets an empty callback, so closing it triggers no further
                    // action here.
                    root.context.createDialogForInfo({}, filem)
                }
            })

            //reset duration views before deciding by file type
            tvDuration.visibility = View.GONE
            ivVideIcon.visibility = View.GONE
            // Video and music also show the play icon, and they show a formatted duration unless
            // duration is -1; every other type keeps both views hidden after the reset above.
            val placeholder =
                when (filem.mimeTypeInt) {
                    TYPE_EXCEL -> {
                        R.drawable.excel_placeholder
                    }
                    TYPE_IMAGE -> {
                        R.drawable.ic_image_placeholder
                    }
                    TYPE_VIDEO -> {
                        ivVideIcon.visibility = View.VISIBLE
                        if (filem.duration != -1L) {
                            tvDuration.visibility = View.VISIBLE
                            tvDuration.text =
                                TimeUtil.convertMillisecondsToHHMMSSFormat(filem.duration)
                        }
                        R.drawable.video_placeholder
                    }
                    TYPE_WORD -> {
                        R.drawable.word_placeholder
                    }
                    TYPE_TEXT -> {
                        R.drawable.txt_placeholder
                    }
                    TYPE_PDF -> {
                        R.drawable.pdf_placeholder
                    }
                    TYPE_APK -> {
                        R.drawable.apk_placeholder
                    }
                    TYPE_MUSIC -> {
                        ivVideIcon.visibility = View.VISIBLE
                        if (filem.duration != -1L) {
                            tvDuration.visibility = View.VISIBLE
                            tvDuration.text =
                                TimeUtil.convertMillisecondsToHHMMSSFormat(filem.duration)
                        }
                        R.drawable.music_placeholder
                    }
                    else -> {
                        R.drawable.unknown_placeholder
                    }
                }
            tvNameSingleFile.text = filem.name

            //determine the path to save/load thumbnail
            val thumbnailPath = if (filem.mimeTypeInt == TYPE_VIDEO ||
                filem.mimeTypeInt == TYPE_IMAGE
            )
                // Images and videos are loaded by Glide straight from their stored file.
                filem.locationInCalculator
            else {
                val path = filem.thumbNailPath
                // For other types the thumbnail path is passed as both arguments, and that same
                // path is then handed to Glide.
                UtilFunctions.saveFileThumbNailToPath(path, path)
                path
            }

            // The type placeholder is shown while Glide loads the thumbnail.
            Glide
                .with(fileImage)
                .load(thumbnailPath)
                .placeholder(placeholder)
                .into(fileImage)

            //handle selection of the file view
            if (filesListViewModel.isFileSelected(filem)) {
                // A row that is already selected replays the fill animation on every bind, while
                // an unselected row has its selection drawable cleared.
                ivCheckedTicked.visibility = View.VISIBLE

                fileSelection.setImageDrawable(root.context.getDrawable(R.drawable.avd_selection_fill))
                animateVectorDrawable(fileSelection.drawable)

            } else {
                ivCheckedTicked.visibility = View.GONE
                fileSelection.setImageDrawable(null)
            }

            // Whether the list is in selection mode is read when the tap happens, not when the row
            // is bound, so a row bound before selection began still toggles correctly.
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    //while files are selected a click toggles selection, otherwise it is a normal click
                    if (!filesListViewModel.selectedFilesList.isEmpty()) {
                        toggleSelected(filem)
                    } else
                        mFileListener.fileClick(
                            v = singleFileContainer,
                            file = filem,
                            pos = pos
                        )
                }
            })
            root.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for the same touch.
                    toggleSelected(filem)
                    return true
                }

            })

            // Applies the singleFile binding at once so the row is correct before it is drawn,
            // rather than on the next frame.
            executePendingBindings()
        }
    }
    /**
     * Reads membership from the view model, flips the tick and animation for this row only, then
     * updates the shared list. Adding the first file therefore starts selection mode for all rows,
     * and removing the last one ends it, yet other rows are not redrawn from here.
     */
    fun toggleSelected(filem: FileM) =
        binding.run {
            if (filesListViewModel.isFileSelected(filem)) {
                ivCheckedTicked.visibility = View.GONE
                fileSelection.setImageDrawable(root.context.getDrawable(R.drawable.avd_selection_unfill))
                animateVectorDrawable(fileSelection.drawable)

                //remove from shared list
                filesListViewModel.removeFromSelectedList(files = listOf(filem))
            } else {
                ivCheckedTicked.visibility = View.VISIBLE
                fileSelection.setImageDrawable(root.context.getDrawable(R.drawable.avd_selection_fill))
                animateVectorDrawable(fileSelection.drawable)

                //add to shared list
                filesListViewModel.addToSelectedList(
                    files = listOf(filem)
                )

            }
        }
}
