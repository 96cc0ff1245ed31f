package com.selrato.calculator.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets the database generate one, so every queued file keeps its own row.
 */
@Entity(tableName = "must_decrypt_files")
data class MustDecryptFile(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var filePrimaryKeyInDb: Int,
    var locationInCalculator: String,
    var destinationLocationUri: String,
    var fileLength: Long,
    var name: String,
    val mimeType: String,
    val parentFolderId: Int,
    var tries: Int
)
