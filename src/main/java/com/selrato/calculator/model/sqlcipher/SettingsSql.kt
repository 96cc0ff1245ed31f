/*
 * Maps one settings row to ContentValues through BaseSqlModel: an id, a Long size value, a
 * language id and an Int flag.
 */
package com.selrato.calculator.model.sqlcipher

import android.content.ContentValues
import androidx.core.content.contentValuesOf
import com.selrato.calculator.data.sql.BaseSqlModel
import com.selrato.calculator.utils.constants.DatabaseConstants

data class SettingsSql(
    var id_0: Int = 0,
    var mxEncryptionSize_1: Long,
    var preferredLanguageId_2: Int,
    var shouldCloseWhenShake_4: Int
) : BaseSqlModel {
    override fun toContentValues(): ContentValues {
        return contentValuesOf(
            DatabaseConstants.ID_SETTINGS_0 to id_0,
            DatabaseConstants.MXENCRYPTION_SIZE_SETTINGS_1 to mxEncryptionSize_1,
            DatabaseConstants.PREFERREDLANGUAGEID_SETTINGS_2 to preferredLanguageId_2,
            DatabaseConstants.SHOULD_CLOSE_WHEN_SHAKE_SETTINGS_4 to shouldCloseWhenShake_4
        )
    }
}
