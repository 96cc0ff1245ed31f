/*
 * Room DAO for the files table. It offers a live view of every row, inserts that skip conflicting
 * rows, updates, and deletes by entity or by key. It also has one-shot reads of a parent's files
 * ordered by name, size or creation date, plus a read filtered on the liked flag. The two list
 * helpers are ordinary interface methods that loop over the generated single-row calls.
 */
package com.selrato.calculator.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrato.calculator.model.room.FileM

@Dao
interface FilesDao {

    /**
     * Room re-runs this query and emits a new list to observers each time the files table changes,
     * so callers observe it rather than calling it again.
     */
    @Query("SELECT * FROM files")
    fun getFilesM(): LiveData<List<FileM>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFileM(fileM: FileM)

    /**
     * Each insertFileM call runs as its own write, so if one item throws, earlier items stay
     * inserted, and rows that hit a conflict are skipped silently.
     */
    suspend fun insertManyFiles(fileMs: List<FileM>) {
        fileMs.forEach {
            insertFileM(it)
        }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFileM(fileM: FileM): Int

    @Delete(entity = FileM::class)
    suspend fun deleteFileM(fileM: FileM)

    /**
     * Returns true whenever no delete threw, even if none of the given rows existed, because
     * deleteFileM reports no count.
     */
    suspend fun deleteFiles(fileMs: List<FileM>): Boolean {
        fileMs.forEach {
            deleteFileM(it)
        }
        return true
    }

    /**
     * It is not a suspend function, so the delete runs on the calling thread.
     */
    @Query("DELETE FROM files WHERE mPrimaryKey = :primaryKey")
    fun deleteFileByPrimaryKey(primaryKey: Int)

    /**
     * Name ordering uses SQLite's default binary comparison, so "Zeta" sorts before "alpha".
     */
    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mName ASC")
    suspend fun getFilesNameAsc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mName DESC")
    suspend fun getFilesNameDesc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mSize ASC")
    suspend fun getFilesSizeAsc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mSize DESC")
    suspend fun getFilesSizeDesc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mCreatedDate ASC")
    suspend fun getFilesDateAsc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files " +
            "WHERE mParentPrimaryKey = :parentPrimaryId " +
            "ORDER BY mCreatedDate DESC")
    suspend fun getFilesDateDesc(parentPrimaryId: Int): List<FileM>

    @Query("SELECT * FROM files WHERE mIsLiked = :isLiked")
    suspend fun getFavorites(isLiked: Boolean): List<FileM>
}
