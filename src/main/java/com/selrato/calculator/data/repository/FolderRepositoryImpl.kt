/*
 * Creates, reads and edits folders and captured images in the app database, and keeps the caller's
 * in-memory lists and objects matched to it. Most folder operations return a cold Flow that emits
 * one DataState carrying a FoldersViewState and a Message. These flows do nothing until collected.
 * Several methods also change the ArrayList, SparseArray or FolderM they receive, so the caller's
 * copies follow the database without a reload. Image capture must run in order:
 * createCaptureImageUri makes an empty file in the directory stored in SharedPrefs, then
 * createImageItemInCurrentFolder records that file by its name, and deleteUri removes it if the
 * capture is dropped.
 */
package com.selrato.calculator.data.repository

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import androidx.core.content.FileProvider
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.Constants.FAVORITES_FOLDER_PASSWORD
import com.selrato.calculator.utils.constants.Constants.TRASH_FOLDER_PASSWORD
import com.selrato.calculator.utils.constants.FileTypeConstants.HIDDEN_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.NOT_ENCRYPTED_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.NOT_HIDDEN_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_IMAGE
import com.selrato.calculator.utils.constants.FolderConstants.FOLDER_SORT_N_A
import com.selrato.calculator.utils.constants.TestingContants.PROCESS_DELAY
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FoldersStateEvent
import com.selrato.calculator.utils.state.FoldersViewState
import com.selrato.calculator.utils.state.Message
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the dependencies; the injected context is kept, but createCaptureImageUri uses the
 * context passed to it instead.
 */
