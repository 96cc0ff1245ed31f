/*
 * Holds one folder's files for the list screen, along with the image subset, the folders offered
 * as move targets and the user's current selection. setStateEvent sends each FilesStateEvent to
 * the matching FilesRepository call inside invokeJobFunc. handleData applies a DataState to the
 * local lists first and only then passes its view state on. Selection is kept both as an ordered
 * list and as a SparseArray keyed by file id, and every change to it publishes a new/previous size
 * pair. Call updateCurrentImages after a load, because handleData only removes from currentImages
 * and never refills it.
 */
package com.selrato.calculator.ui.main.viewmodel.files

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.FilesRepository
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FilesStateEvent
import com.selrato.calculator.utils.state.FilesViewState
import com.selrato.calculator.utils.state.Message
import javax.inject.Inject

class FilesListViewModel
@Inject
constructor(
    private val filesRepository: FilesRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel<FilesStateEvent, FilesViewState, FileM>(sharedPrefs, FilesViewState()) {

    // Only updateCurrentImages adds to this list; handleData and clearOnDestroy only remove from
    // it or clear it.
    var currentImages = ArrayList<FileM>()
    private val _filesUpdated = MutableLiveData(-1)
    val fileUpdated: LiveData<Int>
        get() = _filesUpdated

    private val foldersList: ArrayList<FolderM> = ArrayList()

    // The selection is stored twice: this list keeps order and gives the count, and the
    // SparseArray below answers isFileSelected by id. Every method that changes one also changes
    // the other.
    val selectedFilesList: ArrayList<FileM> = ArrayList()
    private val selectedFilesSparseArray: SparseArray<FileM> =  SparseArray()


    // Starts at (0, 0), so the first change reports a previous size of 0.
    private val _selectedFileListSize = MutableLiveData(SelectedListSize(0, 0))

    val selectedFileListSize: LiveData<SelectedListSize>
        get() = _selectedFileListSize

    var menuType = MENU_TYPE_EYE // MENU_TYPE_EYE or MENU_TYPE_SELECTED
        private set

    // Rebuilds the image subset from scratch, keeping the order of currentItems, so it reflects
    // whatever list was loaded last.
    fun updateCurrentImages() {
        currentImages.clear()
        val list = currentItems.filter {
            it.mimeTypeInt == FileTypeConstants.TYPE_IMAGE
        }

        for (item in list)
            currentImages.add(item)
    }

    // Clears the loaded lists and view state, but the selection and menuType are kept.
    override fun clearOnDestroy() {
        currentItems.clear()
        currentImages.clear()
        foldersList.clear()
        setEmptyViewState()
    }

    // On an error, the repository's message is replaced by a generic localized error, and neither
    // the lists nor the view state are touched. Otherwise each non-null part is applied in the
    // order written: a later favorites or sorted list replaces a plain file list in the same
    // state. Trashed and deleted files leave both lists, while files moved to another folder leave
    // only currentImages.
    override fun handleData(dataState: DataState<FilesViewState, FilesStateEvent>) {
        setMessage(dataState.message)
        if (dataState.message.isError) {
            val unknownError = LanguagesObject.CURRENT_LANGUAGE.error_returned
            setMessage(Message(false, unknownError, true))
            return
        }

        dataState.viewState?.getFilesView?.let { view ->
            currentItems.clear()
            currentItems.addAll(view.fileMs)
        }
        dataState.viewState?.getFavoritesView?.let { view ->
            currentItems.clear()
            currentItems.addAll(view.filesMs)
        }

        dataState.viewState?.getSortedFilesView?.fileMs?.let { files ->
            currentItems.clear()
            currentItems.addAll(files)
        }


        dataState.viewState?.getFoldersToMoveToAnotherFolderView?.folderList?.let { folders ->
            foldersList.clear()
            foldersList.addAll(folders)
        }

        dataState.viewState?.moveToTrashView?.movedFiles?.let {files ->
            currentImages.removeAll(files)
            currentItems.removeAll(files)
        }

        dataState.viewState?.moveToAnotherFolderView?.curList?.let {files ->
            currentImages.removeAll(files)
        }

        dataState.viewState?.deleteFileView?.deletedFiles?.let {files ->
            currentItems.removeAll(files)
            currentImages.removeAll(files)
        }

        dataState.viewState?.let {
            setViewState(it)
        }
    }

    /**
     * Files queued to move out to the phone leave the vault, so they leave both lists and the
     * screen as deleted files do.
     */
    fun removeMovedOutFiles(files: List<FileM>) = handleData(
        DataState(
            FilesStateEvent.DeleteFileStateEvent(files),
            FilesViewState(deleteFileView = FilesViewState.DeleteFileView(files)),
            Message(false, "", false)
        )
    )

    // Returns false only for GetFilesStateEvent when items are already loaded, so a second load
    // request is skipped and no repository call is made; every other event returns true.
    override fun setStateEvent(stateEvent: FilesStateEvent): Boolean {
        when (stateEvent) {
            is FilesStateEvent.GetFilesStateEvent -> {
                if (currentItems.isNotEmpty()) {
                    return false
                } else invokeJobFunc {
                    filesRepository.getFilesM(stateEvent)
                }
            }

            is FilesStateEvent.UpdateFolderSizeStateEvent -> {
                invokeJobFunc {
                    filesRepository.updateFolderSize(
                        stateEvent.folderPrimaryKey,
                        stateEvent.folderSize
                    )
                }
            }

            is FilesStateEvent.DeleteFileStateEvent -> {
                invokeJobFunc {
                    filesRepository.deleteFileM(stateEvent)
                }
            }

            is FilesStateEvent.UpdateFileStateEvent -> {
                invokeJobFunc {
                    // The repository gets the live currentItems list, not a copy.
                    filesRepository.updateFileM(stateEvent, currentItems)
                }
            }

            is FilesStateEvent.UpdateFileSortTypeStateEvent -> {
                invokeJobFunc {
                    filesRepository.updateFileSortType(stateEvent)
                }
            }

            is FilesStateEvent.RenameFileStateEvent -> {
                invokeJobFunc {
                    filesRepository.renameFile(stateEvent)
                }
            }

            is FilesStateEvent.MoveToAnotherFolderStateEvent -> {
                invokeJobFunc {
                    filesRepository.moveToAnotherFolder(stateEvent)
                }
            }

            is FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent -> {
                invokeJobFunc {
                    filesRepository.getFoldersToMoveFolder(stateEvent)
                }
            }
            is FilesStateEvent.MoveToTrashStateEvent -> {
                invokeJobFunc {
                    filesRepository.moveToTrash(stateEvent)
                }
            }
            is FilesStateEvent.SetAsFavoriteStateEvent -> {
                invokeJobFunc {
                    filesRepository.setAsFavorite(stateEvent)
                }
            }

            is FilesStateEvent.SetAsCoverStateEvent -> {
                invokeJobFunc {
                    filesRepository.setAsCover(stateEvent)
                }
            }

            is FilesStateEvent.GetFavoritesStateEvent -> {
                invokeJobFunc {
                    filesRepository.getFavorites(stateEvent)
                }
            }
        }
        return true
    }

    fun isNameVisible(): Boolean {
        return sharedPrefs.getIsNameVisible()
    }

    fun setNameVisibility(isNameVisible: Boolean) {
        sharedPrefs.setNameIsVisible(isNameVisible)
    }

    fun getTrashFolderId(): Int {
        return sharedPrefs.getTrashFolderId()
    }

    fun getFavoritesFolderId(): Int {
        return sharedPrefs.getFavoritesFolderId()
    }

    // Rejects an empty name or one equal to another item's name, using exact, case-sensitive
    // comparison. The file's own id is skipped, so renaming "a.jpg" to "a.jpg" returns true.
    fun checkCanBeRenamed(newName: String, fileM: FileM): Boolean {
        if (newName.isEmpty()) return false

        for (item in currentItems) {
            if (fileM.id != item.id) {
                if (newName == item.name) return false
            }
        }
        return true
    }

    // The previous size is taken from the last published newSize. For example, selecting a third
    // file after two publishes (3, 2).
    private fun setSelectedListSize(newSize: Int) {
        val oldSize = _selectedFileListSize.value?.newSize ?: 0
        _selectedFileListSize.value = SelectedListSize(newSize, oldSize)
    }

    // The count comes from the list, so a file already selected is counted again, while the
    // SparseArray keeps one entry per id.
    fun addToSelectedList(files: List<FileM>) {
        selectedFilesList.addAll(files)
        files.forEach {
            selectedFilesSparseArray.put(it.id, it)
        }
        setSelectedListSize(selectedFilesList.size)
    }

    fun removeFromSelectedList(files: List<FileM>) {
        selectedFilesList.removeAll(files)
        files.forEach {
            selectedFilesSparseArray.remove(it.id)
        }
        setSelectedListSize(selectedFilesList.size)
    }

    fun isFileSelected(fileM: FileM): Boolean {
        return selectedFilesSparseArray.indexOfKey(fileM.id) >= 0
    }

    // This toggle compares counts only. With 5 items and 5 selected it clears everything and
    // publishes (0, 5); with fewer selected it selects every current item.
    fun selectUnselectAll() {
        if (currentItems.size == selectedFilesList.size) {
            selectedFilesList.clear()
            selectedFilesSparseArray.clear()
        } else {
            // The SparseArray is not cleared here, so existing ids are overwritten and entries not
            // in currentItems stay.
            selectedFilesList.clear()
            selectedFilesList.addAll(currentItems)
            selectedFilesList.forEach {
                selectedFilesSparseArray.put(it.id, it)
            }
        }
        setSelectedListSize(selectedFilesList.size)
    }

    fun clearSelectedFiles() {
        selectedFilesList.clear()
        selectedFilesSparseArray.clear()
        setSelectedListSize(0)
    }

    // This is the only way to change menuType, whose setter is private.
    fun setMMenuType(mMenuType: Int) {
        menuType = mMenuType
    }

    data class SelectedListSize(val newSize: Int, val prevSize: Int)
}

/**
 * These are the two values stored in menuType.
 */
const val MENU_TYPE_EYE = 1
const val MENU_TYPE_SELECTED = 2
