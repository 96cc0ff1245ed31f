/*
 * Row model for one stored file that holds its metadata as immutable fields. toContentValues pairs
 * each field with its column key, so the row can be written through Android ContentValues.
 * Equality and hashing are hand-written rather than data-class generated, and both methods cover
 * exactly the same set of fields, which keeps equal objects on equal hashes.
 */
package com.selrato.calculator.model.sqlcipher

import android.content.ContentValues
import androidx.core.content.contentValuesOf
import com.selrato.calculator.data.sql.BaseSqlModel
import com.selrato.calculator.utils.constants.DatabaseConstants

/**
 * The flag fields are Int rather than Boolean, so they are stored as integers, and each numeric
 * suffix matches the suffix of its column constant.
 */
data class FileSql(
	val id_0: Int,
	val name_1: String,

	val mimeType_2: String,

	val parentFolderId_3: Int,
	val size_4: Long,
	val addedTime_5: Long,
	val createdTime_6: Long,

	val isHidden_7: Int,
	val isEncrypted_8: Int,

	val duration_9: Long,
	val encrypted_name_10: String
) : BaseSqlModel {
	/**
	 * Maps all eleven fields to their columns, and contentValuesOf chooses the typed put for each
	 * Int, Long or String value.
	 */
	override fun toContentValues(): ContentValues {
		return contentValuesOf(
			DatabaseConstants.ID_FILES_SQL_0 to id_0,
			DatabaseConstants.NAME_FILES_SQL_1 to name_1,
			DatabaseConstants.MIMETYPE_FILES_SQL_2 to mimeType_2,
			DatabaseConstants.PARENT_FOLDER_ID_FILES_SQL_3 to parentFolderId_3,
			DatabaseConstants.SIZE_FILES_SQL_4 to size_4,
			DatabaseConstants.ADDED_TIME_FILES_SQL_5 to addedTime_5,
			DatabaseConstants.CREATED_TIME_FILES_SQL_6 to createdTime_6,
			DatabaseConstants.ISHIDDEN_FILES_SQL_7 to isHidden_7,
			DatabaseConstants.ISENCRYPTED_FILES_SQL_8 to isEncrypted_8,
			DatabaseConstants.DURATION_FILES_SQL_9 to duration_9,
			DatabaseConstants.ENCRYPTED_FILES_SQL_10 to encrypted_name_10
		)
	}

	// encrypted_name_10 is left out of equality and hashing
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// A null other has a null javaClass, so a null argument returns false here.
		if (javaClass != other?.javaClass) return false

		other as FileSql

		// Checks the remaining fields in order and returns false at the first mismatch.
		if (id_0 != other.id_0) return false
		if (name_1 != other.name_1) return false
		if (mimeType_2 != other.mimeType_2) return false
		if (parentFolderId_3 != other.parentFolderId_3) return false
		if (size_4 != other.size_4) return false
		if (addedTime_5 != other.addedTime_5) return false
		if (createdTime_6 != other.createdTime_6) return false
		if (isHidden_7 != other.isHidden_7) return false
		if (isEncrypted_8 != other.isEncrypted_8) return false
		return duration_9 == other.duration_9
	}

	override fun hashCode(): Int {
		// Starts from id_0 and multiplies by 31 before adding each next field, so id 2 with a name
		// hash of 5 gives 31·2+5 = 67 after two steps, and Int overflow simply wraps.
		var result = id_0
		result = 31 * result + name_1.hashCode()
		result = 31 * result + mimeType_2.hashCode()
		result = 31 * result + parentFolderId_3
		result = 31 * result + size_4.hashCode()
		result = 31 * result + addedTime_5.hashCode()
		result = 31 * result + createdTime_6.hashCode()
		result = 31 * result + isHidden_7
		result = 31 * result + isEncrypted_8
		result = 31 * result + duration_9.hashCode()
		return result
	}
}
