/*
 * Supplies the SQL type keywords, a database name, and the table and column names for six tables:
 * files, folders, language, passwords, settings and styles. Each property has a private setter and
 * is written only in the init block, so callers can read but never reassign them. Each column
 * value carries a numeric suffix that matches the number in its property name. Names like id_0 and
 * name_1 recur in several tables, so a column constant only identifies a column when paired with
 * its table-name constant.
 */
package com.selrato.calculator.utils.constants

object DatabaseConstants {
    var ACCENT_STYLES_4: String
        private set
    var ADDED_TIME_FILES_SQL_5: String
        private set
    var CIPHER_DB_NAME: String
        private set
    var CREATED_TIME_FILES_SQL_6: String
        private set
    var CREATED_TIME_FOLDER_3: String
        private set
    var DURATION_FILES_SQL_9: String
        private set
    var ELEMENTS_FOLDER_6: String
        private set
    var ENCRYPTED_FILES_SQL_10: String
        private set
    var EXTRA_PASSWORDS_2: String
        private set
    var FAKE1_PASSWORDS_3: String
        private set
    var FAKE2_PASSWORDS_4: String
        private set
    var FAKE3_PASSWORDS_5: String
        private set
    var FILES_SQL_TABLE_NAME: String
        private set
    var FOLDER_SQL_TABLE_NAME: String
        private set
    var ID_FILES_SQL_0: String
        private set
    var ID_FOLDER_0: String
        private set
    var ID_LANGUAGE_0: String
        private set
    var ID_PASSWORDS_0: String
        private set
    var ID_SETTINGS_0: String
        private set
    var ID_STYLES_0: String
        private set
    var ISENCRYPTED_FILES_SQL_8: String
        private set
    var ISHIDDEN_FILES_SQL_7: String
        private set
    var ISHIDDEN_FOLDER_5: String
        private set
    var LANGUAGE_SQL_TABLE_NAME: String
        private set
    var MIMETYPE_FILES_SQL_2: String
        private set
    var MXENCRYPTION_SIZE_SETTINGS_1: String
        private set
    var NAME_FILES_SQL_1: String
        private set
    var NAME_FOLDER_1: String
        private set
    var NAME_LANGUAGE_1: String
        private set
    var NAME_STYLES_1: String
        private set
    var OK_LANGUAGE_2: String
        private set
    var OK_LANGUAGE_3: String
        private set
    var PARENT_FOLDER_ID_FILES_SQL_3: String
        private set
    var PASSWORDS_SQL_TABLE_NAME: String
        private set
    var PASSWORD_FOLDER_4: String
        private set
    var PASSWORD_PASSWORDS_1: String
        private set
    var PREFERREDLANGUAGEID_SETTINGS_2: String
        private set
    var PREFERREDSTYLEID_SETTINGS_3: String
        private set
    var PRIMARY_STYLES_2: String
        private set
    var SECONDARY_STYLES_3: String
        private set
    var SETTINGS_SQL_TABLE_NAME: String
        private set
    var SHOULD_CLOSE_WHEN_SHAKE_SETTINGS_4: String
        private set
    var SIZE_FILES_SQL_4: String
        private set
    var SORT_TYPE_FOLDER_2: String
        private set
    /**
     * Upper-case type keywords held as plain strings, so any SQL text built from them gets them
     * verbatim.
     */
    var SQL_TYPE_INTEGER: String
        private set
    var SQL_TYPE_TEXT: String
        private set
    var STYLES_SQL_TABLE_NAME: String
        private set

