/*
 * Holds one cursor-to-model converter lambda per table model, each building a model from the
 * cursor's current row by reading columns by position. They carry no state and can be handed to a
 * row-reading method that takes a converter. The column indexes must match each table's column
 * order.
 */
package com.selrato.calculator.data.sql

import android.database.Cursor

import com.selrato.calculator.model.sqlcipher.FileSql
import com.selrato.calculator.model.sqlcipher.FolderSql
import com.selrato.calculator.model.sqlcipher.LanguageSql
import com.selrato.calculator.model.sqlcipher.PasswordsSql
import com.selrato.calculator.model.sqlcipher.SettingsSql

/**
 * This class stores only closures, = functions.
 */
class ConvertersToSqlModel {
    companion object {

        /**
         * Column 0 is read as an int id and columns 1 to 5 as strings; the cursor must already be
         * on a row.
         */
        val PASSWORDS_SQL_CONVERTER: (Cursor) -> PasswordsSql = {
            PasswordsSql(
                it.getInt(0),
                it.getString(1),
                it.getString(2),
                it.getString(3),
                it.getString(4),
                it.getString(5)
            )
        }

        /**
         * Eleven positional reads: columns 0, 3, 7 and 8 as int, columns 4, 5, 6 and 9 as long,
         * and the rest as strings.
         */
        val FILE_SQL_CONVERTER: (Cursor) -> FileSql = {
            FileSql(
                it.getInt(0),
                it.getString(1),
                it.getString(2),
                it.getInt(3),
                it.getLong(4),
                it.getLong(5),
                it.getLong(6),
                it.getInt(7),
                it.getInt(8),
                it.getLong(9),
                it.getString(10)
            )
        }

        /**
         * Seven positional reads: columns 0, 2 and 5 as int, column 3 as long, and columns 1, 4
         * and 6 as strings.
         */
        val FOLDER_SQL_CONVERTER: (Cursor) -> FolderSql = {
            FolderSql(
                it.getInt(0),
                it.getString(1),
                it.getInt(2),
                it.getLong(3),
                it.getString(4),
                it.getInt(5),
                it.getString(6)
            )
        }

        /**
         * Column 0 is an int; columns 1 to 3 are strings.
         */
        val LANGUAGE_SQL_CONVERTER: (Cursor) -> LanguageSql = {
            LanguageSql(
                it.getInt(0),
                it.getString(1),
                it.getString(2),
                it.getString(3)
            )
        }

        /**
         * Reads columns 0, 1, 2 and 4 by position, with column 1 as a long.
         */
        val SETTINGS_SQL_CONVERTER: (Cursor) -> SettingsSql = {
            SettingsSql(
                it.getInt(0),
                it.getLong(1),
                it.getInt(2),
                it.getInt(4)
            )
        }
    }
}
