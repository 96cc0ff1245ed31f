/*
 * Serves the trash screen by listing the files in the trash folder, deleting them from disk and
 * database, moving them to another folder, and listing the folders that can receive them. Each
 * public method returns a cold flow that emits a single DataState. That state pairs the triggering
 * event with a TrashViewState in which only the field for that request is filled, plus a Message
 * saying whether the UI should show its text. The trash folder id is read from SharedPrefs on
 * first use. Delete and move keep each folder row's size counter in step with the file rows they
 * change.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.TestingContants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.Message
import com.selrato.calculator.utils.state.TrashStateEvent
import com.selrato.calculator.utils.state.TrashViewState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrashRepositoryImpl
@Inject constructor(
    val appDatabase: AppDatabase,
    val sharedPrefs: SharedPrefs
) : TrashRepository {

    val filesDao: FilesDao by lazy {
        appDatabase.filesDao
    }

    val foldersDao: FoldersDao by lazy {
        appDatabase.foldersDao
    }

    // Read once per instance, so a later change to the stored trash folder id is not seen by this
    // repository.
    private val trashFolderId: Int by lazy {
        sharedPrefs.trashFolderId
    }

    override fun getTrashFiles(stateEvent: TrashStateEvent.GetTrashFilesStateEvent)
            : Flow<DataState<TrashViewState, TrashStateEvent>>  = flow {

        // Collectors receive nothing until this delay has passed.
        delay(TestingContants.PROCESS_DELAY)

        val folderId = trashFolderId
        // Files of the trash folder, ordered by the saved sort type
        val files = withContext(Dispatchers.IO) {
            // An unset or unknown sort type falls through to name ascending, the same query as
            // FOLDER_SORT_N_A.
            when (sharedPrefs.trashFolderSortType) {
                FolderConstants.FOLDER_SORT_N_A -> filesDao.getFilesNameAsc(folderId)
                FolderConstants.FOLDER_SORT_N_D -> filesDao.getFilesNameDesc(folderId)
                FolderConstants.FOLDER_SORT_T_A -> filesDao.getFilesDateAsc(folderId)
                FolderConstants.FOLDER_SORT_T_D -> filesDao.getFilesDateDesc(folderId)
                FolderConstants.FOLDER_SORT_S_A -> filesDao.getFilesSizeAsc(folderId)
                FolderConstants.FOLDER_SORT_S_D -> filesDao.getFilesSizeDesc(folderId)
                else -> filesDao.getFilesNameAsc(folderId)
            }
        }

        val viewState = TrashViewState(
            getTrashFilesView = TrashViewState.GetTrashFilesView(
                trashFiles = files
            )
        )

        // A plain listing has nothing to announce, so the message is marked not to be shown.
        val dataState: DataState<TrashViewState, TrashStateEvent> = DataState(
            stateEvent = stateEvent,
            viewState =  viewState,
            message = Message(
                isError = false,
                msgStr = "",
                shouldShow = false
            )
        )

        emit(dataState)
    }


    override fun deleteTrashFiles(
        stateEvent: TrashStateEvent.DeleteFilesFromTrashStateEvent
    ): Flow<DataState<TrashViewState, TrashStateEvent>>  = flow {

        delay(TestingContants.PROCESS_DELAY)

        val successFiles = ArrayList<FileM>()
        val files = stateEvent.files
        // The !! throws if no row exists for the trash id, ending the flow before any file is
        // touched.
        val trashFolder = foldersDao.getFolderByPrimaryKey(trashFolderId)!!
        for (i in files.indices) {
            try {
                val toBeDeleted = File(files[i].locationInCalculator)
                // delete() returns false for a file that is already gone, so the exists() check
                // counts a missing file as removed. For example, with three requested files where
                // one cannot be deleted, two rows go and the trash size drops by 2.
                val delete = toBeDeleted.delete() || !toBeDeleted.exists()
                // Only files whose disk copy was removed (or was already missing) are reported
                // back, and only their rows are removed; the others stay in the trash list.
                if (delete) {
                    successFiles.add(files[i])

                    filesDao.deleteFileM(files[i])
                    // The size is only changed on the in-memory folder object and is written once
                    // after the loop.
                    trashFolder.size--
                }
            } catch (e: Exception) {
            }
        }
        // Runs even when no file was removed, rewriting the folder with its unchanged size.
        foldersDao.updateFolderM(trashFolder)

        // The UI learns which of the requested files were actually removed from deletedFiles, not
        // from the message.
        val viewState = TrashViewState(
            deleteFilesFromTrashView = TrashViewState.DeleteFilesFromTrashView(
                deletedFiles = successFiles
            )
        )

        val dataState: DataState<TrashViewState, TrashStateEvent> = DataState(
            stateEvent = stateEvent,
            viewState = viewState,
            message = Message(
                isError = false,
                msgStr = LanguagesObject.CURRENT_LANGUAGE.files_deleted_successfully ,
                shouldShow = true
            )
        )

        emit(dataState)
    }



    override fun moveTrashFilesToFolder(stateEvent: TrashStateEvent.MoveFilesToFolderStateEvent):
            Flow<DataState<TrashViewState, TrashStateEvent>>  = flow{

        val parentId = stateEvent.parentFolderId
        // Each moved file shifts one unit of size from the trash folder to the chosen folder.
        val trashFolder = foldersDao.getFolderByPrimaryKey(trashFolderId)!!
        // The !! throws if parentId has no folder row, before any file is updated.
        val newFolder = foldersDao.getFolderByPrimaryKey(parentId)!!

        for (i in stateEvent.files.indices) {

            // Only the database row's parent changes; the file on disk stays where it is. Moving
            // two files lowers the trash size by 2 and raises the target's by 2.
            filesDao.updateFileM(stateEvent.files[i].copy(parentFolderId = parentId))
            trashFolder.size--
            newFolder.size++

        }
        // Both folder counters are saved only after every file row has been updated.
        foldersDao.updateFolderM(trashFolder)
        foldersDao.updateFolderM(newFolder)

        // The emitted list holds the request's original objects, which still carry their old
        // parentFolderId.
        val viewState = TrashViewState(
            moveFilesToFolderView = TrashViewState.MoveFilesToFolderView(
                stateEvent.files
            )
        )

        val dataState: DataState<TrashViewState, TrashStateEvent> = DataState(
            stateEvent = stateEvent,
            viewState = viewState,
            message = Message(
                isError = false,
                msgStr = LanguagesObject.CURRENT_LANGUAGE.file_s_moved_successfully,
                shouldShow = true
            )
        )

        emit(dataState)
    }


    override fun getFoldersToMove(
        stateEvent: TrashStateEvent.GetFoldersToMoveFolderStateEvent
    ): Flow<DataState<TrashViewState, TrashStateEvent>>  = flow {

        // Every folder is returned in name order without filtering, and movableFiles rides along
        // so the next move request can carry them.
        val folders = foldersDao.getNameFoldersAsc()

        val viewState = TrashViewState(
            getFoldersToMoveFolders = TrashViewState.GetFoldersToMoveFolders(
                folders = folders,
                movableFiles = stateEvent.movableFiles
            )
        )

        val dataState: DataState<TrashViewState, TrashStateEvent> = DataState(
            stateEvent = stateEvent,
            viewState = viewState,

            message = Message(
                isError = false,
                msgStr = "",
                shouldShow = false
            )
        )

        emit(dataState)
    }



}