    /**
     * Every property is assigned twice with identical literals, first here and again from the
     * second SQL_TYPE_INTEGER line onward. The second assignment is what remains after init, so
     * changing a value in this first pass alone has no effect.
     */
    init {
        SQL_TYPE_INTEGER = "INTEGER"
        SQL_TYPE_TEXT = "TEXT"
        CIPHER_DB_NAME = "34232232"
        FILES_SQL_TABLE_NAME = "files_sql"
        // Files table columns, with suffixes 0 through 10 in the order the property names number
        // them.
        ID_FILES_SQL_0 = "id_0"
        NAME_FILES_SQL_1 = "name_1"
        MIMETYPE_FILES_SQL_2 = "mimeType_2"
        PARENT_FOLDER_ID_FILES_SQL_3 = "parentFolderId_3"
        SIZE_FILES_SQL_4 = "size_4"
        ADDED_TIME_FILES_SQL_5 = "addedTime_5"
        CREATED_TIME_FILES_SQL_6 = "createdTime_6"
        ISHIDDEN_FILES_SQL_7 = "isHidden_7"
        ISENCRYPTED_FILES_SQL_8 = "isEncrypted_8"
        DURATION_FILES_SQL_9 = "duration_9"
        // The value is encrypted_name_10, so the stored column name carries a word the property
        // name leaves out.
        ENCRYPTED_FILES_SQL_10 = "encrypted_name_10"
        FOLDER_SQL_TABLE_NAME = "folder_sql"
        // The folder table reuses id_0 and name_1, the same strings as the files table's first two
        // columns.
        ID_FOLDER_0 = "id_0"
        NAME_FOLDER_1 = "name_1"
        SORT_TYPE_FOLDER_2 = "sortType_2"
        // The folder table's creation-time column is stored as time_3, without the word created.
        CREATED_TIME_FOLDER_3 = "time_3"
        PASSWORD_FOLDER_4 = "password_4"
        ISHIDDEN_FOLDER_5 = "isHidden_5"
        ELEMENTS_FOLDER_6 = "elements_6"
        // Besides id and name, the language table has two columns, ok_2 and ok_3, told apart only
        // by their suffix.
        LANGUAGE_SQL_TABLE_NAME = "language_sql"
        ID_LANGUAGE_0 = "id_0"
        NAME_LANGUAGE_1 = "name_1"
        OK_LANGUAGE_2 = "ok_2"
        OK_LANGUAGE_3 = "ok_3"
        // The passwords table has a main password column, an extra-passwords column, and three
        // fake columns numbered 3 to 5.
        PASSWORDS_SQL_TABLE_NAME = "passwords_sql"
        ID_PASSWORDS_0 = "id_0"
        PASSWORD_PASSWORDS_1 = "password_1"
        EXTRA_PASSWORDS_2 = "extraPasswords_2"
        FAKE1_PASSWORDS_3 = "fake1_3"
        FAKE2_PASSWORDS_4 = "fake2_4"
        FAKE3_PASSWORDS_5 = "fake3_5"
        // Settings table columns, with suffixes 0 to 4.
        SETTINGS_SQL_TABLE_NAME = "settings_sql"
        ID_SETTINGS_0 = "id_0"
        MXENCRYPTION_SIZE_SETTINGS_1 = "mxEncryptionSize_1"
        PREFERREDLANGUAGEID_SETTINGS_2 = "preferredLanguageId_2"
        PREFERREDSTYLEID_SETTINGS_3 = "preferredLanguageId_3"
        SHOULD_CLOSE_WHEN_SHAKE_SETTINGS_4 = "shouldCloseWhenShake_4"
        // The styles table has id, name and three further columns: primary_2, secondary_3 and
        // accent_4.
        STYLES_SQL_TABLE_NAME = "styles_sql"
        ID_STYLES_0 = "id_0"
        NAME_STYLES_1 = "name_1"
        PRIMARY_STYLES_2 = "primary_2"
        SECONDARY_STYLES_3 = "secondary_3"
        ACCENT_STYLES_4 = "accent_4"
        // Second pass with the same literals as the block above; these are the values the object
        // holds once init finishes.
        SQL_TYPE_INTEGER = "INTEGER"
        SQL_TYPE_TEXT = "TEXT"
        CIPHER_DB_NAME = "34232232"
        FILES_SQL_TABLE_NAME = "files_sql"
        ID_FILES_SQL_0 = "id_0"
        NAME_FILES_SQL_1 = "name_1"
        MIMETYPE_FILES_SQL_2 = "mimeType_2"
        PARENT_FOLDER_ID_FILES_SQL_3 = "parentFolderId_3"
        SIZE_FILES_SQL_4 = "size_4"
        ADDED_TIME_FILES_SQL_5 = "addedTime_5"
        CREATED_TIME_FILES_SQL_6 = "createdTime_6"
        ISHIDDEN_FILES_SQL_7 = "isHidden_7"
        ISENCRYPTED_FILES_SQL_8 = "isEncrypted_8"
        DURATION_FILES_SQL_9 = "duration_9"
        ENCRYPTED_FILES_SQL_10 = "encrypted_name_10"
        FOLDER_SQL_TABLE_NAME = "folder_sql"
        ID_FOLDER_0 = "id_0"
        NAME_FOLDER_1 = "name_1"
        SORT_TYPE_FOLDER_2 = "sortType_2"
        CREATED_TIME_FOLDER_3 = "time_3"
        PASSWORD_FOLDER_4 = "password_4"
        ISHIDDEN_FOLDER_5 = "isHidden_5"
        ELEMENTS_FOLDER_6 = "elements_6"
        LANGUAGE_SQL_TABLE_NAME = "language_sql"
        ID_LANGUAGE_0 = "id_0"
        NAME_LANGUAGE_1 = "name_1"
        OK_LANGUAGE_2 = "ok_2"
        OK_LANGUAGE_3 = "ok_3"
        PASSWORDS_SQL_TABLE_NAME = "passwords_sql"
        ID_PASSWORDS_0 = "id_0"
        PASSWORD_PASSWORDS_1 = "password_1"
        EXTRA_PASSWORDS_2 = "extraPasswords_2"
        FAKE1_PASSWORDS_3 = "fake1_3"
        FAKE2_PASSWORDS_4 = "fake2_4"
        FAKE3_PASSWORDS_5 = "fake3_5"
        SETTINGS_SQL_TABLE_NAME = "settings_sql"
        ID_SETTINGS_0 = "id_0"
        MXENCRYPTION_SIZE_SETTINGS_1 = "mxEncryptionSize_1"
        PREFERREDLANGUAGEID_SETTINGS_2 = "preferredLanguageId_2"
        PREFERREDSTYLEID_SETTINGS_3 = "preferredLanguageId_3"
        SHOULD_CLOSE_WHEN_SHAKE_SETTINGS_4 = "shouldCloseWhenShake_4"
        STYLES_SQL_TABLE_NAME = "styles_sql"
        ID_STYLES_0 = "id_0"
        NAME_STYLES_1 = "name_1"
        PRIMARY_STYLES_2 = "primary_2"
        SECONDARY_STYLES_3 = "secondary_3"
        ACCENT_STYLES_4 = "accent_4"
    }
}
