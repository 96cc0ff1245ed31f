/*
 * Supplies app-wide singletons for storage. provideDatabase builds one Room AppDatabase from the
 * application context, and each DAO provider reads its DAO from that instance, so every DAO shares
 * one database. providePassword returns the path of the app's private files directory. Because it
 * is bound to plain String with no qualifier, any String injected from this graph receives that
 * path.
 */
package com.selrato.calculator.di

import android.content.Context
import androidx.room.Room
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.data.room.MustDecryptDao
import com.selrato.calculator.data.room.MustEncryptDao
import com.selrato.calculator.utils.constants.DatabaseConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object StorageModule {

    @Provides
    @Singleton
    fun providePassword(
        @ApplicationContext appContext: Context
    ): String {
        return appContext.filesDir.path
    }

    @Provides
    @Singleton
    fun provideDecryptDao(
        appDatabase: AppDatabase
    ): MustDecryptDao {
        return appDatabase.mustDecryptDao
    }

    @Provides
    @Singleton
    fun provideEncryptDao(
        appDatabase: AppDatabase
    ): MustEncryptDao {
        return appDatabase.mustEncryptDao
    }

    @Provides
    @Singleton
    fun provideFoldersDao(
        appDatabase: AppDatabase
    ): FoldersDao {
        return appDatabase.foldersDao
    }

    @Provides
    @Singleton
    fun provideFilesDao(
        appDatabase: AppDatabase
    ): FilesDao {
        return appDatabase.filesDao
    }

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ): AppDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate all tables when the schema
        // version changes without a matching migration, so stored rows are lost.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            DatabaseConstants.CIPHER_DB_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

}
