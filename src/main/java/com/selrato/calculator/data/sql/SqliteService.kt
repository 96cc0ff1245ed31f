/*
 * Declares typed operations for five encrypted tables: files, folders, languages, passwords and
 * settings. It also declares closing and re-keying the database. The list tables return rows as
 * BaseSqlModel lists. The passwords and settings tables return one object each.
 */
package com.selrato.calculator.data.sql

import com.selrato.calculator.model.sqlcipher.FileSql
import com.selrato.calculator.model.sqlcipher.FolderSql
import com.selrato.calculator.model.sqlcipher.LanguageSql
import com.selrato.calculator.model.sqlcipher.PasswordsSql
import com.selrato.calculator.model.sqlcipher.SettingsSql

interface SqliteService {

    fun insertFILESSql(fileSql: FileSql): Boolean

    fun insertManyFILESSql(filesSql: List<FileSql>): Boolean

    /**
     * Rows arrive as BaseSqlModel, so a caller that needs FileSql fields has to cast each element.
     */
    fun getFILESSql(): List<BaseSqlModel>

    fun deleteFILESSql(id: Int): Boolean

    fun deleteAllFILESql(): Boolean

    fun updateIsHiddenFILESql(id: Int, newIsHidden: Int): Boolean

    fun updateEncryptionFILESql(id: Int, newIsEncrypted: Int): Boolean

    fun updateParentFolderIdFILESql(id: Int, newParentId: Int): Boolean

    fun insertFOLDERSSql(folderSql: FolderSql): Boolean

    fun getFOLDERSSql(): List<BaseSqlModel>

    /**
     * Folders are deleted by passing the whole FolderSql, while files are deleted by id.
     */
    fun deleteFOLDERSSql(folderSql: FolderSql): Boolean

    fun updateIsHiddenFOLDERSSql(id: Int, newIsHidden: Int): Boolean

    /**
     * The new folder elements are passed as a single String value.
     */
    fun updateFOLDERSElementsSql(folderId: Int, newElement: String): Boolean

    fun deleteAllFOLDERS(): Boolean

    fun insertLanguageSql(languageSql: LanguageSql): Boolean

    fun updateLanguageSql(languageSql: LanguageSql): Boolean

    fun deleteLanguageSql(languageSql: LanguageSql): Boolean

    fun getLanguagesSql(): List<BaseSqlModel>

    fun deleteAllLanguagesSql(): Boolean

    //passwords table
    fun getPasswordsSql(): PasswordsSql

    fun updatePasswordsSql(passwordsSql: PasswordsSql): Boolean

    fun deletePasswords(): Boolean

    //settings table
    fun getSettingsSql(): SettingsSql

    fun updateSettingsSql(settingsSql: SettingsSql): Boolean

    fun deleteSettingsSql(): Boolean

    //db methods
    fun closeDb(): Boolean

    /**
     * Takes only the new password, with no old one to confirm against.
     */
    fun changePassword(newPassword: String): Boolean
}
