/*
 * Room DAO for the settings table: an insert that ignores conflicts, an update, and a live list of
 * every row. Observers receive an empty list until a row is inserted.
 */
package com.selrato.calculator.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selrato.calculator.model.room.SettingsM

@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSettings(settingsM: SettingsM)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSettings(settingsM: SettingsM)

    @Query("SELECT * FROM settings")
    fun getSettings(): LiveData<List<SettingsM>>
}
