/*
 * Room DAO for the folders table: single inserts, updates and deletes, plus one-shot lists sorted
 * by name, creation date or size. Every list query filters on mIsHidden, which defaults to
 * FileTypeConstants.NOT_HIDDEN_TYPE, so a caller that passes nothing gets only folders of that
 * type. Hidden folders are read separately, matched on an exact mPassword value together with
 * FileTypeConstants.HIDDEN_TYPE. Single folders can be looked up by either the mPrimaryKey or the
 * id_folder column.
 */
package com.selrato.calculator.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.constants.FileTypeConstants

@Dao
interface FoldersDao {
    /**
     * Returns the new row id, or -1 when a conflict made SQLite skip the insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFolderM(folderM: FolderM): Long

    /**
     * Returns the number of rows changed, which is 0 when no row has this folder's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFolderM(folderM: FolderM): Int

    @Delete(entity = FolderM::class)
    suspend fun deleteFolderM(folderM: FolderM): Int

    /**
     * Each delete is separate, and the result is true whenever nothing threw, whatever counts
     * deleteFolderM returned.
     */
    suspend fun deleteFoldersM(folderMs: List<FolderM>): Boolean {
        folderMs.forEach {
            deleteFolderM(it)
        }
        return true
    }

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mName ASC")
    suspend fun getNameFoldersAsc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mName DESC")
    suspend fun getNameFoldersDesc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mCreatedDate ASC")
    suspend fun getTimeFoldersAsc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mCreatedDate DESC")
    suspend fun getTimeFoldersDesc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mSize ASC")
    suspend fun getSizeFoldersAsc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "ORDER BY mSize DESC")
    suspend fun getSizeFoldersDesc(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>

    /**
     * NOTNULL is SQLite's postfix form of IS NOT NULL, so folders without a custom index are left
     * out of this ordering entirely.
     */
    @Query("SELECT * FROM folders " +
            "WHERE mIsHidden = :mIsHidden " +
            "AND mCustomIndex NOTNULL " +
            "ORDER BY mCustomIndex")
    suspend fun getCustomSortFolders(mIsHidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE): List<FolderM>


    /**
     * Hidden ones
     */
    @Query("SELECT * FROM folders " +
            "WHERE mPassword = :password " +
            "AND mIsHidden = :mIsHidden " +
            "ORDER BY mName ASC")
    /**
     * The password must equal the stored mPassword value exactly, and the hidden flag defaults to
     * the hidden type, so visible folders never appear here.
     */
    suspend fun getSecretFoldersByNameAsc(password: String, mIsHidden: Int = FileTypeConstants.HIDDEN_TYPE): List<FolderM>

    /**
     * Returns null when no folder has that key.
     */
    @Query("SELECT * FROM folders WHERE mPrimaryKey=:mPrimaryKey")
    suspend fun getFolderByPrimaryKey(mPrimaryKey: Int): FolderM?

    @Query("SELECT * FROM folders WHERE id_folder=:folderPrimaryKey LIMIT 1")
    suspend fun getSingleFolderById(folderPrimaryKey: Int): FolderM?
}
