/*
 * Holds the image viewer's state: the selected image, a full-screen flag exposed read-only, and
 * the current item list kept in the base view model. Favourite, rename and cover events each go to
 * the repository through invokeJobFunc, and only each result's message is used. Rename checks read
 * the current items, so updateCurrentItems should first be given the shown list.
 */
package com.selrato.calculator.ui.main.viewmodel.image_viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.ImageViewerRepository
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.ImageViewerStateEvent
import com.selrato.calculator.utils.state.ImageViewerViewState
import javax.inject.Inject

class ImageViewerViewModel
@Inject
constructor(
    private val imageViewerRepository: ImageViewerRepository,
    val sharedPrefs: SharedPrefs
)
    : BaseViewModel<ImageViewerStateEvent, ImageViewerViewState, FileM>(sharedPrefs, ImageViewerViewState()) {

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var selectedImage: FileM

    // Starts at false and is only set to non-null values, so the `!!` in toggleFullScreenMode
    // cannot fail.
    private val _fullScreenMode = MutableLiveData(false)

    val fullScreenMode: LiveData<Boolean>
        get() = _fullScreenMode

    fun setFullScreenMode(isFullScreen: Boolean) {
        _fullScreenMode.value = isFullScreen
    }

    fun toggleFullScreenMode() {
        _fullScreenMode.value = !_fullScreenMode.value!!
    }

    // A null or empty list leaves the previous items in place rather than clearing them.
    fun updateCurrentItems(list: List<FileM>?) {
        if (list.isNullOrEmpty()) return
        currentItems.clear()
        currentItems.addAll(list)
    }

    // The view state inside the result is not applied here.
    override fun handleData(dataState: DataState<ImageViewerViewState, ImageViewerStateEvent>) {
        setMessage(dataState.message)
    }

    // Always returns true, because each event type has a matching branch.
    override fun setStateEvent(stateEvent: ImageViewerStateEvent): Boolean {
        when (stateEvent) {
            is ImageViewerStateEvent.SetAsFavoriteStateEvent -> {
                invokeJobFunc {
                    imageViewerRepository.setAsFavorite(stateEvent)
                }
            }
            is ImageViewerStateEvent.RenameImageStateEvent -> {
                invokeJobFunc {
                    imageViewerRepository.renameFile(stateEvent)
                }
            }
            is ImageViewerStateEvent.SetAsCoverStateEvent -> {
                invokeJobFunc {
                    imageViewerRepository.setAsCover(stateEvent)
                }
            }
        }
        return true
    }

    /**
     * check that whether the new name matches already exists name
     * returns true if not
     */
    fun checkCanBeRenamed(newName: String, fileM: FileM): Boolean {
        // Compares exact, case-sensitive names and skips the file's own entry by id: with items
        // (1, "a") and (2, "b"), renaming id 1 to "a" returns true, but renaming it to "b" returns
        // false.
        for (item in currentItems) {
            if (fileM.id != item.id) {
                if (newName == item.name) {
                    return false
                }
            }
        }
        return true
    }

    // Leaves full-screen mode so that a later viewer starts in normal mode.
    override fun clearOnDestroy() {
        setFullScreenMode(false)
    }
}
