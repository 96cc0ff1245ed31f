/*
 * Builds fixed default rows from the sqlcipher model classes, created once on first access to the
 * object: one passwords row, one settings row and two language rows.
 */
package com.selrato.calculator.utils.constants

import com.selrato.calculator.model.sqlcipher.LanguageSql
import com.selrato.calculator.model.sqlcipher.PasswordsSql
import com.selrato.calculator.model.sqlcipher.SettingsSql

object DefaultValuesConstants {
    /**
     * The second and third arguments are both the default security password.
     */
    val DEFAULT_PASSWORD =
        PasswordsSql(
            1,
            SharedPrefConstants.DEFAULT_SECURITY_PASSWORD,
            SharedPrefConstants.DEFAULT_SECURITY_PASSWORD,
            SharedPrefConstants.FAKE1,
            SharedPrefConstants.FAKE2,
            SharedPrefConstants.FAKE3
        )

    val DEFAULT_SETTINGS =
        SettingsSql(
            1,
            0,
            0,
            0
        )

    /**
     * English has id 1 and Uzbek has id 2.
     */
    val ENLISH_LANGUAGE_DEFAULT =
        LanguageSql(
            1,
            "English",
            "Ok",
            "Agree"
        )

    val UZBEK_LANGUAGE =
        LanguageSql(
            2,
            "O'zbekcha",
            "Ho'p",
            "Roziman"
        )
}
