package com.selrato.calculator.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids aren't generated: callers set them, or rows default to 0 and collide.
 */
@Entity(tableName = "must_decrypt_files")
data class MustDecryptFile(
    @PrimaryKey(autoGenerate = false)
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
