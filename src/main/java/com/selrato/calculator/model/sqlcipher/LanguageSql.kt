/*
 * Maps one language row to ContentValues through BaseSqlModel, pairing each property with its
 * DatabaseConstants column key.
 */
package com.selrato.calculator.model.sqlcipher

import android.content.ContentValues
import androidx.core.content.contentValuesOf
import com.selrato.calculator.data.sql.BaseSqlModel
import com.selrato.calculator.utils.constants.DatabaseConstants

data class LanguageSql(
    var id_0: Int,
    var name_1: String,
    var ok_2: String,
    var ok_3: String
) : BaseSqlModel {
    /**
     * Reads the var fields at call time, so a later edit to any of them changes the next
     * ContentValues built.
     */
    override fun toContentValues(): ContentValues {
        return contentValuesOf(
            DatabaseConstants.ID_LANGUAGE_0 to id_0,
            DatabaseConstants.NAME_LANGUAGE_1 to name_1,
            DatabaseConstants.OK_LANGUAGE_2 to ok_2,
            DatabaseConstants.OK_LANGUAGE_3 to ok_3
        )
    }
}
