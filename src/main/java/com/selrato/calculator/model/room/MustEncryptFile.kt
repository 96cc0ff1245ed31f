/*
 * Describes one row of the "must_encrypt_files" Room table, which records a source URI waiting to
 * be encrypted into a folder, with a retry count, size, name and mime type.
 */
package com.selrato.calculator.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "must_encrypt_files")
data class MustEncryptFile(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val parentFolderId: Int,
    val srcUri: String,
    var tries: Int = 0,
    var size: Long = 0,
    var name: String,
    var mimeType: Int
){
    /**
     * Only id, parentFolderId and srcUri decide equality, so entries that differ only in tries,
     * size, name or mimeType compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MustEncryptFile

        if (id != other.id) return false
        if (parentFolderId != other.parentFolderId) return false
        if (srcUri != other.srcUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + parentFolderId
        result = 31 * result + srcUri.hashCode()
        return result
    }
}