class FolderRepositoryImpl @Inject constructor(
    val appDatabase: AppDatabase,
    @ApplicationContext val context: Context,
    val sharedPrefs: SharedPrefs
) : FolderRepository {

    /**
     * Both DAOs are taken from appDatabase on first use and reused after that; deleteFolder reads
     * appDatabase.filesDao directly rather than this field.
     */
    val foldersDao: FoldersDao by lazy { appDatabase.foldersDao }
    val filesDao: FilesDao by lazy { appDatabase.filesDao }

    /**
     * Read from SharedPrefs once, on first use, and cached for the life of this instance, so a
     * later change to filesCalLocation is not seen here; capture, delete and record all build
     * their paths from this one value.
     */
    private val calLocationUri: String by lazy { sharedPrefs.filesCalLocation }

    /**
     * Creates an empty file named IMG_ plus the current time in milliseconds plus .jpg under
     * calLocationUri and wraps it in a content Uri through FileProvider; any failure, such as a
     * missing directory or an authority FileProvider does not know, returns null.
     */
    override fun createCaptureImageUri(context: Context): Uri? {
        return try {
            val file = File(calLocationUri + "/IMG_" + System.currentTimeMillis() + ".jpg")
            // The result of createNewFile is ignored, so a file that already has that name is
            // reused.
            file.createNewFile()

            FileProvider.getUriForFile(
                context, "com.example.calculator.provider", file
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun deleteUri(uri: Uri?) {
        if (uri == null) return
        try {
            // The capture Uri names a file in the capture directory; a null name or any other
            // failure is swallowed, so deletion is best effort.
            File(calLocationUri, uri.lastPathSegment!!).delete()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null for an empty name or for a name exactly equal, case included, to one already in
     * curList; only curList is checked, not the database. The insert runs under runBlocking, so
     * the calling thread waits until it finishes.
     */
    override fun createFolder(
        newFolderName: String,
        curList: ArrayList<FolderM>,
        curSparseArray: SparseArray<FolderM>
    ): FolderM? {
        if (newFolderName.isEmpty()) {
            return null
        }

        for (i in curList) {
            if (i.name == newFolderName) {
                return null
            }
        }

        // Built fresh for each new folder, so no two folders share one list instance.
        val newSortPriorityList = arrayListOf<Int>()
            .apply {
                for (i in 1..50000) add(i)
            }
        // One above the highest sortId in curList, whatever order it is shown in; a highest
        // sortId of 7 gives 8, and an empty list starts at 1.
        val newSortId = if (curList.isEmpty()) 1 else curList.maxOf { it.sortId } + 1

        // The primary key is passed as 0 and replaced below by the insert result. The eleventh
        // argument is a new random UUID string, so two folders with the same other fields still
        // differ in it.
        val folderM = FolderM(
            0,
            newSortId,
            newFolderName,
            FOLDER_SORT_N_A,
            System.currentTimeMillis(),
            "",
            NOT_HIDDEN_TYPE,
            arrayListOf(),
            newSortPriorityList,
            "",
            UUID.randomUUID().toString(),
            0
        )

        val insertResult = runBlocking {
            foldersDao.insertFolderM(folderM)
        }

        // A result above 0 becomes the new key. If the insert returns 12, the SparseArray gains
        // key 12 and the folder is added to the end of curList. A result of 0 or less leaves both
        // collections unchanged and returns null.
        return if (insertResult > 0) {
            val newFolderM = folderM.copy(primaryKey = insertResult.toInt())
            curSparseArray.put(newFolderM.primaryKey, newFolderM)
            curList.add(newFolderM)
            // Returns a second copy, equal to the one stored in the collections but a different
            // object, so editing the returned folder does not change curList's entry.
            folderM.copy(primaryKey = insertResult.toInt())
        } else {
            null
        }
    }

    /**
     * Records a file already in the capture directory as an image FileM whose parent key is
     * folderM.primaryKey. A null Uri returns false at once; a null last path segment or a failed
     * insert is caught and also returns false.
     */
    override fun createImageItemInCurrentFolder(imageUri: Uri?, folderM: FolderM): Boolean {
        if (imageUri == null) {
            return false
        }

        try {
            // Only the name and length of the captured file are read.
            val file = File(calLocationUri, imageUri.lastPathSegment!!)

            // runBlocking keeps the insert synchronous, so the returned Boolean shows whether it
            // threw.
            runBlocking {
                // file.length() is 0 when the file does not exist, so a missing capture still gets
                // a row with size 0. The created and modified times come from two separate clock
                // reads and can differ by a millisecond.
                val fileItem = FileM(
                    0,
                    file.name,
                    "jpg",
                    TYPE_IMAGE,
                    folderM.primaryKey,
                    file.length(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    NOT_HIDDEN_TYPE,
                    "$calLocationUri/${file.name}",
                    NOT_ENCRYPTED_TYPE,
                    false,
                    0L,
                    0L,
                    file.name,
                    0,
                    "$calLocationUri/${file.name}"
                )

                filesDao.insertFileM(fileItem)
            }

            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * When collected, waits PROCESS_DELAY, loads the folders on the IO dispatcher in the sort
     * order SharedPrefs holds at that moment, and emits one DataState with a GetFoldersView and an
     * empty message.
     */
    override fun getFolders(stateEvent: FoldersStateEvent): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            delay(PROCESS_DELAY)

            val folders = withContext(Dispatchers.IO) {
                // getFolderFuncBySortType returns a query function; invoke() runs it here, inside
                // the IO context.
                FileTypeUtils.getFolderFuncBySortType(sharedPrefs.folderSortType, foldersDao).invoke()
            }

            // Indexes the folders by primaryKey for lookup by key; if two folders shared a key,
            // the later one in the list would win.
            val folderMMap = SparseArray<FolderM>()
            for (i in folders) {
                folderMMap.put(i.primaryKey, i)
            }

            // The folders are copied into a new ArrayList, so the view state does not share the
            // list the query returned.
            emit(
                DataState(
                    stateEvent = stateEvent,
                    viewState = FoldersViewState(
                        getFoldersView = FoldersViewState.GetFoldersView(
                            folders = ArrayList(folders),
                            foldersSparseArray = folderMMap
                        )
                    ),
                    message = Message(false, "", false)
                )
            )
        }
    }

    /**
     * Works like getFolders, but also makes the caller's curList match the freshly sorted result
     * before it emits a GetSortedFoldersView.
     */
    override fun getSortedFolders(
        stateEvent: FoldersStateEvent,
        curList: ArrayList<FolderM>
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            delay(PROCESS_DELAY)

            val foldersList = withContext(Dispatchers.IO) {
                FileTypeUtils.getFolderFuncBySortType(sharedPrefs.folderSortType, foldersDao).invoke()
            }

            val folderMMap = SparseArray<FolderM>()
            for (i in foldersList) {
                folderMMap.put(i.primaryKey, i)
            }
            // Replaces curList's contents with the sorted folders.
            curList.clear()
            curList.addAll(foldersList)

            // The emitted list is a separate copy, so later changes to curList do not reach it.
            emit(
                DataState(
                    stateEvent = stateEvent,
                    viewState = FoldersViewState(
                        getSortedFoldersView = FoldersViewState.GetSortedFoldersView(
                            folders = ArrayList(foldersList),
                            foldersSparseArray = folderMMap
                        )
                    ),
                    message = Message(false, "", false)
                )
            )
        }
    }

    /**
     * Accepts only DeleteFolderStateEvent; any other event fails the cast, and the flow throws
     * when collected. The folder is deleted only when getFilesNameAsc returns no files for its
     * key. A folder holding even one file gets the must-be-empty message and an empty
     * FoldersViewState instead.
     */
    override fun deleteFolder(stateEvent: FoldersStateEvent): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            val folderMToDelete =
                (stateEvent as FoldersStateEvent.DeleteFolderStateEvent).folderM

            val filesInFolder = appDatabase.filesDao.getFilesNameAsc(folderMToDelete.primaryKey)
            if (filesInFolder.isNotEmpty()) {
                // folder has files
                emit(
                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(),
                        message = Message(
                            false,
                            CURRENT_LANGUAGE.sorry_folder_must_be_empty_to_delete,
                            true
                        )
                    )
                )
            } else {
                // The delete runs on the IO dispatcher; on success the deleted folder is returned
                // in DeleteFolderView together with the success text.
                val deleteResponse = withContext(Dispatchers.IO) {
                    foldersDao.deleteFolderM(folderMToDelete)
                }

                emit(
                    if (deleteResponse >= 0) {
                        DataState(
                            stateEvent = stateEvent,
                            viewState = FoldersViewState(
                                deleteFolderView = FoldersViewState.DeleteFolderView(
                                    folderM = folderMToDelete
                                )
                            ),
                            message = Message(
                                false,
                                CURRENT_LANGUAGE.deleted_successfully,
                                true
                            )
                        )
                    } else {
                        DataState(
                            stateEvent = stateEvent,
                            viewState = FoldersViewState(),
                            message = Message(
                                false,
                                CURRENT_LANGUAGE.couldnt_delete_due_to_error,
                                true
                            )
                        )
                    }
                )
            }

        }
    }

    override fun changePassword(stateEvent: FoldersStateEvent.ChangePasswordStateEvent): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            // The database gets a copy with the new password; the caller's folderM changes only
            // once the update has changed a row.
            val folderWithNewPassword = stateEvent.folderM.copy(password = stateEvent.newPassword)
            val updateResult = foldersDao.updateFolderM(folderWithNewPassword)

            // Any positive row count is success, and the view state then carries the caller's
            // updated folderM. On failure the view state is empty and the message's first flag is
            // true.
            emit(
                if (updateResult > 0) {
                    stateEvent.folderM.password = stateEvent.newPassword

                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(
                            changePasswordView = FoldersViewState.ChangePasswordView(
                                folderM = stateEvent.folderM
                            )
                        ),
                        message = Message(
                            false,
                            CURRENT_LANGUAGE.password_set_successfully,
                            true
                        )
                    )
                } else {
                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(),
                        message = Message(
                            true,
                            CURRENT_LANGUAGE.password_could_not_be_set_please_try_again,
                            true
                        )
                    )
                }
            )

        }
    }

    override fun changeFolderName(stateEvent: FoldersStateEvent.ChangeFolderNameStateEvent): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            // The database gets a renamed copy; the caller's folderM is renamed only once the
            // update has changed a row.
            val renamedFolder =
                stateEvent.folderM.copy(name = stateEvent.newName)

            val updateResult = foldersDao.updateFolderM(renamedFolder)

            // Same success and failure handling as changePassword, with rename texts.
            emit(
                if (updateResult > 0) {
                    stateEvent.folderM.name = stateEvent.newName

                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(
                            changeFolderNameView = FoldersViewState.ChangeFolderNameView(
                                folderM = stateEvent.folderM
                            )
                        ),
                        message = Message(
                            false,
                            CURRENT_LANGUAGE.renamed_successfully,
                            true
                        )
                    )
                } else {
                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(),
                        message = Message(
                            true,
                            CURRENT_LANGUAGE.couldnt_rename_please_try_again,
                            true
                        )
                    )
                }
            )
        }
    }

    /**
     * Writes folderM as given and emits nothing, so a collector sees the flow complete with no
     * DataState; the update runs only when the flow is collected.
     */
    override fun updateFolderWithoutNotifyUi(folderM: FolderM) =
        flow<DataState<FoldersViewState, FoldersStateEvent>> {
            foldersDao.updateFolderM(folderM)
        }

    override fun setFolderSecretStatus(stateEvent: FoldersStateEvent.SetSecretStatusStateEvent): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            // The new password and the new hidden type go to the database together in one update.
            val folderWithNewStatus =
                stateEvent.folderM.copy(password = stateEvent.newPassword, isHidden = stateEvent.hiddenType)

            val updateResult = foldersDao.updateFolderM(folderWithNewStatus)

            // The text is chosen before the result is known: HIDDEN_TYPE selects the hidden text
            // and any other value selects the unhidden text. It is shown only on success.
            var message = CURRENT_LANGUAGE.folder_unhidden_successfully
            if (stateEvent.hiddenType == HIDDEN_TYPE) {
                message = CURRENT_LANGUAGE.folder_hidden_successfully
            }

            emit(
                if (updateResult > 0) {
                    // stateEvent.folderM is passed as given; this method does not change its
                    // fields.
                    DataState(
                        stateEvent = stateEvent,
                        viewState = FoldersViewState(
                            setFolderSecretView = FoldersViewState.SetFolderSecretView(
                                folderM = stateEvent.folderM
                            )
                        ),
                        message = Message(
                            false,
                            message,
                            true
                        )
                    )
                } else {
                    // On failure the folder's name is appended directly to the error text, and no
                    // viewState is passed.
                    DataState(
                        stateEvent = stateEvent,
                        message = Message(
                            true,
                            CURRENT_LANGUAGE.error_occured_in_hiding_unhiding_folder + stateEvent.folderM.name,
                            true
                        )
                    )
                }
            )
        }
    }

    /**
     * Renumbers folders by their position in stateEvent.folders, starting at 0. A list [A, B, C]
     * gives A sortId 0, B 1 and C 2, with one update per folder. The flow emits nothing.
     */
    override fun updateFolderDragAndDrop(
        stateEvent: FoldersStateEvent.UpdateDragDropEvent,
        curList: ArrayList<FolderM>
    ): Flow<DataState<FoldersViewState, FoldersStateEvent>> {
        return flow {
            for (index in stateEvent.folders.indices) {
                stateEvent.folders[index].sortId = index

                foldersDao.updateFolderM(stateEvent.folders[index])
            }
            // curList has to take the folders before stateEvent.folders is cleared; done the other
            // way round, curList would end up empty.
            curList.clear()
            curList.addAll(stateEvent.folders)
            // Clearing empties the event's own list, so the same event carries no folders
            // afterwards.
            stateEvent.folders.clear()
        }
    }

    /**
     * Inserts a hidden folder with sortId -1 and a fixed password, named in whatever language
     * CURRENT_LANGUAGE holds at the time of the call. Each call inserts another row and overwrites
     * the stored id.
     */
    override suspend fun createFavoritesFolder() {
        val favoritesId = foldersDao.insertFolderM(
            FolderM(
                0,
                -1,
                CURRENT_LANGUAGE.favorites,
                -1,
                -1L,
                FAVORITES_FOLDER_PASSWORD,
                HIDDEN_TYPE,
                arrayListOf(),
                arrayListOf(),
                "",
                CURRENT_LANGUAGE.favorites,
                0
            )
        )

        // toInt() keeps only the low 32 bits of the Long key returned by the insert.
        sharedPrefs.favoritesFolderId = favoritesId.toInt()
    }

    /**
     * Same as createFavoritesFolder, but with the fixed name Trash and TRASH_FOLDER_PASSWORD, and
     * the key is stored as trashFolderId.
     */
    override suspend fun createTrashFolder() {
        val trashFolderId = foldersDao.insertFolderM(
            FolderM(
                0,
                -1,
                "Trash",
                -1,
                -1L,
                TRASH_FOLDER_PASSWORD,
                HIDDEN_TYPE,
                arrayListOf(),
                arrayListOf(),
                "",
                "Trash",
                0
            )
        )

        sharedPrefs.trashFolderId = trashFolderId.toInt()
    }

    /**
     * Neither uris nor parent is read.
     */
    override suspend fun processUrisToEncryptAndSaveToDb(
        uris: List<Uri>,
        parent: String
    ) {
        // Intentionally does nothing.
    }
}
