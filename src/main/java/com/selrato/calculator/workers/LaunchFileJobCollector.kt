/*
 * Turns integer progress values from one file's encryption into database updates and a JSON
 * progress report on the worker. The success sentinel stores the file record and updates its
 * parent folder. It also removes the pending entry and deletes the source document. The failure
 * sentinel counts a try, then retries or drops the entry. Other values are reported as in
 * progress. The worker's DAOs, folder map, counters and gson instance are shared state that this
 * collector reads and changes.
 */
package com.selrato.calculator.workers

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.work.workDataOf
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustEncryptFile
import com.selrato.calculator.utils.EncryptFileUtils
import com.selrato.calculator.utils.WorkData
import com.selrato.calculator.utils.convertToJson
import com.selrato.calculator.workers.StorageToCalEncryptWorker.Companion.WORK_PROGRESS
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance serves one pending file; pair.first must be a FileM whose parentFolderId is a key
 * of worker.folders.
 */
class LaunchFileJobCollector constructor(
    private val worker: StorageToCalEncryptWorker,
    private val pair: Pair<kotlin.Any, kotlin.Any>,
    private val fileM: FileM,
    private val encFile: MustEncryptFile,
    private val jobKey: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an Int throws ClassCastException here.
        val gottenProgress = value as Int

        // The second WorkData argument encodes the outcome: -2 for success, -1 for failure and -3
        // for in progress.
        if (gottenProgress == EncryptFileUtils.SUCCESS_RESULT) {
            //first insert file in db then update....
            worker.filesDao.insertFileM(pair.first as FileM)
            // Stays empty unless this file becomes the folder's thumbnail, so listeners can tell
            // when the folder image changed.
            var tmpThumbnail = ""
            val folder: FolderM? = worker.folders[(pair.first as FileM).parentFolderId]
            // Throws if the parent folder is absent from the map; the count saved here is also
            // reported as the folder size.
            folder!!.size = folder.size + 1
            worker.foldersDao.updateFolderM(folder)
            //set thumbnail
            if (folder.thumbnailPath.isEmpty() || !File(folder.thumbnailPath).exists()) {
                // A folder gets a new thumbnail when its path is empty or points to a file that no
                // longer exists.
                tmpThumbnail = fileM.locationInCalculator
                folder.thumbnailPath = fileM.locationInCalculator
                worker.foldersDao.updateFolderM(folder)
            }
            //remove from db first, then delete the source file
            worker.encryptDao.deleteEncrypt(encFile)
            // The database entry is already gone, so a failed delete leaves the source file in
            // place without retrying.
            try {
                DocumentFile.fromSingleUri(
                    worker.applicationContext,
                    Uri.parse(encFile.srcUri)
                )
                    ?.delete()
            } catch (e: Exception) {
                //source file deletion failure is ignored
            }
            //update progress
            val docFileName =
                DocumentFile.fromSingleUri(worker.applicationContext, Uri.parse(encFile.srcUri))?.name
                    ?: ""
            // Both successes and failures advance this counter, so filesCount over filesTotalCount
            // measures processed files, not encrypted ones.
            worker.filesCount++
            val wd = WorkData(
                jobKey, -2, encFile.srcUri, -1, folder.primaryKey, folder.size, docFileName,
                tmpThumbnail, encFile.size, worker.filesTotalCount, worker.filesCount
            )
            val progress = convertToJson(wd, worker.gson)
            val data = workDataOf(WORK_PROGRESS to progress)
            worker.setProgress(data)
        } else if (gottenProgress == EncryptFileUtils.FAILURE_RESULT) {
            //if failed
            encFile.tries = encFile.tries + 1
            //it failed, so increment
            worker.filesCount++

            if (encFile.tries > 3) worker.encryptDao.deleteEncrypt(encFile)
            else worker.encryptDao.update(encFile)

            // The entry has already been kept for a retry or, after more than three tries (the
            // fourth failure), deleted.
            val wd = WorkData(
                jobKey, -1, "", -1, -1, -1, "", "", 0,
                worker.filesTotalCount, worker.filesCount
            )
            //update progress
            val progress = convertToJson(wd, worker.gson)
            val data = workDataOf(WORK_PROGRESS to progress)
            worker.setProgress(data)
        } else {
            //encryption in progress
            val wd = WorkData(
                jobKey, -3, encFile.srcUri, gottenProgress, -1,
                -1,
                DocumentFile.fromSingleUri(
                    worker.applicationContext, Uri.parse(encFile.srcUri)
                )?.name ?: "",
                "",
                encFile.size,
                worker.filesTotalCount,
                worker.filesCount
            )
            //update progress
            val progress = convertToJson(wd, worker.gson)
            // Any other value is reported as the current progress of this file, with no folder
            // fields.
            val data = workDataOf(WORK_PROGRESS to progress)
            worker.setProgress(data)
        }
    }
}
