/*
 * Records pending encrypt and decrypt jobs as Room rows. Phone content URIs become encrypt rows
 * under a given folder, and stored files become decrypt rows that all point at one destination
 * URI. Each method first loads its whole pending table into a map keyed by source, skips inputs
 * already there, and inserts one row per remaining input. Nothing is encrypted or decrypted here.
 */
package com.selrato.calculator.data.repository

import android.content.Context
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustDecryptFile
import com.selrato.calculator.model.room.MustEncryptFile

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

class ProcessesRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase,
    @ApplicationContext val context: Context
) : ProcessesRepository {

    /**
     * Both DAOs are taken from the database only on first use.
     */
    private val mustEncryptDao by lazy { appDatabase.mustEncryptDao }
    private val decryptDao by lazy { appDatabase.mustDecryptDao }

    override suspend fun saveProcessCalToPhoneToDb(
        parent: FolderM, uris: List<String>, mimeType: Int
    ): List<MustEncryptFile> {
        val encryptFiles = mutableListOf<MustEncryptFile>()
        // The set of source URIs already in the encrypt table is built once before the loop, so
        // only URIs that are already stored get skipped.
        val mustEncryptFilesUris = hashMapOf<String, Boolean>()
        mustEncryptDao.getEncryptedFiles().forEach {
            mustEncryptFilesUris[it.srcUri] = true
        }
        try {
            uris.forEach { uri ->
                if (mustEncryptFilesUris[uri] == true) return@forEach
                // A URI that DocumentFile cannot wrap is skipped, with no row and no entry in the
                // result.
                val docFile = DocumentFile.fromSingleUri(context, Uri.parse(uri)) ?: return@forEach
                // When the provider gives no display name, a random UUID string is used so the row
                // still has a name.
                val name = docFile.name ?: UUID.randomUUID().toString()
                val fileToEncrypt = MustEncryptFile(
                    parentFolderId = parent.primaryKey,
                    srcUri = uri,
                    name = name,
                    size = docFile.length(),
                    mimeType = mimeType
                )
                // The insert comes before the add, so the returned list holds only rows that were
                // written. A throw stops the loop, and the catch below returns what was added so
                // far.
                mustEncryptDao.insertEncrypt(fileToEncrypt)
                encryptFiles.add(fileToEncrypt)
            }
        } catch (e: java.lang.Exception) {
            // On any exception the caller gets the rows inserted so far, returned below.
        }
        return encryptFiles
    }

    override suspend fun saveProcessOutOfCalToPhoneDb(
        files: List<FileM>, destinationUri: String
    ) {
        val queuedDecryptLocations = hashMapOf<String, Boolean>()
        // Pending decrypt jobs are keyed by locationInCalculator, so a file that is already queued
        // gets no second row, whatever its destination.
        decryptDao.getDecryptedFiles().forEach {
            queuedDecryptLocations[it.locationInCalculator] = true
        }
        // map is used only for its side effects and its result is dropped. Unlike the encrypt
        // method, any DAO exception reaches the caller.
        files.map { file ->
            if (queuedDecryptLocations[file.locationInCalculator] == true) return@map
            // The job copies the file's id, size, parent and mime type, and tries starts at 0.
            val fileToDecrypt = MustDecryptFile(
                locationInCalculator = file.locationInCalculator,
                destinationLocationUri = destinationUri,
                name = file.name,
                mimeType = file.mimeType,
                fileLength = file.size,
                parentFolderId = file.parentFolderId,
                filePrimaryKeyInDb = file.id,
                tries = 0
            )
            decryptDao.insertDecrypt(fileToDecrypt)
        }
    }
}
