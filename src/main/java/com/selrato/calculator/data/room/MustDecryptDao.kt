/*
 * Room DAO for the must_decrypt_files table. It supports an insert that skips conflicting rows and
 * returns the new row id, or -1 when skipped. It also supports delete and update matched by the
 * entity's primary key, and a one-shot read of all rows.
 */
package com.selrato.calculator.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrato.calculator.model.room.MustDecryptFile

@Dao
interface MustDecryptDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDecrypt(mustDecryptFile: MustDecryptFile): Long

    @Delete
    suspend fun deleteDecrypt(mustDecryptFile: MustDecryptFile)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(mustDecryptFile: MustDecryptFile)

    @Query("SELECT * FROM must_decrypt_files")
    suspend fun getDecryptedFiles(): List<MustDecryptFile>

}
