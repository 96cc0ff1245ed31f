/*
 * Mutable row model for a folder that maps its seven fields to their column keys through
 * toContentValues for Android ContentValues writes. Defaults let callers leave out sort type,
 * hidden flag and elements, and elements_6 starts as an empty string.
 */
package com.selrato.calculator.model.sqlcipher

import android.content.ContentValues
import androidx.core.content.contentValuesOf
import com.selrato.calculator.data.sql.BaseSqlModel
import com.selrato.calculator.utils.constants.DatabaseConstants
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants

data class FolderSql(
	var id_0: Int,
	var name_1: String,
	var sortType_2: Int = FolderConstants.FOLDER_SORT_N_A,
	var created_time_3: Long,
	var password_4: String,
	var isHidden_5: Int = FileTypeConstants.HIDDEN_TYPE,
	var elements_6: String = ""
) : BaseSqlModel {
	/**
	 * Writes every field, defaults included, so each write supplies all seven columns.
	 */
	override fun toContentValues(): ContentValues {
		return contentValuesOf(
			DatabaseConstants.ID_FOLDER_0 to id_0,
			DatabaseConstants.NAME_FOLDER_1 to name_1,
			DatabaseConstants.SORT_TYPE_FOLDER_2 to sortType_2,
			DatabaseConstants.CREATED_TIME_FOLDER_3 to created_time_3,
			DatabaseConstants.PASSWORD_FOLDER_4 to password_4,
			DatabaseConstants.ISHIDDEN_FOLDER_5 to isHidden_5,
			DatabaseConstants.ELEMENTS_FOLDER_6 to elements_6
		)
	}
}
