/*
 * Fetches every folder sorted by name ascending and emits one DataState that pairs that list with
 * the event's movableFiles, so a destination folder can be chosen for those files. After the fixed
 * processing delay, the query runs on the IO dispatcher through the implementation's folders DAO.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.utils.constants.TestingContants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FilesStateEvent
import com.selrato.calculator.utils.state.FilesViewState
import com.selrato.calculator.utils.state.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetFoldersToMoveFolderFlow(
    private val impl: FilesRepositoryImpl,
    private val stateEvent: FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent
) {

    suspend fun collect(collector: FlowCollector<DataState<FilesViewState, FilesStateEvent>>) {
        delay(TestingContants.PROCESS_DELAY)

        val allDirs = withContext(Dispatchers.IO) {
            // No filtering happens here, so every folder is returned.
            impl.appDatabase.foldersDao.getNameFoldersAsc()
        }

        val data = FilesViewState.GetFoldersToMoveToAnotherFolderView(
            allDirs,
            movableFiles = stateEvent.movableFiles
        )
        val res = FilesViewState(
            getFoldersToMoveToAnotherFolderView = data
        )
        val dataState = DataState(
            stateEvent as FilesStateEvent,
            res,
            message = Message(
                false,
                "",
                false
            )
        )
        collector.emit(dataState)
    }
}
