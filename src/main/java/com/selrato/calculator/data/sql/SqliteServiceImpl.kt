/*
 * Maps each table's operations (files, folders, languages, passwords, settings) onto the generic
 * calls of one shared MSqlCipherDatabase, supplying the table name, the column constants and a
 * converter that turns rows into models. The read methods for languages, passwords and settings
 * first check whether their table is empty and, if so, insert defaults, so these reads can write
 * to the database. Passwords and settings are treated as single-row tables: reads return only the
 * first row, and a settings update first runs the same ensure-default read to find the id of the
 * row to overwrite.
 */
package com.selrato.calculator.data.sql

import com.selrato.calculator.data.sql.ConvertersToSqlModel.Companion.FILE_SQL_CONVERTER
import com.selrato.calculator.data.sql.ConvertersToSqlModel.Companion.FOLDER_SQL_CONVERTER
import com.selrato.calculator.data.sql.ConvertersToSqlModel.Companion.LANGUAGE_SQL_CONVERTER
import com.selrato.calculator.data.sql.ConvertersToSqlModel.Companion.PASSWORDS_SQL_CONVERTER
import com.selrato.calculator.data.sql.ConvertersToSqlModel.Companion.SETTINGS_SQL_CONVERTER
import com.selrato.calculator.model.sqlcipher.FileSql
import com.selrato.calculator.model.sqlcipher.FolderSql
import com.selrato.calculator.model.sqlcipher.LanguageSql
import com.selrato.calculator.model.sqlcipher.PasswordsSql
import com.selrato.calculator.model.sqlcipher.SettingsSql
import com.selrato.calculator.utils.constants.DatabaseConstants.ELEMENTS_FOLDER_6
import com.selrato.calculator.utils.constants.DatabaseConstants.FILES_SQL_TABLE_NAME
import com.selrato.calculator.utils.constants.DatabaseConstants.FOLDER_SQL_TABLE_NAME
import com.selrato.calculator.utils.constants.DatabaseConstants.ID_FILES_SQL_0
import com.selrato.calculator.utils.constants.DatabaseConstants.ID_FOLDER_0
import com.selrato.calculator.utils.constants.DatabaseConstants.ID_LANGUAGE_0
import com.selrato.calculator.utils.constants.DatabaseConstants.ID_PASSWORDS_0
import com.selrato.calculator.utils.constants.DatabaseConstants.ID_SETTINGS_0
import com.selrato.calculator.utils.constants.DatabaseConstants.ISENCRYPTED_FILES_SQL_8
import com.selrato.calculator.utils.constants.DatabaseConstants.ISHIDDEN_FILES_SQL_7
import com.selrato.calculator.utils.constants.DatabaseConstants.ISHIDDEN_FOLDER_5
import com.selrato.calculator.utils.constants.DatabaseConstants.LANGUAGE_SQL_TABLE_NAME
import com.selrato.calculator.utils.constants.DatabaseConstants.PARENT_FOLDER_ID_FILES_SQL_3
import com.selrato.calculator.utils.constants.DatabaseConstants.PASSWORDS_SQL_TABLE_NAME
import com.selrato.calculator.utils.constants.DatabaseConstants.SETTINGS_SQL_TABLE_NAME
import com.selrato.calculator.utils.constants.DefaultValuesConstants.DEFAULT_PASSWORD
import com.selrato.calculator.utils.constants.DefaultValuesConstants.DEFAULT_SETTINGS
import com.selrato.calculator.utils.constants.DefaultValuesConstants.ENLISH_LANGUAGE_DEFAULT
import com.selrato.calculator.utils.constants.DefaultValuesConstants.UZBEK_LANGUAGE

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Singleton scope makes every injected caller share this instance, and with it the same
 * mSqlCipherDatabase.
 */
