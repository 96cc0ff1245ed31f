/*
 * Builds ProcessesRepositoryImpl objects for Dagger. The factory holds providers for the database
 * and for a Context. get resolves both and passes them to newInstance, which calls the
 * constructor, giving a new repository per call.
 */
package com.selrato.calculator.data.repository;

import android.content.Context;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessesRepositoryImpl_Factory implements Factory<ProcessesRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  public ProcessesRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessesRepositoryImpl get() {
    // Both providers are asked again on each call, so the factory itself caches nothing; whether
    // the same database or Context comes back depends on how those providers are bound.
    return newInstance(appDatabaseProvider.get(), contextProvider.get());
  }

  public static ProcessesRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Context> contextProvider) {
    return new ProcessesRepositoryImpl_Factory(appDatabaseProvider, contextProvider);
  }

  public static ProcessesRepositoryImpl newInstance(AppDatabase appDatabase, Context context) {
    return new ProcessesRepositoryImpl(appDatabase, context);
  }
}
