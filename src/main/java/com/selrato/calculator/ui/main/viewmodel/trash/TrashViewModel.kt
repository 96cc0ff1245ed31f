/*
 * Holds the trash screen's file list and the user's selection within it. State events become
 * repository jobs, and handleData applies their results: a fetch replaces currentItems, while
 * deletes and moves remove files from currentItems and from the selection before the new view
 * state is published. The selection is kept twice, as an ordered list and as a SparseArray keyed
 * by file id, and every selection method updates both before republishing the size.
 */
package com.selrato.calculator.ui.main.viewmodel.trash

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.TrashRepository
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.TrashStateEvent
import com.selrato.calculator.utils.state.TrashViewState
import javax.inject.Inject

class TrashViewModel @Inject constructor(
    private val trashRepository: TrashRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel<TrashStateEvent, TrashViewState, FileM>(sharedPrefs, TrashViewState()) {

    private val _selectedFileListSize = MutableLiveData(SelectedListSize(0,0))
    val selectedFileListSize: LiveData<SelectedListSize>
        get() = _selectedFileListSize

    // Publishes the new size together with the previously published one
    private fun setSelectedListSize(newSize: Int) {
        // The old newSize becomes prevSize, so selecting 3 files after 1 publishes (3, 1); before
        // any change the value is (0, 0).
        val before = _selectedFileListSize.value?.newSize ?: 0
        _selectedFileListSize.value = SelectedListSize(newSize, before)
    }
    data class SelectedListSize(val newSize: Int, val prevSize: Int)

    val selectedFileList: ArrayList<FileM> = ArrayList()
    /**
     * Keyed by FileM.id so isFileSelected is an id lookup instead of a list scan; it must be
     * changed together with selectedFileList.
     */
    private val selectedFilesSparseArray = SparseArray<FileM>()

    fun addToSelectedList(files: List<FileM>) {
        selectedFileList.addAll(files)
        files.forEach {
            selectedFilesSparseArray.put(it.id, it)
        }
        /**
         * The published size is the list's size, not the count passed in.
         */
        setSelectedListSize(selectedFileList.size)
    }

    fun removeFromSelectedList(files: List<FileM>) {
        // The list removes by FileM equality, while the sparse array removes by id.
        selectedFileList.removeAll(files)
        files.forEach {
            selectedFilesSparseArray.remove(it.id)
        }
        setSelectedListSize(selectedFileList.size)
    }

    fun isFileSelected(fileM: FileM): Boolean {
        return selectedFilesSparseArray.indexOfKey(fileM.id) >= 0
    }

    fun selectUnselectAll() {
        // Acts as a toggle: with 5 items and 5 selected everything is cleared; with 5 items and 3
        // selected all 5 become selected.
        if (currentItems.size == selectedFileList.size) {
            selectedFileList.clear()
            selectedFilesSparseArray.clear()
        } else {
            selectedFileList.clear()
            selectedFileList.addAll(currentItems)
            selectedFileList.forEach {
                // put replaces any entry already stored under the same id.
                selectedFilesSparseArray.put(it.id, it)
            }
        }
        setSelectedListSize(selectedFileList.size)
    }

    fun clearSelectedFiles() {
        selectedFileList.clear()
        selectedFilesSparseArray.clear()
        setSelectedListSize(0)
    }

    override fun handleData(dataState: DataState<TrashViewState, TrashStateEvent>) {
        // The message is set first, whatever view parts the result carries.
        setMessage(dataState.message)
        dataState.viewState?.getTrashFilesView?.let {
            currentItems.clear()
            currentItems.addAll(it.trashFiles)
        }
        dataState.viewState?.deleteFilesFromTrashView?.let { deleteView ->
            deleteView.deletedFiles?.let { deletedList ->
                selectedFileList.removeAll(deletedList)
                deletedList.forEach {
                    selectedFilesSparseArray.remove(it.id)
                }
                // Deleted files leave both the selection and the visible list, so they cannot be
                // acted on again.
                currentItems.removeAll(deletedList)
            }
        }
        dataState.viewState?.moveFilesToFolderView?.let { moveView ->
            moveView.movedFiles?.let { movedList ->
                currentItems.removeAll(movedList)
                selectedFileList.removeAll(movedList)
                movedList.forEach {
                    selectedFilesSparseArray.remove(it.id)
                }
            }
        }
        // Published last, so observers see lists that already reflect the result.
        if (dataState.viewState != null)
            setViewState(dataState.viewState)
    }

    override fun setStateEvent(stateEvent: TrashStateEvent): Boolean {
        // Each event type is run through invokeJobFunc with the matching repository call; the
        // method returns true for every event.
        when(stateEvent){
            is TrashStateEvent.GetTrashFilesStateEvent -> invokeJobFunc { trashRepository.getTrashFiles(stateEvent) }
            is TrashStateEvent.DeleteFilesFromTrashStateEvent -> invokeJobFunc { trashRepository.deleteTrashFiles(stateEvent) }
            is TrashStateEvent.MoveFilesToFolderStateEvent -> invokeJobFunc { trashRepository.moveTrashFilesToFolder(stateEvent) }
            is TrashStateEvent.GetFoldersToMoveFolderStateEvent -> invokeJobFunc { trashRepository.getFoldersToMove(stateEvent) }
        }
        return true
    }

    fun setTrashSortType(sort: Int) {
        // Only stores the sort choice; the list is not reloaded here.
        sharedPrefs.setTrashFolderSortType(sort)
    }

    override fun clearOnDestroy() {
        // Only the loaded items are dropped; the selection is left as it is.
        currentItems.clear()
    }
}
