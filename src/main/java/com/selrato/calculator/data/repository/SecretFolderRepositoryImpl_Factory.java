/*
 * Builds SecretFolderRepositoryImpl objects for Dagger from providers of a database, a Context and
 * SharedPrefs. create or the constructor only stores the providers. Each later get call resolves
 * all three and passes them to newInstance, which constructs a new repository.
 */
package com.selrato.calculator.data.repository;

import android.content.Context;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretFolderRepositoryImpl_Factory implements Factory<SecretFolderRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SecretFolderRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SecretFolderRepositoryImpl get() {
    // All three dependencies are fetched at call time, in the same order as newInstance's
    // parameters, and none is cached by this factory.
    return newInstance(appDatabaseProvider.get(), contextProvider.get(), sharedPrefsProvider.get());
  }

  public static SecretFolderRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SecretFolderRepositoryImpl_Factory(appDatabaseProvider, contextProvider, sharedPrefsProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies.
   */
  public static SecretFolderRepositoryImpl newInstance(AppDatabase appDatabase, Context context,
      SharedPrefs sharedPrefs) {
    return new SecretFolderRepositoryImpl(appDatabase, context, sharedPrefs);
  }
}
