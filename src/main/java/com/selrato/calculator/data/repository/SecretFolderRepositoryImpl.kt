/*
 * Turns secret-folder events into cold Flows that each emit a single DataState once collected: one
 * loads the folders for a password, one deletes a folder only when it holds no files, and one
 * clears a folder's hidden flag. Results travel as a SecretFolderViewState carrying only the view
 * for that operation, paired with a Message whose text comes from
 * LanguagesObject.CURRENT_LANGUAGE. Room access goes through foldersDao, taken lazily from
 * appDatabase. The load and delete calls on foldersDao run on Dispatchers.IO, while the file check
 * and the unhide update run in the collector's context.
 */
package com.selrato.calculator.data.repository

import android.content.Context
import android.util.SparseArray
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.TestingContants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.Message
import com.selrato.calculator.utils.state.SecretFolderStateEvent
import com.selrato.calculator.utils.state.SecretFolderStateEvent.DeleteSecretFolderStateEvent
import com.selrato.calculator.utils.state.SecretFolderStateEvent.GetSecretFoldersStateEvent
import com.selrato.calculator.utils.state.SecretFolderStateEvent.UnHideSecretFolderStateEvent
import com.selrato.calculator.utils.state.SecretFolderViewState
import com.selrato.calculator.utils.state.SecretFolderViewState.DeleteSecretFolderView
import com.selrato.calculator.utils.state.SecretFolderViewState.GetSecretFoldersView
import com.selrato.calculator.utils.state.SecretFolderViewState.UnHideSecretFolderView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SecretFolderRepositoryImpl
@Inject
constructor(
    val appDatabase: AppDatabase,
    @ApplicationContext val context: Context,
    val sharedPrefs: SharedPrefs
) : SecretFolderRepository {

    // Created on first use and then reused, so appDatabase.foldersDao is read once per repository
    // instance.
    val foldersDao: FoldersDao by lazy {
        appDatabase.foldersDao
    }

    override fun getSecretFolders(stateEvent: GetSecretFoldersStateEvent): Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>> = flow {
        // Waits the fixed TestingContants delay before the query; collectors see nothing until it
        // passes.
        delay(TestingContants.PROCESS_DELAY)

        val data = withContext(Dispatchers.IO) {
            // The event's password is the only argument; the list comes back already ordered by
            // the DAO.
            foldersDao.getSecretFoldersByNameAsc(stateEvent.password)
        }
        // Indexes the same folders by primaryKey for direct lookup; if two folders shared a key,
        // say 7, the later one in the list would replace the earlier at 7.
        val foldersSparseArray = SparseArray<FolderM>()
        for (folderM in data) {
            foldersSparseArray.put(folderM.primaryKey, folderM)
        }
        // shouldShow is false, so a successful load carries an empty, unshown message; folders is
        // a fresh ArrayList copy of the query result.
        emit(
            DataState(
                stateEvent = stateEvent,
                viewState = SecretFolderViewState(
                    getSecretFoldersView = GetSecretFoldersView(
                        folders = ArrayList(data),
                        foldersSparseArray = foldersSparseArray
                    )
                ),
                message = Message(
                    isError = false,
                    shouldShow = false,
                    msgStr = ""
                )
            )
        )
    }

    override fun deleteSecretFolder(stateEvent: DeleteSecretFolderStateEvent): Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>> = flow {
        val folderM = stateEvent.folderM
        // A folder with any file under its primaryKey is refused; this query runs in the
        // collector's context, not on Dispatchers.IO.
        if(appDatabase.filesDao.getFilesNameAsc(folderM.primaryKey).isNotEmpty()){
            emit(
                DataState(
                    stateEvent = stateEvent,
                    viewState = SecretFolderViewState(),
                    message = Message(
                        isError = false,
                        shouldShow = true,
                        msgStr = LanguagesObject.CURRENT_LANGUAGE.sorry_folder_must_be_empty_to_delete
                    )
                )
            )
            // Ends the flow after the refusal so the delete below never runs.
            return@flow
        }
        val deletedRows = withContext(Dispatchers.IO) {
            foldersDao.deleteFolderM(folderM)
        }
        // Any count of zero or more takes this branch; only a negative count reaches the error
        // message.
        val dataState: DataState<SecretFolderViewState, SecretFolderStateEvent> = if (deletedRows >= 0) {
            val cacheViewState = SecretFolderViewState(
                deleteSecretFolderView = DeleteSecretFolderView(folderM)
            )
            DataState(
                stateEvent = stateEvent,
                viewState = cacheViewState,
                message = Message(
                    isError = false,
                    shouldShow = true,
                    msgStr = LanguagesObject.CURRENT_LANGUAGE.deleted_successfully
                )
            )
        } else {
            // Shown to the user but flagged isError false, with an empty view state.
            DataState(
                stateEvent = stateEvent,
                viewState = SecretFolderViewState(),
                message = Message(
                    isError = false,
                    shouldShow = true,
                    msgStr = LanguagesObject.CURRENT_LANGUAGE.couldnt_delete_due_to_error
                )
            )
        }
        emit(dataState)
    }

    override fun unhideSecretFolder(stateEvent: UnHideSecretFolderStateEvent): Flow<DataState<SecretFolderViewState, SecretFolderStateEvent>> = flow {
        // copy keeps every other field, including primaryKey, so the update targets the same row
        // with only isHidden changed.
        val folder = stateEvent.folderM.copy(
            isHidden = FileTypeConstants.NOT_HIDDEN_TYPE
        )
        // Runs in the collector's context, unlike the DAO calls wrapped in withContext above.
        val response = foldersDao.updateFolderM(folder)

        emit(
            if (response >=0) {
                // The view carries stateEvent.folderM, not the updated copy, so its isHidden still
                // holds the value from before the update.
                DataState(
                    stateEvent = stateEvent,
                    viewState = SecretFolderViewState(
                        unHideSecretFolderView = UnHideSecretFolderView(stateEvent.folderM)
                    ),
                    message = Message(
                        isError = false,
                        shouldShow = true,
                        msgStr = LanguagesObject.CURRENT_LANGUAGE.folder_unhidden_successfully
                    )
                )
            }else{
                // No viewState is passed; the folder name is appended directly to the localized
                // text with no separator.
                DataState(
                    stateEvent = stateEvent,
                    message = Message(
                        isError = true,
                        shouldShow = true,
                        msgStr = LanguagesObject.CURRENT_LANGUAGE.error_occured_in_hiding_unhiding_folder + stateEvent.folderM.name
                    )
                )
            }
        )
    }


}