@Singleton
class SqliteServiceImpl @Inject constructor (
    var mSqlCipherDatabase: MSqlCipherDatabase
): SqliteService {
  // ================================================================================ Global Below

  override fun closeDb() = mSqlCipherDatabase.closeDb()
  /**
   * The Boolean result comes straight from mSqlCipherDatabase.
   */
  override fun changePassword(newPassword: String): Boolean =
      mSqlCipherDatabase.changePassword(newPassword)


  // ================================================================================ FILESSql Below
  override fun getFILESSql(): List<BaseSqlModel> =
      mSqlCipherDatabase.getValuesFromSql(FILES_SQL_TABLE_NAME, FILE_SQL_CONVERTER)
  /**
   * The return type is inferred from insertToSql, which the folder insert below returns as a
   * Boolean.
   */
  override fun insertFILESSql(fileSql: FileSql) =
      mSqlCipherDatabase.insertToSql(FILES_SQL_TABLE_NAME, fileSql)

  /**
   * Matches rows by the ID_FILES_SQL_0 column only.
   */
  override fun deleteFILESSql(id: Int): Boolean =
      mSqlCipherDatabase.deleteFromSql(FILES_SQL_TABLE_NAME, ID_FILES_SQL_0, id)


  /**
   * The whole list is passed in one insertMany call, and its single Boolean is returned.
   */
  override fun insertManyFILESSql(filesSql: List<FileSql>): Boolean {
    return mSqlCipherDatabase.insertMany(FILES_SQL_TABLE_NAME, filesSql)
  }
  override fun updateIsHiddenFILESql(id: Int, newIsHidden: Int): Boolean {
     // updateSingleColumn takes the new value as text, so the Int flag is converted with toString,
     // e.g. 1 becomes "1".
     return mSqlCipherDatabase.updateSingleColumn(FILES_SQL_TABLE_NAME, ISHIDDEN_FILES_SQL_7, ID_FILES_SQL_0, id, newIsHidden.toString())
  }
  override fun updateEncryptionFILESql(id: Int, newIsEncrypted: Int): Boolean {
    // Same pattern as the hidden flag: the Int is written as its text form into the
    // ISENCRYPTED_FILES_SQL_8 column of the row whose id matches.
    return mSqlCipherDatabase.updateSingleColumn(FILES_SQL_TABLE_NAME, ISENCRYPTED_FILES_SQL_8, ID_FILES_SQL_0, id, newIsEncrypted.toString())
  }
  override fun updateParentFolderIdFILESql(id: Int, newParentId: Int): Boolean {
    // Moves a file by rewriting only its parent-folder column; no check is made here that
    // newParentId names an existing folder.
    return mSqlCipherDatabase.updateSingleColumn(FILES_SQL_TABLE_NAME, PARENT_FOLDER_ID_FILES_SQL_3, ID_FILES_SQL_0, id, newParentId.toString())
  }

  override fun deleteAllFILESql(): Boolean {
    return mSqlCipherDatabase.deleteAll(FILES_SQL_TABLE_NAME)
  }


  // ================================================================================ FOLDERSSql Below
  override fun getFOLDERSSql(): List<BaseSqlModel> =
      mSqlCipherDatabase.getValuesFromSql(FOLDER_SQL_TABLE_NAME, FOLDER_SQL_CONVERTER)

  override fun insertFOLDERSSql(folderSql: FolderSql): Boolean {
    return mSqlCipherDatabase.insertToSql(FOLDER_SQL_TABLE_NAME, folderSql)
  }

  override fun deleteFOLDERSSql(folderSql: FolderSql): Boolean {
    // Only folderSql.id_0 selects the row; the model's other fields are ignored.
    return mSqlCipherDatabase.deleteFromSql(FOLDER_SQL_TABLE_NAME, ID_FOLDER_0, folderSql.id_0)
  }

  override fun updateIsHiddenFOLDERSSql(id: Int, newIsHidden: Int): Boolean {
    return mSqlCipherDatabase.updateSingleColumn(FOLDER_SQL_TABLE_NAME, ISHIDDEN_FOLDER_5, ID_FOLDER_0, id, newIsHidden.toString())
  }

  override fun deleteAllFOLDERS(): Boolean {
    return mSqlCipherDatabase.deleteAll(FOLDER_SQL_TABLE_NAME)
  }

  override fun updateFOLDERSElementsSql(folderId: Int, newElement: String): Boolean {
    // newElement is already a String, so it is written without conversion.
    return mSqlCipherDatabase.updateSingleColumn(FOLDER_SQL_TABLE_NAME, ELEMENTS_FOLDER_6, ID_FOLDER_0, folderId, newElement)
  }


  // ================================================================================ LANGUAGES Below
  override fun getLanguagesSql(): List<BaseSqlModel> =
      ifLanguagessEmptyReturnDefault()

  override fun updateLanguageSql(languageSql: LanguageSql): Boolean {
    // The row is chosen by the id_0 of the given model and overwritten with that same model.
    return mSqlCipherDatabase.updateARow(LANGUAGE_SQL_TABLE_NAME, ID_LANGUAGE_0, languageSql.id_0, languageSql)
  }

  override fun insertLanguageSql(languageSql: LanguageSql): Boolean {
    return mSqlCipherDatabase.insertToSql(LANGUAGE_SQL_TABLE_NAME, languageSql)
  }

  override fun deleteLanguageSql(languageSql: LanguageSql): Boolean {
    return mSqlCipherDatabase.deleteFromSql(LANGUAGE_SQL_TABLE_NAME, ID_LANGUAGE_0, languageSql.id_0)
  }

  override fun deleteAllLanguagesSql(): Boolean {
    return mSqlCipherDatabase.deleteAll(LANGUAGE_SQL_TABLE_NAME)
  }

  // Seeds the table with the default languages when it is empty
  private fun ifLanguagessEmptyReturnDefault(): List<BaseSqlModel>{
    // An empty result is the only case that triggers seeding below.
    val ret = mSqlCipherDatabase.getValuesFromSql(LANGUAGE_SQL_TABLE_NAME, LANGUAGE_SQL_CONVERTER)
    // The default list is built on every call, even when the table already has rows.
    val list = listOf(ENLISH_LANGUAGE_DEFAULT, UZBEK_LANGUAGE)

    // onEach inserts each default and then returns the same list, so callers get the default
    // constants themselves, not a re-read of the table; the insert results are ignored.
    if(ret.isEmpty()){
      return list.onEach { language ->
        mSqlCipherDatabase.insertToSql(LANGUAGE_SQL_TABLE_NAME, language)
      }.also{ Timber.d("Wow: Default returned") }
    }
    Timber.d("Wow: Data From Database returned")
    return ret
  }


  // ================================================================================ PASSWORDS Below
  override fun getPasswordsSql(): PasswordsSql =
      ifPasswordsEmptyInsertDefault()

  override fun updatePasswordsSql(passwordsSql: PasswordsSql): Boolean =
      mSqlCipherDatabase.updateARow(PASSWORDS_SQL_TABLE_NAME, ID_PASSWORDS_0, passwordsSql.id_0, passwordsSql)

  /**
   * After clearing, the next getPasswordsSql call inserts DEFAULT_PASSWORD again.
   */
  override fun deletePasswords(): Boolean {
    return mSqlCipherDatabase.deleteAll(PASSWORDS_SQL_TABLE_NAME)
  }


  /**
   * Reads all rows but returns only index 0; extra rows are never seen through this method.
   */
  private fun ifPasswordsEmptyInsertDefault(): PasswordsSql {
    val values = mSqlCipherDatabase.getValuesFromSql(
        PASSWORDS_SQL_TABLE_NAME, PASSWORDS_SQL_CONVERTER
    )
    val passwordSql = DEFAULT_PASSWORD
    return if (values.isEmpty()) {
      // The insert result is ignored, so DEFAULT_PASSWORD is returned even if storing it failed.
      mSqlCipherDatabase.insertToSql(PASSWORDS_SQL_TABLE_NAME, passwordSql)
      passwordSql
    } else {
      // The cast relies on PASSWORDS_SQL_CONVERTER producing PasswordsSql models.
      values[0] as PasswordsSql
    }
  }



  // ================================================================================ SETTINGS Below
  override fun getSettingsSql(): SettingsSql =
      ifSettingsEmptyInsertDefault()

  override fun updateSettingsSql(settingsSql: SettingsSql): Boolean {
    // Guarantees a row exists before updating, so an update on an empty table first inserts
    // DEFAULT_SETTINGS.
    val sql = ifSettingsEmptyInsertDefault()
    // The target row is found by the id_0 of the stored (or default) settings, not by
    // settingsSql.id_0, so a model with a different id still overwrites the existing row.
    return mSqlCipherDatabase.updateARow(SETTINGS_SQL_TABLE_NAME, ID_SETTINGS_0, sql.id_0, settingsSql)
  }

  /**
   * After clearing, the next settings read or update inserts DEFAULT_SETTINGS again.
   */
  override fun deleteSettingsSql(): Boolean {
    return mSqlCipherDatabase.deleteAll(SETTINGS_SQL_TABLE_NAME)
  }


  /**
   * Same single-row pattern as the passwords helper: only the first row is returned, and an empty
   * table gets DEFAULT_SETTINGS.
   */
  private fun ifSettingsEmptyInsertDefault(): SettingsSql {
    val values = mSqlCipherDatabase.getValuesFromSql(
        SETTINGS_SQL_TABLE_NAME, SETTINGS_SQL_CONVERTER
    )
    val settingsSql = DEFAULT_SETTINGS
    return if (values.isEmpty()) {
      // The insert result is ignored, so the default is returned even if storing it failed.
      mSqlCipherDatabase.insertToSql(SETTINGS_SQL_TABLE_NAME, settingsSql)
      settingsSql
    } else {
      // The cast relies on SETTINGS_SQL_CONVERTER producing SettingsSql models.
      values[0] as SettingsSql
    }
  }

}
