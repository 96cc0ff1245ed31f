/*
 * Loads one folder's files from the files DAO in the order given by the event's sort type, indexes
 * them by file id, and emits a single DataState carrying both the list and the index. The caller
 * builds it with the repository implementation and a GetFilesStateEvent, then calls collect with a
 * FlowCollector. collect waits a fixed delay, runs the query on the IO dispatcher, builds the view
 * state, and emits once.
 */
package com.selrato.calculator.data.repository

import android.util.SparseArray
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.TestingContants
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.FilesStateEvent
import com.selrato.calculator.utils.state.FilesViewState
import com.selrato.calculator.utils.state.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GetFilesFlow(
    private val impl: FilesRepositoryImpl,
    private val stateEvent: FilesStateEvent.GetFilesStateEvent
) {

    suspend fun collect(
        collector: FlowCollector<DataState<FilesViewState, FilesStateEvent>>
    ) {
        // Every emission is held back by TestingContants.PROCESS_DELAY before the query starts.
        delay(TestingContants.PROCESS_DELAY)

        val parentId = stateEvent.folderPrimaryKey

        // The DAO call runs on Dispatchers.IO, and withContext returns the list to the collector's
        // own context.
        val list = withContext(Dispatchers.IO) {
            // Each sort constant maps to one DAO query: N gives name, T gives date and S gives
            // size, with A ascending and D descending.
            when (stateEvent.folderSortType) {

                FolderConstants.FOLDER_SORT_N_A -> {
                    impl.filesDao.getFilesNameAsc(parentId)
                }
                FolderConstants.FOLDER_SORT_N_D -> {
                    impl.filesDao.getFilesNameDesc(parentId)
                }

                FolderConstants.FOLDER_SORT_T_A -> {
                    impl.filesDao.getFilesDateAsc(parentId)
                }
                FolderConstants.FOLDER_SORT_T_D -> {
                    impl.filesDao.getFilesDateDesc(parentId)
                }
                FolderConstants.FOLDER_SORT_S_A -> {
                    impl.filesDao.getFilesSizeAsc(parentId)
                }
                FolderConstants.FOLDER_SORT_S_D -> {
                    impl.filesDao.getFilesSizeDesc(parentId)
                }

                else -> {
                    // Any unrecognised sort type falls back to the same name-ascending query as
                    // FOLDER_SORT_N_A.
                    impl.filesDao.getFilesNameAsc(parentId)
                }
            }
        }

        // Keys are file ids, and values pair the file's position in list with the file itself, so
        // a lookup by id also gives the row; for example, id 42 at index 3 is stored as 42 -> (3,
        // file).
        val sparseArrayData = SparseArray<Pair<Int, FileM>>()

        // An empty list leaves the sparse array empty, and two files with the same id would leave
        // only the later one.
        list.forEachIndexed() { index: Int, fileM: FileM ->
            sparseArrayData.put(fileM.id, Pair(index, fileM))
        }

        // ArrayList(list) copies the query result into a new mutable list for the view state.
        val viewState = FilesViewState.GetFilesView(
            ArrayList(list),
            sparseArrayData
        )

        val res = FilesViewState(viewState)

        // The cast widens the specific event to FilesStateEvent to match the DataState type, and
        // the Message uses fixed arguments.
        val newDataSt = DataState(stateEvent as FilesStateEvent, res, message = Message(
            false,
            "",
            false
        ))

        collector.emit(newDataSt)
    }


}
