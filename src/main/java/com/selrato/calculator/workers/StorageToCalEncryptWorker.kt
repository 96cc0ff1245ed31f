/*
 * Brings files queued as MustEncryptFile rows into the app's storage directory and builds a FileM
 * record for each one. doWork reads the queue in rounds. In each round a producer coroutine turns
 * rows into FileM pairs while a single consumer writes each file through
 * EncryptFileUtils.moveToSecretDir and hands the results to LaunchFileJobCollector. The collectors
 * share folders, filesCount and filesTotalCount with this worker, so folders has to be set before
 * launchFileJob runs. Progress is posted through setProgress as JSON-encoded WorkData.
 */
package com.selrato.calculator.workers

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.SparseArray
import androidx.hilt.Assisted
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.data.room.MustEncryptDao
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustEncryptFile
import com.selrato.calculator.utils.EncryptFileUtils
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.UtilFunctions
import com.selrato.calculator.utils.WorkData
import com.selrato.calculator.utils.constants.FileTypeConstants.ENCRYPTED_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.NOT_ENCRYPTED_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.NOT_HIDDEN_TYPE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_MUSIC
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_UNKNOWN
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_VIDEO
import com.selrato.calculator.utils.convertToJson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope

/**
 * Context and WorkerParameters arrive through assisted injection; the DAOs and SharedPrefs come
 * from the worker factory.
 */
