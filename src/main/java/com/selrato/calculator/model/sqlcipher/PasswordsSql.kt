/*
 * Maps one passwords row, made of an id and five password strings, to ContentValues through
 * BaseSqlModel, with each value under its DatabaseConstants column key.
 */
package com.selrato.calculator.model.sqlcipher

import android.content.ContentValues
import androidx.core.content.contentValuesOf
import com.selrato.calculator.data.sql.BaseSqlModel
import com.selrato.calculator.utils.constants.DatabaseConstants

data class PasswordsSql(
    val id_0: Int = 0,
    var password_1: String,
    var extraPassword_2: String,
    var fake1_3: String,
    var fake2_4: String,
    var fake3_5: String
) : BaseSqlModel {
    override fun toContentValues(): ContentValues {
        return contentValuesOf(
            DatabaseConstants.ID_PASSWORDS_0 to id_0,
            DatabaseConstants.PASSWORD_PASSWORDS_1 to password_1,
            DatabaseConstants.EXTRA_PASSWORDS_2 to extraPassword_2,
            DatabaseConstants.FAKE1_PASSWORDS_3 to fake1_3,
            DatabaseConstants.FAKE2_PASSWORDS_4 to fake2_4,
            DatabaseConstants.FAKE3_PASSWORDS_5 to fake3_5
        )
    }
}
