/*
 * Holds one file as a row of the Room table "files", and is parcelable so it can be passed between
 * Android components. The two @Ignore fields get no columns.
 */
package com.selrato.calculator.model.room

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "files")
data class FileM (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String,
    var mimeType: String,
    var mimeTypeInt: Int,
    var parentFolderId: Int,
    var size: Long,
    var addedTime: Long,
    var createdTime: Long,
    var isHidden: Int,
    var thumbNailPath: String,
    var isEncrypted: Int,
    var isLiked: Boolean,
    var duration: Long,
    var currentDur: Long,
    var nameInStorage: String,
    @Ignore
    var idInParentFolder: Int = 0,
    @Ignore
    var locationInCalculator: String
): Parcelable {
    /**
     * Only id, name and isLiked decide equality, so a change to size, thumbnail or any other field
     * alone leaves two files equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileM

        if (id != other.id) return false
        if (name != other.name) return false
        if (isLiked != other.isLiked) return false

        return true
    }

    /**
     * Equal files always share an id, so hashing on id alone keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return id
    }


}
