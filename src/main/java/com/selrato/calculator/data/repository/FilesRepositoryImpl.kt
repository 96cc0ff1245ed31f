/*
 * Implements FilesRepository over AppDatabase. Each operation is a cold Flow that does its
 * database and disk work only when collected, and each one written out here emits at most one
 * DataState. That DataState pairs the triggering event with a FilesViewState and a Message. Files
 * point to folders through parentFolderId, and moves, trashing and deletes keep folder size counts
 * in step by lowering the old folder through lowerFolderSize. Moves and trashing also raise the
 * target folder. Lists carried on the event are changed in place and handed back in the view
 * state.
 */
package com.selrato.calculator.data.repository

import android.util.SparseArray

import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.TestingContants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FilesStateEvent
import com.selrato.calculator.utils.state.FilesViewState
import com.selrato.calculator.utils.state.Message

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Receives AppDatabase by injection; every DAO is reached through it, so all operations share that
 * one database instance.
 */
class FilesRepositoryImpl @Inject constructor(
    val appDatabase: AppDatabase
) : FilesRepository {

    /**
     * Read from appDatabase on first use and reused after that; folder access instead asks
     * appDatabase.foldersDao on each call.
     */
    val filesDao: FilesDao by lazy { appDatabase.filesDao }

    /**
     * Delegates to GetFilesFlow, given this repository and the event, by collecting it into this
     * builder's collector, so whatever it emits passes through unchanged.
     */
    override fun getFilesM(stateEvent: FilesStateEvent.GetFilesStateEvent) =
        flow<DataState<FilesViewState, FilesStateEvent>> { GetFilesFlow(this@FilesRepositoryImpl, stateEvent).collect(this) }

    override fun getFavorites(stateEvent: FilesStateEvent.GetFavoritesStateEvent): Flow<DataState<FilesViewState, FilesStateEvent>> =
        flow {
            delay(TestingContants.PROCESS_DELAY)
            val list = filesDao.getFavorites(true)
            // Maps each favorite's id to its position and row, e.g. rows [id 7, id 3] give 7 to
            // (0, row7) and 3 to (1, row3); a repeated id keeps only the later pair, and an empty
            // result gives an empty map.
            val ids = SparseArray<Pair<Int, FileM>>()
            list.forEachIndexed { index, currentFileM ->
                ids.put(currentFileM.id, Pair(index, currentFileM))
            }

            emit(
                DataState(
                    stateEvent,
                    FilesViewState(
                        getFavoritesView = FilesViewState.GetFavoritesView(
                            arrayListOf(*list.toTypedArray()),
                            ids
                        )
                    ),
                    Message(false, "", false)
                )
            )
        }

    /**
     * Writes the folder's size as given rather than adjusting it; if no folder has that key
     * nothing is written, and this flow never emits, so collectors only see completion.
     */
    override fun updateFolderSize(
        folderPrimaryKey: Int,
        folderSize: Int
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        val foldersDao = appDatabase.foldersDao
        foldersDao.getSingleFolderById(folderPrimaryKey)?.copy(
            size = folderSize
        )?.let {
            foldersDao.updateFolderM(it)
        }
    }

    override fun updateFileM(
        stateEvent: FilesStateEvent.UpdateFileStateEvent,
        curList: ArrayList<FileM>
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        delay(TestingContants.PROCESS_DELAY)
        val fileM = stateEvent.fileM
        val folderPrimaryKey = stateEvent.folderPrimaryKey
        // Found by equality before the update is written, so index is the last position in curList
        // that equals the new fileM, or -1 when none does.
        val index = curList.indexOfLast {
            it == fileM
        }
        // The DAO's return value is read as a count of changed rows; zero means nothing was
        // written.
        val i = filesDao.updateFileM(fileM)

        emit(
            if (i > 0 && index != -1) {
                // Success needs both a changed row and a match in curList; curList is then edited
                // in place and returned with the position, otherwise an error message is emitted
                // with an empty view state.
                curList[index] = fileM
                DataState(
                    stateEvent,
                    FilesViewState(
                        updateFileView = FilesViewState.UpdateFileView(
                            fileM = fileM,
                            pos = index,
                            files = curList
                        )
                    ),
                    Message(false, LanguagesObject.CURRENT_LANGUAGE.successfully_updated, false)
                )
            } else {
                DataState(
                    stateEvent,
                    FilesViewState(),
                    Message(true, LanguagesObject.CURRENT_LANGUAGE.couldnt_update, true)
                )
            }
        )
    }

    override fun deleteFileM(
        stateEvent: FilesStateEvent.DeleteFileStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        val deletableFiles = stateEvent.deleteableFiles
        // An empty selection ends the flow without emitting anything.
        if (deletableFiles.isEmpty()) {
            return@flow
        }
        val deletedFiles = ArrayList<FileM>()
        deletableFiles.forEach { currentFileM ->
            try {
                // Each file is handled inside its own try, so an exception at any step skips the
                // remaining steps for that file only and the loop moves on to the next one.
                val file = File(currentFileM.locationInCalculator)
                // The database row is removed and the file's own folder lowered by one only when
                // the file on disk was actually deleted. A failed delete leaves both untouched.
                if (file.delete()) {
                    filesDao.deleteFileM(currentFileM)
                    deletedFiles.add(currentFileM)
                    lowerFolderSize(currentFileM.parentFolderId)
                }
            } catch (ignored: java.lang.Exception) {}
        }

        // Only the files whose removal succeeded are reported as deleted.
        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    deleteFileView = FilesViewState.DeleteFileView(
                        deletedFiles = deletedFiles
                    )
                ),
                Message(false, LanguagesObject.CURRENT_LANGUAGE.files_deleted_successfully, true)
            )
        )
    }

    override fun renameFile(
        stateEvent: FilesStateEvent.RenameFileStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        val fileM = stateEvent.fileM
        val newName = stateEvent.newName
        // The event's own FileM is renamed before the write, so the caller's object holds the new
        // name even when the update changes no row.
        fileM.apply {
            name = newName
        }
        val i = filesDao.updateFileM(fileM)
        emit(
            if (i > 0)
                DataState(
                    stateEvent,
                    FilesViewState(
                        renameFileView = FilesViewState.RenameFileView(
                            fileM = fileM
                        )
                    ),
                    Message(false, LanguagesObject.CURRENT_LANGUAGE.renamed_successfully, true)
                )
            else
                DataState(
                    stateEvent,
                    FilesViewState(),
                    Message(true, LanguagesObject.CURRENT_LANGUAGE.couldnt_rename_please_try_again, true)
                )
        )
    }

    override fun updateFileSortType(
        stateEvent: FilesStateEvent.UpdateFileSortTypeStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        delay(TestingContants.PROCESS_DELAY)
        // Picks a query for the requested sort order and folder key, which is only run on the next
        // line, inside this flow.
        val func = FileTypeUtils.getFilesFuncBySortType(
            stateEvent.folderSortType,
            filesDao,
            stateEvent.folderPrimaryKey
        )
        val files = func()
        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    getSortedFilesView = FilesViewState.GetSortedFilesView(files)
                ),
                Message(false, "", false)
            )
        )
    }

    override fun moveToAnotherFolder(
        stateEvent: FilesStateEvent.MoveToAnotherFolderStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        delay(TestingContants.PROCESS_DELAY)
        val currentFiles = stateEvent.currentFiles
        // A null or empty current list stops here with no emission, before any folder lookup.
        if (currentFiles.isNullOrEmpty()) {
            return@flow
        }
        val foldersDao = appDatabase.foldersDao
        val movableFiles = stateEvent.movableFiles
        // Each move shifts one unit of size from the file's own folder to the new one, so files
        // picked on Favorites from several folders each lower their own; files already in the new
        // folder stay as they are.
        val newFolder = foldersDao.getFolderByPrimaryKey(stateEvent.newFolderId)!!
        // Because the copy carries the new parent, it still holds its old parentFolderId when
        // lowerFolderSize runs. Example: moving three files from folder 1 to folder 2 writes
        // folder 1 three times, one decrement each, and folder 2 once with +3.
        movableFiles.filter { it.parentFolderId != stateEvent.newFolderId }.forEach {
            filesDao.updateFileM(
                it.copy(
                    parentFolderId = stateEvent.newFolderId
                )
            )
            // Removal relies on equality with the original item, since the stored row is a copy.
            currentFiles.remove(it)
            lowerFolderSize(it.parentFolderId)
            // The target's count grows only in memory and is written once after the loop, even
            // when the filter left nothing to move.
            newFolder.size++
        }
        // The move view returns the shrunken current list rather than the moved files.
        foldersDao.updateFolderM(newFolder)

        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    moveToAnotherFolderView = FilesViewState.MoveToAnotherFolderView(
                        curList = currentFiles
                    )
                ),
                Message(false, LanguagesObject.CURRENT_LANGUAGE.moved_successfully, true)
            )
        )
    }

    override fun moveToTrash(
        stateEvent: FilesStateEvent.MoveToTrashStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        delay(TestingContants.PROCESS_DELAY)
        if (stateEvent.trashFiles.isEmpty()) {
            return@flow
        }
        val foldersDao = appDatabase.foldersDao
        val trashFiles = stateEvent.trashFiles
        val currentFiles = stateEvent.currentFiles
        // Like a move, each trashed file lowers its own folder's size by one and raises the
        // trash folder's by one.
        val trashFolder = foldersDao.getFolderByPrimaryKey(stateEvent.trashFolderId)!!
        // Unlike a move there is no filter, so every listed file is reparented to the trash folder
        // and counted.
        trashFiles.forEach {
            filesDao.updateFileM(
                it.copy(
                    parentFolderId = trashFolder.primaryKey
                )
            )
            currentFiles.remove(it)
            lowerFolderSize(it.parentFolderId)
            trashFolder.size++
        }
        foldersDao.updateFolderM(trashFolder)

        // Returns the trashed files themselves; currentFiles was already cut down in place above.
        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    moveToTrashView = FilesViewState.MoveToTrashView(trashFiles)
                ),
                Message(false, LanguagesObject.CURRENT_LANGUAGE.moved_to_trash_successfully, true)
            )
        )
    }

    override fun setAsFavorite(
        stateEvent: FilesStateEvent.SetAsFavoriteStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        // Flips the flag on the event's object, e.g. true becomes false, and the stored copy gets
        // the same value; the DAO result is not checked.
        stateEvent.fileM.isLiked = !stateEvent.fileM.isLiked
        filesDao.updateFileM(stateEvent.fileM.copy(
            isLiked = stateEvent.fileM.isLiked
        ))
        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    setAsFavoriteView = FilesViewState.SetAsFavoriteView(
                        likedFile = stateEvent.fileM
                    )
                ),
                Message(false, LanguagesObject.CURRENT_LANGUAGE.file_set_as_favorite, true)
            )
        )
    }

    override fun getFoldersToMoveFolder(
        stateEvent: FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        // Delegates like getFilesM, forwarding every emission of GetFoldersToMoveFolderFlow.
        GetFoldersToMoveFolderFlow(this@FilesRepositoryImpl, stateEvent).collect(this)
    }

    override fun setAsCover(
        stateEvent: FilesStateEvent.SetAsCoverStateEvent
    ) = flow<DataState<FilesViewState, FilesStateEvent>> {
        val fileM = stateEvent.fileM
        // Any mime type other than image or video emits only the refusal message with an empty
        // view state and skips the folder change.
        if (fileM.mimeTypeInt != FileTypeConstants.TYPE_IMAGE && fileM.mimeTypeInt != FileTypeConstants.TYPE_VIDEO) {
            emit(
                DataState(
                    stateEvent,
                    FilesViewState(),
                    Message(
                        false,
                        LanguagesObject.CURRENT_LANGUAGE.sorry_only_images_and_videos_can_be_set_as_cover_in_capital,
                        true
                    )
                )
            )
            return@flow
        }
        // The file's parent folder must exist, as the not-null assertion throws otherwise; its
        // thumbnailPath becomes the file's locationInCalculator and the copy is written back.
        appDatabase.foldersDao.let {
            it.getFolderByPrimaryKey(fileM.parentFolderId)!!.copy(
                thumbnailPath = fileM.locationInCalculator
            ).also { it1 ->
                it.updateFolderM(it1)
            }
        }

        emit(
            DataState(
                stateEvent,
                FilesViewState(
                    setAsCoverView = FilesViewState.SetAsCoverView(
                        fileM
                    )
                ),
                Message(false, "${fileM.name} ${LanguagesObject.CURRENT_LANGUAGE.set_as_folder_cover}", true)
            )
        )

    }

    /** Lowers by one the size of the folder a file has left, so each file counts against its own. */
    private suspend fun lowerFolderSize(folderId: Int) {
        // Re-read on every call, so several decrements on the same folder within one loop build on
        // each other instead of overwriting one another.
        val folder = appDatabase.foldersDao.getFolderByPrimaryKey(folderId)!!
        folder.size--
        appDatabase.foldersDao.updateFolderM(folder)
    }
}