class StorageToCalEncryptWorker(
    @Assisted val ctx: Context,
    @Assisted val params: WorkerParameters,
    val encryptDao: MustEncryptDao,
    val foldersDao: FoldersDao,
    val filesDao: FilesDao,
    val sharedPrefs: SharedPrefs
) : CoroutineWorker(ctx, params) {

    /**
     * Lazy, so SharedPrefs is read on first access rather than when the worker is built.
     */
    val password by lazy { sharedPrefs.getPassword() }
    internal val gson by lazy { Gson() }
    /**
     * A value of -1 means no limit. With a limit of 100 MB, a 150 MB file is marked
     * NOT_ENCRYPTED_TYPE and a 50 MB file ENCRYPTED_TYPE.
     */
    private val maxEncryptionLength by lazy { sharedPrefs.getMaxFileLength() }
    /**
     * Can be null, in which case processEncryptionSaveToCal emits FAILURE_RESULT for every file.
     */
    private val calLocationUri by lazy { sharedPrefs.getFilesCalLocation() }
    /**
     * Counters shared with the collectors. filesTotalCount grows by each round's size, so rounds
     * of 5 and 2 files give 7.
     */
    internal var filesCount = 0
    internal var filesTotalCount = 0
    /**
     * Reading this before doWork assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var folders: SparseArray<FolderM>

    /**
     * WORK_1 is the job key of the one consumer and WORK_0 tags the entry posted for an unreadable
     * file. The STARTED and ENDED values travel under their matching keys.
     */
    companion object {
        val WORK_0 = 0
        val WORK_1 = 1
        val WORK_2 = 2
        val WORK_3 = 3
        val WORK_4 = 4
        val WORK_5 = 5
        val WORK_STARTED = 10
        val WORK_ENDED = 9
        val WORK_ENDED_KEY = "WORK_ENDED_KEY"
        val WORK_STARTED_KEY = "WORK_STARTED_KEY"

        val WORK_PROGRESS = "WORK_PROGRESS"
    }

    /**
     * supervisorScope gives the producer a scope and does not return the Result until that child
     * has finished.
     */
    override suspend fun doWork(): Result = supervisorScope {
        var encryptableFiles = encryptDao.getEncryptedFiles()
        val isDataAvailable = encryptableFiles.isNotEmpty()
        // Started progress is posted only when there is something to hide, as the decrypt worker
        // does.
        if (isDataAvailable) setProgress(workDataOf(WORK_STARTED_KEY to WORK_STARTED))
        // Without this set, rows that stay in the table after a round would be read again forever.
        // For example, round one handles ids 1 and 2 and id 3 is saved meanwhile; round two keeps
        // only 3, and round three finds nothing new.
        val tried = hashSetOf<Int>()
        // Rows saved while a round runs (files picked meanwhile) are hidden in the next round; each
        // row is tried once per run.
        while (encryptableFiles.isNotEmpty()) {
            encryptableFiles.forEach { tried.add(it.id) }
            // Every folder a queued file goes to, hidden, Trash and Favorites ones included.
            folders = convertToSparseArray(encryptableFiles.map { it.parentFolderId }.distinct()
                .mapNotNull { foldersDao.getFolderByPrimaryKey(it) })
            filesTotalCount += encryptableFiles.size
            // One consumer; its reports fill the progress dialog's first row.
            launchFileJob(WORK_1, fileMGeneratorChannel(encryptableFiles, this))
            // This runs only after launchFileJob has drained the channel, which happens when the
            // producer has gone through every row.
            encryptableFiles = encryptDao.getEncryptedFiles().filter { it.id !in tried }
        }
        // The flag reports whether anything was queued, not whether every file succeeded.
        Result.success(workDataOf(WORK_ENDED_KEY to isDataAvailable))
    }

    /**
     * A buffer of 10 lets getAsFileM prepare up to ten files ahead of the copy. The channel closes
     * once the forEach ends.
     */
    private suspend fun fileMGeneratorChannel(
        encryptableFiles: List<MustEncryptFile>,
        scope: CoroutineScope
    ): ReceiveChannel<Pair<FileM, MustEncryptFile>> =
        scope.produce(Dispatchers.Default, capacity = 10) {
            encryptableFiles.forEach {
                // File lookup, metadata reading and thumbnail saving for the row all happen here,
                // on Dispatchers.Default.
                val fileM = getAsFileM(it)
                if (fileM == null) {
                    // Unreadable source files are reported as an empty progress entry
                    setProgress(
                        workDataOf(
                            WORK_PROGRESS to convertToJson(
                                WorkData(WORK_0, -1, "", -1, -1, -1, "", "", 0L, 0, 0), gson
                            )
                        )
                    )
                } else {
                    // Suspends while the buffer already holds 10 pairs.
                    send(
                        Pair(fileM, it)
                    )
                }
            }
        }

    /**
     * Files are processed one at a time: the next pair is taken only after the previous flow has
     * finished collecting.
     */
    private suspend fun launchFileJob(
        jobKey: Int,
        channel: ReceiveChannel<Pair<FileM, MustEncryptFile>>
    ) {
        for (pair in channel) {
            val fileM = pair.first
            val encryptFile = pair.second
            val srcUri = encryptFile.srcUri

            // The collector finishes a file at -2 (done) and counts a failure at -1; any other
            // value is its percentage.
            processEncryptionSaveToCal(
                fileM = fileM,
                srcUri = srcUri
            ).collect(LaunchFileJobCollector(this, pair, fileM, encryptFile, jobKey))
        }
    }

    /**
     * A cold flow, so nothing is deleted or written until launchFileJob collects it.
     */
    private suspend fun processEncryptionSaveToCal(
        fileM: FileM,
        srcUri: String
    ): Flow<Any?> = flow {
        if (calLocationUri == null) { emit(EncryptFileUtils.FAILURE_RESULT); return@flow }
        // The same path as the FileM's locationInCalculator, since both are built from
        // calLocationUri and nameInStorage.
        val destFile = File("$calLocationUri/${fileM.nameInStorage}")
        // Any file already at that path is replaced by a new empty one before moveToSecretDir
        // writes to it.
        destFile.apply { if (this.exists()) this.delete() }
        destFile.createNewFile()

        // Each value from moveToSecretDir is handed to ProcessEncryptionSaveToCalCollector along
        // with this flow's collector.
        EncryptFileUtils.moveToSecretDir(
            appCtx = ctx,
            curLocUri = Uri.parse(srcUri),
            destFilePath = destFile.path
        ).collect(ProcessEncryptionSaveToCalCollector(this))
    }

    /**
     * Returns null when the source cannot be resolved, has no name, or any step throws.
     */
    private fun getAsFileM(file: MustEncryptFile): FileM? {
        try {
            val fromUri = FileTypeUtils.getFileFromUri(file.srcUri, false, ctx)
            fromUri ?: return null
            val name = fromUri.name ?: return null
            val extByName = FileTypeUtils.extractExtensionFromName(name)
            // The type stored in the queue row wins unless it is TYPE_UNKNOWN, in which case the
            // type is taken from the file name.
            val typeByName =
                if (file.mimeType != TYPE_UNKNOWN) file.mimeType
                else FileTypeUtils.getTypeFromName(name)

            val size = fromUri.length()
            val encryptionType = when {
                size > maxEncryptionLength && maxEncryptionLength != -1L -> NOT_ENCRYPTED_TYPE
                else -> ENCRYPTED_TYPE
            }
            // One generated string names both the thumbnail in the cache directory and the stored
            // copy.
            val nameInStorage = FileTypeUtils.generateUniqueString()
            val thumbNailPath = "${applicationContext.cacheDir.path}/${nameInStorage}"
            val originalFilePath = "$calLocationUri/${nameInStorage}"

            // Stays -1 for files that are not video or music, and when the duration cannot be
            // read.
            var duration = -1L

            if (typeByName == TYPE_VIDEO || typeByName == TYPE_MUSIC) {
                // A retriever serves one file: once released it cannot read the next one.
                val retriever = RetrieverFactory()
                try {
                    retriever.setDataSource(applicationContext, Uri.parse(file.srcUri))
                    duration =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                            ?: -1
                } catch (e: Exception) {
                } finally {
                    retriever.release()
                }
            }

            // Thumbnails are saved only for files that are neither video nor music.
            if (typeByName != TYPE_VIDEO && typeByName != TYPE_MUSIC)
                UtilFunctions.saveFileThumbNailToPath(
                    applicationContext,
                    Uri.parse(file.srcUri),
                    thumbNailPath
                )

            // mimeType falls back to the extension taken from the name when the resolved file has
            // no type.
            return FileM(
                nameInStorage = nameInStorage,
                name = name,
                mimeType = fromUri.type ?: extByName,
                mimeTypeInt = typeByName,
                size = size,
                locationInCalculator = originalFilePath,
                isEncrypted = encryptionType,
                isHidden = NOT_HIDDEN_TYPE,
                isLiked = false,
                parentFolderId = file.parentFolderId,
                addedTime = System.currentTimeMillis(),
                createdTime = fromUri.lastModified(),
                duration = duration,
                currentDur = 0,
                thumbNailPath = thumbNailPath
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Keyed by primaryKey; if two folders share a key, the later one replaces the earlier.
     */
    private fun convertToSparseArray(folders: List<FolderM>): SparseArray<FolderM> {
        val result = SparseArray<FolderM>(folders.size)
        folders.forEach { result.put(it.primaryKey, it) }
        return result
    }
}
