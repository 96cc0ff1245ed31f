/*
 * Moves queued files out of the app's stored area to their destination URIs, then clears their
 * database records and reports progress through WorkManager. doWork reads the queue, caches the
 * parent folders, and feeds each file through a channel to five consumer coroutines. Each consumer
 * runs the move and turns every result code into database changes and a JSON progress message. The
 * queue is re-read after each round and the loop ends only when it is empty. The counters and
 * folder edits are shared by the consumers, so they change only under stateLock.
 */
package com.selrato.calculator.workers

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import androidx.hilt.Assisted
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.data.room.MustDecryptDao
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustDecryptFile
import com.selrato.calculator.utils.EncryptFileUtils
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.WorkData
import com.selrato.calculator.utils.convertToJson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ctx and params come from WorkManager as assisted arguments, and the DAOs and SharedPrefs are
 * injected alongside them.
 */
class CalToStorageDecryptWorker
constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val decryptDao: MustDecryptDao,
    private val foldersDao: FoldersDao,
    private val filesDao: FilesDao,
    val sharedPrefs: SharedPrefs
) :
    CoroutineWorker(ctx, params) {


    val password by lazy { sharedPrefs.password }
    // A single Gson instance is reused for every progress message this worker serializes.
    val gson by lazy { Gson() }
    private val maxEncryptionFileLength by lazy { sharedPrefs.maxFileLength }
    private val calLocationUri by lazy { sharedPrefs.filesCalLocation }

    // These are per-round counters sent with every progress message. They are reset at the start
    // of each round, and filesCount only changes under stateLock because all five consumers
    // increment it.
    var filesCount = 0
    var filesTotalCount = 0
    // Maps folder primary key to FolderM. It is assigned in doWork before any consumer starts, and
    // rebuilt from the database after each round so the next round sees the sizes already written.
    lateinit var folders: SparseArray<FolderM>
    // Serializes counter increments and folder edits. Without it, two consumers finishing files in
    // the same folder could both read the same size and lose a decrement.
    private val stateLock = Mutex()

    // Returns success in every path that reaches the end. WORK_ENDED_KEY is true only if the first
    // queue read found files; an empty queue skips the loop and reports false.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        val decySize: Int
        var decyFiles = decryptDao.getDecryptedFiles()
        decySize = decyFiles.size
        Timber.d("Robin.decySize=$decySize")

        folders = foldersOf(decyFiles)
        if (decyFiles.isNotEmpty()) {
            val workStartedData =
                Data.Builder().put(WORK_STARTED_KEY, WORK_STARTED).build()
            setProgress(workStartedData)
        }


        // Files that failed but were kept for another try come back in the next round
        while (decyFiles.isNotEmpty()) {
            // For example, a round of 7 files with 2 kept for retry starts the next round at total
            // 2 and count 0.
            filesCount = 0
            filesTotalCount = decyFiles.size

            // The buffer of 10 lets the producer run up to 10 files ahead of the consumers. The
            // channel closes after the last send, which ends every consumer's for loop.
            val pendingFiles: ReceiveChannel<MustDecryptFile> = produce(Dispatchers.Default, 10) {
                decyFiles.forEach {
                    send(it)
                }
            }
            // All five jobs read the same channel, so each file is received by exactly one of
            // them. The WORK_n key tells the listener which consumer sent a message.
            val job0 = launch(Dispatchers.IO) {
                launchFileJob(
                    WORK_1,
                    pendingFiles
                )
            }
            val job1 = launch(Dispatchers.IO) {
                launchFileJob(
                    WORK_2,
                    pendingFiles
                )
            }
            val job2 = launch(Dispatchers.IO) {
                launchFileJob(
                    WORK_3,
                    pendingFiles
                )
            }
            val job3 = launch(Dispatchers.IO) {
                launchFileJob(
                    WORK_4,
                    pendingFiles
                )
            }
            val job4 = launch(Dispatchers.IO) {
                launchFileJob(
                    WORK_5,
                    pendingFiles
                )
            }
            // Waiting for all five jobs ensures the queue re-read below sees every deletion and
            // retry update from this round.
            joinAll(
                job0,
                job1,
                job2,
                job3,
                job4
            )
            // Succeeded files and files past their try limit are gone from the queue; only updated
            // retries come back here.
            decyFiles = decryptDao.getDecryptedFiles()
            folders = foldersOf(decyFiles)
        }

        // Uses decySize from the first read, not the final empty list.
        val dataIfEnded =
            Data.Builder().put(
                WORK_ENDED_KEY,
                decySize != 0
            ).build()

        Result.success(dataIfEnded)
    }

    // Every folder a queued file comes from, hidden, Trash and Favorites ones included.
    private suspend fun foldersOf(files: List<MustDecryptFile>): SparseArray<FolderM> =
        convertToSparseArray(files.map { it.parentFolderId }.distinct()
            .mapNotNull { foldersDao.getFolderByPrimaryKey(it) })

    // Keys each folder by its primaryKey. If two folders share a key, the last one in the list
    // stays.
    private fun convertToSparseArray(folders: List<FolderM>): SparseArray<FolderM> {
        val sparse = SparseArray<FolderM>(folders.size)
        folders.forEach {
            sparse.put(it.primaryKey, it)
        }
        return sparse
    }


    // Runs until the channel is closed and drained. Each emitted result code is handled while the
    // file is still current, so a flow can emit several codes for one file.
    private suspend fun launchFileJob(
        jobKey: Int,
        channel: ReceiveChannel<MustDecryptFile>
    ) {
        for (file in channel) {
            processDecryptionMoveFromCal(file)
                .collect {
                    when (it) {
                        // Moved out: drop the stored copy and its records
                        EncryptFileUtils.SUCCESS_RESULT -> {
                            stateLock.withLock { filesCount++ }
                            // The queue record is removed first, so the file will not be retried
                            // even if a later step here throws.
                            decryptDao.deleteDecrypt(file)

                            // A failed delete of the stored copy is ignored, so the file record is
                            // still removed on the next line.
                            try {
                                val filein =
                                    File(file.locationInCalculator)
                                filein.delete()
                            } catch (e: Exception) {
                            }
                            filesDao.deleteFileByPrimaryKey(file.filePrimaryKeyInDb)
                            // This is null when the parent folder was not in the last loaded list;
                            // the size update is then skipped and the progress reports size 0.
                            // A cover that was this file is cleared.
                            val folder = folders.get(file.parentFolderId)
                            if (folder != null) stateLock.withLock {
                                // The write to the database stays inside the lock so the saved
                                // size matches the in-memory one.
                                folder.size = folder.size.minus(1)
                                if (folder.thumbnailPath == file.locationInCalculator) folder.thumbnailPath = ""
                                foldersDao.updateFolderM(
                                    folder
                                )
                            }
                            // The second field marks the message kind: -2 for a success, -1 for a
                            // failure, and -3 for any other code.
                            val data = convertToJson(
                                WorkData(
                                    jobKey,
                                    -2,
                                    file.destinationLocationUri,
                                    -1,
                                    file.parentFolderId,
                                    folder?.size ?: 0,
                                    file.name,
                                    "todo",
                                    file.fileLength,
                                    filesTotalCount,
                                    filesCount
                                ),
                                gson
                            )
                            val dataProgress =
                                Data.Builder().put(WORK_PROGRESS, data).build()

                            setProgress(dataProgress)
                        }
                        // Failed: retry later, give up after more than 3 tries
                        EncryptFileUtils.FAILURE_RESULT -> {
                            // For example, a file that arrives with tries 3 fails again, becomes 4
                            // and is dropped from the queue; a lower count is saved and retried
                            // next round.
                            file.tries++
                            stateLock.withLock { filesCount++ }
                            if (file.tries > 3) {
                                decryptDao.deleteDecrypt(file)
                            } else {
                                decryptDao.update(file)
                            }
                            val data =
                                convertToJson(
                                    WorkData(
                                        jobKey,
                                        -1,
                                        "",
                                        -1,
                                        -1,
                                        - 1,
                                        "",
                                        "",
                                        0,
                                        filesTotalCount,
                                        filesCount
                                    ), gson
                                )
                            val dataProgress =
                                Data.Builder().put(WORK_PROGRESS, data).build()
                            setProgress(dataProgress)
                        }
                        else -> {
                            // The raw code is passed in the fourth field, and filesCount is left
                            // unchanged for these messages.
                            val data =
                                convertToJson(
                                    WorkData(
                                        jobKey,
                                        -3,
                                        file.destinationLocationUri,
                                        it,
                                        -1,
                                        - 1,
                                        file.name,
                                        "",
                                        file.fileLength,
                                        filesTotalCount,
                                        filesCount
                                    ), gson
                                )
                            val dataProgress =
                                Data.Builder().put(WORK_PROGRESS, data).build()
                            setProgress(dataProgress)
                        }
                    }

                }
        }
    }

    // Re-emits every value from moveOutFromSecretDir unchanged. The flow is cold, so the move only
    // starts when launchFileJob collects it.
    private suspend fun processDecryptionMoveFromCal(
        decryptFile: MustDecryptFile
    ): Flow<Int> {
        return flow {
            EncryptFileUtils.moveOutFromSecretDir(
                applicationContext,
                decryptFile.locationInCalculator,
                decryptFile.name,
                decryptFile.mimeType,
                Uri.parse(decryptFile.destinationLocationUri)
            ).collect {
                emit(it)
            }
        }
    }

    // WORK_1 to WORK_5 are the job keys given to the five consumers, and the string values are the
    // keys used in the progress and output Data.
    companion object {
        val WORK_0 = 0
        val WORK_1 = 1
        val WORK_2 = 2
        val WORK_3 = 3
        val WORK_4 = 4
        val WORK_5 = 5
        val WORK_ENDED_KEY = "WORK_ENDED_KEY"
        val WORK_ENDED = 9
        val WORK_STARTED_KEY = "WORK_STARTED_KEY"
        val WORK_STARTED = 10
        val WORK_PROGRESS = "WORK_PROGRESS"

    }
}
