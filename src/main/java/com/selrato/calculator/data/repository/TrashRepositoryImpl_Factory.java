/*
 * Builds TrashRepositoryImpl objects for Dagger from a database provider and a SharedPrefs
 * provider. The factory keeps both providers, and each get call resolves them and passes the
 * results to newInstance, which calls the constructor, so every call creates a separate
 * repository.
 */
package com.selrato.calculator.data.repository;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashRepositoryImpl_Factory implements Factory<TrashRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public TrashRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TrashRepositoryImpl get() {
    // Resolution happens here on each call, not in the constructor, so a provider that fails only
    // affects the get call that triggered it.
    return newInstance(appDatabaseProvider.get(), sharedPrefsProvider.get());
  }

  public static TrashRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new TrashRepositoryImpl_Factory(appDatabaseProvider, sharedPrefsProvider);
  }

  public static TrashRepositoryImpl newInstance(AppDatabase appDatabase, SharedPrefs sharedPrefs) {
    return new TrashRepositoryImpl(appDatabase, sharedPrefs);
  }
}
