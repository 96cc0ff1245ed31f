/*
 * Keeps the home screen's folder list and turns UI requests into repository jobs. setStateEvent
 * starts a job for each FoldersStateEvent, and handleData folds returned states into currentItems,
 * foldersSparseArray and the view state. LiveData fields publish fab visibility, drag-drop mode
 * and folder-update pulses. The camera flow shares cameraFolder and currentImageUri:
 * createImageUri sets the URI, and deleteUri or createImageItemInCurrentFolder then consume it.
 */
package com.selrato.calculator.ui.main.viewmodel.home

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.FolderRepository
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.FoldersSavedViewState
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FoldersStateEvent
import com.selrato.calculator.utils.state.FoldersViewState
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val folderRepository: FolderRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel<FoldersStateEvent, FoldersViewState, FolderM>(sharedPrefs, FoldersViewState()) {

    /**
     * Target of camera captures; updateFolder may replace it with the home list's instance that
     * has the same primaryKey.
     */
    lateinit var cameraFolder: FolderM

    /**
     * Set only by createImageUri and kept until the next call, so deleteUri and
     * createImageItemInCurrentFolder act on the latest capture.
     */
    var currentImageUri: Uri? = null

    var folderSavedViewState = FoldersSavedViewState()

    /**
     * Keyed by primaryKey, as updateFolder's lookup shows; replaced wholesale, never merged, when
     * handleData receives a folders or sorted folders view.
     */
    var foldersSparseArray = SparseArray<FolderM>()

    private val _folderUpdateNotifier: MutableLiveData<FolderUpdated> = MutableLiveData()

    val folderUpdateNotifier: LiveData<FolderUpdated>
        get() = _folderUpdateNotifier

    fun notifyFolderUpdated() {
        // Every call posts a fresh FolderUpdated(true), so observers get a pulse even though the
        // payload never changes; setting value must happen on the main thread.
        _folderUpdateNotifier.value = FolderUpdated(true)
    }

    val dragDropList = arrayListOf<FolderM>()

    val _isDragDropping: MutableLiveData<IsDragDropping> = MutableLiveData(IsDragDropping(false))

    private val _isFabVisible: MutableLiveData<IsFabVisible> = MutableLiveData(IsFabVisible(false))

    fun isDragDropping(): LiveData<IsDragDropping> {
        return _isDragDropping
    }

    fun isFabVisible(): LiveData<IsFabVisible> {
        return _isFabVisible
    }

    fun setFabVisible(isFabsVisible: Boolean) {
        _isFabVisible.value = IsFabVisible(isFabsVisible)
    }

    fun toggleFab() {
        // An unknown state is treated as visible, so the fab gets hidden
        val value = isFabVisible().value
        if (value != null && !value.isFabVisible) {
            setFabVisible(true)
        } else {
            setFabVisible(false)
        }
    }

    /**
     * The message is forwarded even when no view state came back. A folders or sorted view
     * replaces currentItems and the sparse array. A delete or secret-status view only removes that
     * folder from currentItems, so foldersSparseArray still holds it. The checks are independent,
     * so a state with both a list and a delete first loads the list, then removes from it.
     */
    override fun handleData(dataState: DataState<FoldersViewState, FoldersStateEvent>) {
        setMessage(dataState.message)

        dataState.viewState?.let {
            it.getFoldersView?.let { getFoldersView ->
                currentItems.clear()
                currentItems.addAll(getFoldersView.folders)
                this.foldersSparseArray = getFoldersView.foldersSparseArray
            }
            it.getSortedFoldersView?.let { getSortedFoldersView ->
                currentItems.clear()
                currentItems.addAll(getSortedFoldersView.folders)
                this.foldersSparseArray = getSortedFoldersView.foldersSparseArray
            }
            it.deleteFolderView?.let { deleteFolderView ->
                currentItems.remove(deleteFolderView.folderM)
            }
            it.setFolderSecretView?.let { setFolderSecretView ->
                currentItems.remove(setFolderSecretView.folderM)
            }

            setViewState(it)
        }
    }

    override fun clearOnDestroy() {}

    /**
     * Returns false only when a GetFoldersStateEvent is skipped. Every other event returns true,
     * including ones that fall into else and start no job.
     */
    override fun setStateEvent(stateEvent: FoldersStateEvent): Boolean {
        when (stateEvent) {
            is FoldersStateEvent.GetFoldersStateEvent -> {
                // Folders load only while the list is empty; an empty result means every later
                // request fetches again.
                if (currentItems.isNotEmpty()) return false
                invokeJobFunc {
                    folderRepository.getFolders(stateEvent)
                }
            }

            is FoldersStateEvent.DeleteFolderStateEvent -> {
                invokeJobFunc {
                    folderRepository.deleteFolder(stateEvent)
                }
            }

            is FoldersStateEvent.UpdateDragDropEvent -> {
                invokeJobFunc {
                    folderRepository.updateFolderDragAndDrop(stateEvent, currentItems)
                }
            }

            is FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent -> {
                invokeJobFunc {
                    folderRepository.updateFolderWithoutNotifyUi(stateEvent.folderM)
                }
            }

            is FoldersStateEvent.GetSortedFoldersEvent -> {
                invokeJobFunc {
                    folderRepository.getSortedFolders(stateEvent, currentItems)
                }
            }

            is FoldersStateEvent.ChangePasswordStateEvent -> {
                invokeJobFunc {
                    folderRepository.changePassword(stateEvent)
                }
            }

            is FoldersStateEvent.ChangeFolderNameStateEvent -> {
                invokeJobFunc {
                    folderRepository.changeFolderName(stateEvent)
                }
            }

            is FoldersStateEvent.SetSecretStatusStateEvent -> {
                invokeJobFunc {
                    folderRepository.setFolderSecretStatus(stateEvent)
                }
            }

            else -> {}
        }
        return true
    }

    /**
     * A non-null folder from the repository queues a sorted reload and is returned; null means no
     * reload and no folder.
     */
    fun createFolder(folderName: String): FolderM? {
        folderRepository.createFolder(
            folderName, currentItems, foldersSparseArray
        )?.let {
            setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
            return it
        }
        return null
    }

    /**
     * Rejects empty names and exact, case-sensitive matches. With folders "A" and "b", "a" passes
     * while "A" fails, and " A" passes because nothing is trimmed.
     */
    fun checkCanBeRenamed(newName: String): Boolean {
        if (newName.isEmpty()) return false

        currentItems.forEach {
            if (it.name == newName) return false
        }

        return true
    }

    fun updateFolder() {
        // cameraFolder must be assigned before this call or before creating an image item,
        // otherwise the lateinit access throws. The home list's copy is counted and stored, since
        // the picked or newly created one may be another copy that a reload left behind.
        cameraFolder = foldersSparseArray[cameraFolder.primaryKey] ?: cameraFolder
        // Each captured image adds one, for example a size of 4 becomes 5, before the folder is
        // sent to the repository.
        cameraFolder.size += 1
        setStateEvent(FoldersStateEvent.UpdateFolderWithoutNotifyUiStateEvent(cameraFolder))
    }

    /**
     * An id of -1 triggers creation of that folder. Each runs in its own GlobalScope coroutine,
     * not tied to this view model's lifecycle.
     */
    fun createTrashFolderAndFavorites() {
        if (sharedPrefs.trashFolderId == -1) {
            GlobalScope.launch {
                folderRepository.createTrashFolder()
            }
        }

        if (sharedPrefs.favoritesFolderId == -1) {
            GlobalScope.launch {
                folderRepository.createFavoritesFolder()
            }
        }
    }

    fun createImageUri(context: Context): Uri? {
        currentImageUri = folderRepository.createCaptureImageUri(context)
        return currentImageUri
    }

    /**
     * The URI is passed even when null, and currentImageUri is left set afterwards.
     */
    fun deleteUri() {
        folderRepository.deleteUri(currentImageUri)
    }

    fun createImageItemInCurrentFolder(): Boolean {
       return folderRepository.createImageItemInCurrentFolder(currentImageUri, cameraFolder)
    }

    data class IsDragDropping(
        val isDragDropping: Boolean
    )

    data class IsFabVisible(
        val isFabVisible: Boolean
    )

    data class FolderUpdated(
        val folderUpdated: Boolean
    )
}
