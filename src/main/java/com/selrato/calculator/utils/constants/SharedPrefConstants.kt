/*
 * Holds string keys for stored preference entries plus a few default string values; each key is
 * the package path followed by a suffix.
 */
package com.selrato.calculator.utils.constants

object SharedPrefConstants {

    val SHARED_PREF_KEY = "com.selrato.calculator.utils.constants.SHARED_PREF_KEY"
    val MAX_FILE_SIZE_FOR_ENCRYPTION =
        "com.selrato.calculator.utils.constants.MAX_FILE_SIZE_FOR_ENCRYPTION"
    val SECURED_PASSWORD_KEY_PREF =
        "com.selrato.calculator.utils.constants.SECURED_PASSWORD_KEY_PREF"

    val IS_FIRST_TIME_KEY =
        "com.selrato.calculator.utils.constants.IS_FIRST_TIME_KEY"

    /**
     * The key string ends in CALCULATOR_LOCATION_URI rather than this property's name; the string
     * value is what identifies the entry, so editing it changes the key.
     */
    val CALCULATOR_MAIN_LOCATION_URI =
        "com.selrato.calculator.utils.constants.CALCULATOR_LOCATION_URI"

    val CALCULATOR_DBS_LOCATION_URI =
        "com.selrato.calculator.utils.constants.CALCULATOR_DBS_LOCATION_URI"

    val CALCULATOR_FILES_LOCATION_URI =
        "com.selrato.calculator.utils.constants.CALCULATOR_FILES_LOCATION_URI"

    /**
     * The key string has a double underscore before KEY, unlike the property name; the string, not
     * the name, is the key used.
     */
    val DAY_NIGHT_MODE_KEY =
        "com.selrato.calculator.utils.constants.DAY_NIGHT_MODE__KEY"

    val THEME_KEY =
        "com.selrato.calculator.utils.constants.THEME_KEY"
    val REAL_THEME_ID_KEY =
        "com.selrato.calculator.utils.constants.REAL_THEME_ID_KEY"

    val FOLDER_SORT_TYPE_KEY =
        "com.selrato.calculator.utils.constants.FOLDER_SORT_TYPE_KEY"

    val IS_NAME_VISIBLE_KEY =
        "com.selrato.calculator.utils.constants.IS_NAME_VISIBLE_KEY"

    /**
     * A plain value rather than a key, unlike the entries around it.
     */
    val DEFAULT_SECURITY_PASSWORD = "1234"

    val TRASH_FOLDER_KEY =
        "com.selrato.calculator.utils.constants.TRASH_FOLDER_KEY"

    val FAVORITES_FOLDER_KEY =
        "com.selrato.calculator.utils.constants.FAVORITES_FOLDER_KEY"

    val LOCK_UNLOCK__KEY =
        "com.selrato.calculator.utils.constants.LOCK_UNLOCK__KEY"

    val TRASH_FOLDER_SORT_KEY =
        "com.selrato.calculator.utils.constants.TRASH_FOLDER_SORT_KEY"

    /**
     * FAKE1, FAKE2 and FAKE3 all hold the same string.
     */
    val FAKE1 = "12345"
    val FAKE2 = "12345"
    val FAKE3 = "12345"

}
