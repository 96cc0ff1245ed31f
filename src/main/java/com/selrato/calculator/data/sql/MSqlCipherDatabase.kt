/*
 * Declares the operations on an encrypted SQLCipher database: insert, update, read, delete, rekey
 * and close. All of them except getDatabaseInstance and getValuesFromSql report success as a
 * Boolean. Rows go in as BaseSqlModel values and come back through a converter that the caller
 * supplies.
 */
package com.selrato.calculator.data.sql

import net.sqlcipher.Cursor
import net.sqlcipher.database.SQLiteDatabase

interface MSqlCipherDatabase {
    fun getDatabaseInstance(): SQLiteDatabase?

    fun insertToSql(tableName: String, baseSqlModel: BaseSqlModel): Boolean
    fun insertMany(tableName: String, models: List<BaseSqlModel>): Boolean

    fun updateARow(tableName: String,
                   idColumn: String, id: Int,
                   baseSqlModel: BaseSqlModel): Boolean

    fun updateSingleColumn(tableName: String,
                           updatingColumn: String,
                           idColumn: String,
                           id: Int,
                           newValue: String): Boolean

    /**
     * Each cursor row is turned into a model by the converter that is passed in.
     */
    fun getValuesFromSql(tableName: String,
                         converter: (Cursor) -> BaseSqlModel): List<BaseSqlModel>

    fun deleteFromSql(tableName: String,
                      columnName: String,
                      id: Int): Boolean

    fun deleteAll(tableName: String): Boolean

    fun changePassword(newPassword: String): Boolean
    fun closeDb(): Boolean
}
