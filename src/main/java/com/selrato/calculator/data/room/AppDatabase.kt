/*
 * Declares the Room database that holds five entity tables (folders, files, the must-encrypt and
 * must-decrypt lists, and settings) and hands out one DAO per table, with Room generating the
 * concrete class. Because Converters is registered at database level, its mapping between
 * ArrayList<Int> and a comma-separated string applies to every entity and DAO listed here.
 */
package com.selrato.calculator.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustDecryptFile
import com.selrato.calculator.model.room.MustEncryptFile
import com.selrato.calculator.model.room.SettingsM

/**
 * If any listed entity's columns change, the version must go up and a migration must be supplied,
 * or Room refuses to open a database created under version 1.
 */
@Database(
    entities = [FolderM::class, FileM::class, MustEncryptFile::class, MustDecryptFile::class, SettingsM::class],
    version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val foldersDao: FoldersDao
    abstract val filesDao: FilesDao
    abstract val mustEncryptDao: MustEncryptDao
    abstract val mustDecryptDao: MustDecryptDao
    abstract val settingsDao: SettingsDao
}
