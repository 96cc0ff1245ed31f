/*
 * Builds FolderRepositoryImpl objects for Dagger from three providers. The factory only stores the
 * providers. Each get call resolves a database, a Context and SharedPrefs, then passes them to
 * newInstance, which calls the constructor, so every call returns a new repository.
 */
package com.selrato.calculator.data.repository;

import android.content.Context;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderRepositoryImpl_Factory implements Factory<FolderRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FolderRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FolderRepositoryImpl get() {
    // The three providers are resolved in the constructor's parameter order on every call; if any
    // of them throws, get fails before a repository is made.
    return newInstance(appDatabaseProvider.get(), contextProvider.get(), sharedPrefsProvider.get());
  }

  public static FolderRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new FolderRepositoryImpl_Factory(appDatabaseProvider, contextProvider, sharedPrefsProvider);
  }

  /**
   * Lets a caller build the repository from values it already holds, without going through
   * providers.
   */
  public static FolderRepositoryImpl newInstance(AppDatabase appDatabase, Context context,
      SharedPrefs sharedPrefs) {
    return new FolderRepositoryImpl(appDatabase, context, sharedPrefs);
  }
}
