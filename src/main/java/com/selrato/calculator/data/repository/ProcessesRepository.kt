/*
 * Declares suspending database steps for two processes. One saves picked uris under a parent
 * folder and returns MustEncryptFile entries; the other records files sent to a destination uri.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustEncryptFile

interface ProcessesRepository {

    suspend fun saveProcessCalToPhoneToDb(
        parent: FolderM,
        uris: List<String>,
        mimeType: Int
    ): List<MustEncryptFile>

    suspend fun saveProcessOutOfCalToPhoneDb(
        files: List<FileM>,
        destinationUri: String
    )
}
