/*
 * Maps four storage interfaces to their implementation classes, so code that injects SharedPrefs,
 * SettingsSharedPrefs, MSqlCipherDatabase or SqliteService receives the matching Impl. Dagger must
 * be able to construct each Impl itself. None of these bindings carries a scope, so each instance
 * lives as long as whatever scope its Impl declares.
 */
package com.selrato.calculator.di

import com.selrato.calculator.data.sql.MSqlCipherDatabase
import com.selrato.calculator.data.sql.MSqlCipherDatabaseImpl
import com.selrato.calculator.data.sql.SqliteService
import com.selrato.calculator.data.sql.SqliteServiceImpl
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SettingsSharedPrefsImpl
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.SharedPrefsImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StorageModuleAbstract {

    @Binds
    abstract fun bindSharedPrefs(
        sharedPrefsImpl: SharedPrefsImpl
    ): SharedPrefs

    @Binds
    abstract fun bindSettingsSharedPrefs(
        sharedPrefsImpl: SettingsSharedPrefsImpl
    ): SettingsSharedPrefs

    @Binds
    abstract fun bindMSqlCipherDatabase(
        mSqlCipheDatabaseImpl: MSqlCipherDatabaseImpl
    ): MSqlCipherDatabase

    @Binds
    abstract fun bindSqliteService(
        sqliteServiceImpl: SqliteServiceImpl
    ): SqliteService

}
