/*
 * Opens a password-encrypted SQLCipher database file and offers generic insert, query, update and
 * delete helpers that take a table name. The file lives at parentDbPath/CIPHER_DB_NAME. On every
 * open it creates its six tables if they are missing. Each public operation first calls the
 * synchronized getDatabaseInstance, which reuses the handle in the database field or opens a new
 * one. closeDb clears that field, and changePassword updates currentPassword, so the next open
 * uses the new key. Failures are logged and returned as false, null or a possibly partial list,
 * not thrown.
 */
package com.selrato.calculator.data.sql

import android.app.Application
import android.content.ContentValues

import com.selrato.calculator.utils.constants.DatabaseConstants

import javax.inject.Inject
import javax.inject.Singleton

import net.sqlcipher.Cursor
import net.sqlcipher.database.SQLiteDatabase

import timber.log.Timber

/**
 * parentDbPath defaults to the app's files directory, and the database file name is appended to it
 * on every open.
 */
@Singleton
class MSqlCipherDatabaseImpl @Inject constructor(
    val application: Application,
    val password: String,
    val parentDbPath: String = application.filesDir.path
) : MSqlCipherDatabase {

    /**
     * These are exposed as vars with private setters, so outside code can read the values 1, 2 and
     * 3 but cannot change them.
     */
    companion object {
        var INT_PROPERTY_TYPE = 1
            private set
        var LONG_PROPERTY_TYPE = 2
            private set
        var STRING_PROPERTY_TYPE = 3
            private set
    }

    /**
     * This must be declared before database because property initializers run in order. The
     * database initializer reads currentPassword, and it would still be unset if this came later.
     */
    private var currentPassword: String = password

    /**
     * This opens the file during construction. Inside getDatabaseInstance the field is still null
     * at this point, so the open really happens. If it fails, the field stays null and the next
     * call retries.
     */
    private var database: SQLiteDatabase? = getDatabaseInstance()

    /**
     * Synchronized so two threads cannot both see a null field and open the file twice.
     */
    @Synchronized
    override fun getDatabaseInstance(): SQLiteDatabase? {
        Timber.d("Alex{MSqlCipherDatabase} getDatabaseInstance")
        if (database != null) {
            return database
        }
        try {
            // SQLCipher's native libraries must be loaded before openOrCreateDatabase can decrypt
            // or create the file.
            SQLiteDatabase.loadLibs(application)
            database = SQLiteDatabase.openOrCreateDatabase(
                "$parentDbPath/${DatabaseConstants.CIPHER_DB_NAME}", currentPassword, null
            )
            Timber.d("dbpath{MSqliteDatabaseImpl}: $parentDbPath/${DatabaseConstants.CIPHER_DB_NAME}")

            // This runs on every open, not only the first one. Each statement is "create table if
            // not exists", so a file that already has the tables is left as it is.
            database?.let {
                createFileSqlTable(it)
                createFolderSqlTable(it)
                createLanguageSqlTable(it)
                createPasswordsSqlTable(it)
                createSettingsSqlTable(it)
                createStylesSqlTable(it)
            }

            return database
        } catch (e: Exception) {
            // Any open failure, such as a wrong password, ends here and returns null. Every public
            // method then returns its failure value.
            Timber.d("Alex{getDatabaseInstance}: ${e.cause}")
        }
        return null

    }

    override fun insertToSql(tableName: String, baseSqlModel: BaseSqlModel): Boolean {
        try {
            getDatabaseInstance()?.let {
                Timber.d("Alex{insertToSql}: database not null")
                // insert returns the new row id, or -1 on failure, so a positive value means a row
                // was added.
                return it.insert(tableName, null, baseSqlModel.toContentValues()) > 0
            }
        } catch (e: Exception) {
            Timber.d("Alex:{insertToSql} threwException")
            Timber.d("Alex{MSqlCipherDatabaseImpl}: $e")
        }
        return false
    }

    override fun getValuesFromSql(
        tableName: String,
        converter: (cursor: Cursor) -> BaseSqlModel
    ): List<BaseSqlModel> {
        val result: MutableList<BaseSqlModel> = ArrayList()
        try {
            getDatabaseInstance()?.let {
                // The table name is placed into the SQL text unescaped, so it must be a plain
                // identifier.
                val cursor = it.rawQuery("select * from $tableName", null)
                try {
                    cursor.moveToFirst()
                    // For an empty table, moveToFirst leaves the cursor after the last row, so an
                    // empty list is returned.
                    if (cursor.isAfterLast) {
                        return result
                    }

                    while (true) {
                        // The converter gets the cursor already on the current row and must not
                        // move it, or this loop would skip rows.
                        result.add(converter(cursor))
                        if (!cursor.moveToNext()) break
                    }
                    return result
                } finally {
                    // The cursor is closed both on a normal return and when the converter throws.
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // If the converter throws partway through, the rows built so far are still returned.
            // For example, a failure on the third row returns two models.
            Timber.d("Alex{MSqlCipherDatabaseImpl}: $e")
        }
        return result
    }

    override fun deleteFromSql(tableName: String, idColumnName: String, id: Int): Boolean {
        try {
            getDatabaseInstance()?.let {
                // The id is bound as an argument, not placed into the SQL. A result of zero
                // deleted rows is reported as false.
                return it.delete(tableName, "$idColumnName=?", arrayOf<Any?>(id)) > 0
            }
        } catch (e: Exception) {

            Timber.d("Alex{MSqlCipherDatabaseImpl.deleteFromSql}: ")
        }
        return false
    }

    override fun insertMany(tableName: String, models: List<BaseSqlModel>): Boolean {
        try {
            getDatabaseInstance()?.let {
                // All inserts share one transaction, so either every row is committed or none is.
                it.beginTransaction()
                var allInserted = true
                models.forEach { model ->
                    Timber.d("Alex{MSqlCipherDatabaseImpl}: trying to insert many")
                    if (it.insert(tableName, null, model.toContentValues()) == -1L) allInserted = false
                }
                // If any insert returned -1, the transaction is not marked successful, and
                // endTransaction rolls back every row. An empty list commits nothing and returns
                // true.
                if (allInserted) it.setTransactionSuccessful()
                it.endTransaction()
                return allInserted
            }
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabaseImpl.insertMany}: $e")
        }
        return false
    }

    override fun updateSingleColumn(
        tableName: String,
        updatingColumn: String,
        idColumn: String,
        id: Int,
        newValue: String
    ): Boolean {
        try {
            getDatabaseInstance()?.let {
                Timber.d("Alex{MSqlCipherDatabaseImpl.updateIsHidden}: updateIsHidden")
                val values = ContentValues()
                // The new value is always stored as a String, whatever the column's declared type.
                values.put(updatingColumn, newValue)
                return it.update(
                    tableName,
                    values,
                    "$idColumn=?",
                    arrayOf(id.toString())
                ) > 0
            }
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabaseImpl.updateIsHidden}: $e")
        }
        return false
    }

    override fun updateARow(
        tableName: String,
        idColumn: String,
        id: Int,
        baseSqlModel: BaseSqlModel
    ): Boolean {
        try {
            getDatabaseInstance()?.let {
                // Every column that toContentValues supplies is overwritten in each row whose
                // idColumn equals id.
                return it.update(
                    tableName,
                    baseSqlModel.toContentValues(),
                    "$idColumn=?",
                    arrayOf(id.toString())
                ) > 0
            }
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabase.updateRow}: $e")
        }
        return false
    }

    override fun deleteAll(tableName: String): Boolean {
        try {
            getDatabaseInstance()?.let {
                // execSQL gives no row count, so this returns true even when the table was already
                // empty.
                it.execSQL("delete from $tableName")
                return true
            }
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabaseImpl.deleteAll}: $e")
        }
        return false
    }

    override fun closeDb(): Boolean {
        try {
            // If no handle is open, getDatabaseInstance opens the file first, and the call then
            // closes it.
            getDatabaseInstance()?.let {
                it.close()
            }
            // Clearing the field makes the next call reopen the file with the current
            // password.
            database = null
            return true
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabaseImpl.closeDb[NOT CLOSED]} $e")
        }
        return false
    }

    //To change encryption password
    override fun changePassword(newPassword: String): Boolean {
        try {
            getDatabaseInstance()?.let {
                Timber.d("Alex{MSqlCipherDatabaseImpl}: changePassword")
                // This re-keys the open file and keeps the new password for a reopen after
                // closeDb.
                it.changePassword(newPassword)
                // This is reached only if the re-key did not throw. On an exception,
                // currentPassword keeps the old key, which still matches the file.
                currentPassword = newPassword
                return true
            }
        } catch (e: Exception) {
            Timber.d("Alex{MSqlCipherDatabaseImpl}[EXCEPTION]: changePassword: $e")
        }
        return false
    }

    /*
    *
    *
    *
    * Private Functions Below
    *
    *
    * */

    private fun createFileSqlTable(db: SQLiteDatabase): Boolean {
        //FileSql TABLE
        return createTableIfNotExists(
            db, DatabaseConstants.FILES_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_FILES_SQL_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.NAME_FILES_SQL_1} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.MIMETYPE_FILES_SQL_2} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.PARENT_FOLDER_ID_FILES_SQL_3} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.SIZE_FILES_SQL_4} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.ADDED_TIME_FILES_SQL_5} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.CREATED_TIME_FILES_SQL_6} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.ISHIDDEN_FILES_SQL_7} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.ISENCRYPTED_FILES_SQL_8} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.DURATION_FILES_SQL_9} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.ENCRYPTED_FILES_SQL_10} ${DatabaseConstants.SQL_TYPE_TEXT}"
            )
        )

    }

    /**
     * Each column string is a name followed by its SQL type. No primary key or other constraint is
     * declared here or in the other tables.
     */
    private fun createFolderSqlTable(db: SQLiteDatabase): Boolean {
        //FolderSql table
        return createTableIfNotExists(
            db, DatabaseConstants.FOLDER_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_FOLDER_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.NAME_FOLDER_1} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.SORT_TYPE_FOLDER_2} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.CREATED_TIME_FOLDER_3} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.PASSWORD_FOLDER_4} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.ISHIDDEN_FOLDER_5} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.ELEMENTS_FOLDER_6} ${DatabaseConstants.SQL_TYPE_TEXT}"
            )
        )

    }

    private fun createLanguageSqlTable(db: SQLiteDatabase): Boolean {
        //LanguageSql Table
        return createTableIfNotExists(
            db, DatabaseConstants.LANGUAGE_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_LANGUAGE_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.NAME_LANGUAGE_1} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.OK_LANGUAGE_2} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.OK_LANGUAGE_3} ${DatabaseConstants.SQL_TYPE_TEXT}"
            )
        )
    }

    /**
     * All six password columns are declared as TEXT.
     */
    private fun createPasswordsSqlTable(db: SQLiteDatabase): Boolean {
        //TABLES FOR PASSWORDS
        return createTableIfNotExists(
            db, DatabaseConstants.PASSWORDS_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_PASSWORDS_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.PASSWORD_PASSWORDS_1} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.EXTRA_PASSWORDS_2} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.FAKE1_PASSWORDS_3} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.FAKE2_PASSWORDS_4} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.FAKE3_PASSWORDS_5} ${DatabaseConstants.SQL_TYPE_TEXT}"
            )
        )

    }

    private fun createSettingsSqlTable(db: SQLiteDatabase): Boolean {
        //table for settings
        return createTableIfNotExists(
            db, DatabaseConstants.SETTINGS_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_SETTINGS_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.MXENCRYPTION_SIZE_SETTINGS_1} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.PREFERREDLANGUAGEID_SETTINGS_2} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.PREFERREDSTYLEID_SETTINGS_3} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.SHOULD_CLOSE_WHEN_SHAKE_SETTINGS_4} ${DatabaseConstants.SQL_TYPE_INTEGER}"
            )
        )

    }

    /**
     * The styles table is created on every open alongside the other five tables.
     */
    private fun createStylesSqlTable(db: SQLiteDatabase): Boolean {
        //TABLES FOR Styles
        return createTableIfNotExists(
            db, DatabaseConstants.STYLES_SQL_TABLE_NAME, listOf(
                "${DatabaseConstants.ID_STYLES_0} ${DatabaseConstants.SQL_TYPE_INTEGER}",
                "${DatabaseConstants.NAME_STYLES_1} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.PRIMARY_STYLES_2} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.SECONDARY_STYLES_3} ${DatabaseConstants.SQL_TYPE_TEXT}",
                "${DatabaseConstants.ACCENT_STYLES_4} ${DatabaseConstants.SQL_TYPE_TEXT}"
            )
        )

    }

    /**
     * Builds and runs a single "create table if not exists" statement from a table name and a list
     * of "name TYPE" column strings.
     */
    private fun createTableIfNotExists(
        db: SQLiteDatabase,
        tableName: String,
        columns: List<String>
    ): Boolean {
        var columnsForSql = ""
        // This joins all columns except the last with ", ". For example, ["a INTEGER", "b TEXT"]
        // becomes "a INTEGER, b TEXT".
        for (i in 0 until columns.size - 1) {
            columnsForSql += columns[i] + ", "
        }
        // The list must not be empty. Index -1 would throw outside the try below, and the
        // exception would reach getDatabaseInstance's catch.
        columnsForSql += columns[columns.size - 1]
        try {
            // When the table already exists, its old schema is kept, so new columns added to these
            // lists never reach existing files.
            db.execSQL("create table if not exists $tableName($columnsForSql)")
        } catch (e: Exception) {
            Timber.d("Alex{SqliteServiceImpl}: $e")
            return false
        }
        return false
    }
}
