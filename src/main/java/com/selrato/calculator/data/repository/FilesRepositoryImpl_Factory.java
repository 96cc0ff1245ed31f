/*
 * Builds FilesRepositoryImpl objects for Dagger: get pulls an AppDatabase from the stored provider
 * and hands it to newInstance, which calls the constructor, so each get call yields a new
 * repository.
 */
package com.selrato.calculator.data.repository;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
  /**
   * Kept unresolved, so the database is fetched only when get runs, not when the factory is
   * created.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public FilesRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilesRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static FilesRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new FilesRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static FilesRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new FilesRepositoryImpl(appDatabase);
  }
}
