/*
 * Describes one row of the "folders" Room table and makes it Parcelable so a folder can be passed
 * between Android components. equals and hashCode compare only the scalar and string fields, not
 * the two image id lists. writeToParcel and CREATOR.createFromParcel handle the same fields in the
 * same order, and each list is written as its length followed by its elements. getFormattedDate
 * builds its text from the time field through TimeUtil.
 */
package com.selrato.calculator.model.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.constants.FolderConstants

@Entity(tableName= "folders")
data class FolderM(
    @PrimaryKey(autoGenerate = true)
    var primaryKey: Int = 0,
    var sortId: Int,
    var name: String,
    var sortType: Int = FolderConstants.FOLDER_SORT_N_A,
    var time: Long,
    var password: String,
    var isHidden: Int,

    // Ids of the images used in this folder for thumbnails
    var usedImageIds: ArrayList<Int>,
    // Ids of all image resources available for thumbnails
    var availableImageIds: ArrayList<Int>,
    // Path to the folder's thumbnail image
    var thumbnailPath: String,

    // name of the folder in the app storage
    var nameInStorage: String,
    // size of the folder
    var size: Int = 0
): Parcelable {

    /**
     * Two folders that differ only in usedImageIds or availableImageIds still count as equal,
     * because neither list is compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FolderM

        if (primaryKey != other.primaryKey) return false
        if (sortId != other.sortId) return false
        if (name != other.name) return false
        if (sortType != other.sortType) return false
        if (time != other.time) return false
        if (password != other.password) return false
        if (isHidden != other.isHidden) return false
        if (thumbnailPath != other.thumbnailPath) return false
        if (nameInStorage != other.nameInStorage) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal folders always give equal hashes; a field added to
     * one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = primaryKey
        result = 31 * result + sortId
        result = 31 * result + name.hashCode()
        result = 31 * result + sortType
        result = 31 * result + time.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + thumbnailPath.hashCode()
        result = 31 * result + nameInStorage.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    fun getFormattedDate(): String{
        // The month text and the day-and-year text are joined with nothing added between them.
        return TimeUtil.getMonthFromTime(time) + TimeUtil.getDayAndYearFromTime(time)
    }

    /**
     * Parcelable part of the data class
     */

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * Parcel stores values without names, so this write order must match the read order in
     * createFromParcel exactly, or later fields are read as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(primaryKey)
            writeInt(sortId)
            writeString(name)
            writeInt(sortType)
            writeLong(time)
            writeString(password)
            writeInt(isHidden)

            val usedListSize = usedImageIds.size
            val availableListSize = availableImageIds.size

            // The length goes before the elements so the reader knows how many ints to read; for
            // usedImageIds [4, 7] this writes 2, 4, 7.
            writeInt(usedListSize)
            for(i in usedImageIds){
                writeInt(i)
            }
            writeInt(availableListSize)
            for(i in availableImageIds){
                writeInt(i)
            }

            writeString(thumbnailPath)
            writeString(nameInStorage)
            writeInt(size)
        }
    }

    /**
     * Android finds the creator through the static field named CREATOR, which is why the companion
     * object has that name.
     */
    companion object CREATOR: Parcelable.Creator<FolderM> {
        override fun createFromParcel(parcel: Parcel): FolderM {
            val primaryKey = parcel.readInt()
            val sortId = parcel.readInt()
            // Throws if a null string was written; writeToParcel only writes these non-null String
            // properties.
            val name = parcel.readString()!!
            val sortType = parcel.readInt()
            val time = parcel.readLong()
            val password = parcel.readString()!!
            val isHidden = parcel.readInt()

            var listSize = parcel.readInt()
            val usedImageIds = arrayListOf<Int>()
            for(i in 0 until listSize){
                usedImageIds.add(parcel.readInt())
            }

            // listSize is reused here and now holds the length of availableImageIds.
            listSize = parcel.readInt()
            val availableImageIds = arrayListOf<Int>()
            for(i in 0 until listSize){
                availableImageIds.add(parcel.readInt())
            }

            val thumbnailPath = parcel.readString()!!
            val nameInStorage = parcel.readString()!!
            val size = parcel.readInt()

            return FolderM(primaryKey, sortId,
                name, sortType, time, password, isHidden, usedImageIds,
                availableImageIds, thumbnailPath, nameInStorage, size)
        }

        override fun newArray(size: Int): Array<FolderM?> {
            return arrayOfNulls(size)
        }
    }
}
