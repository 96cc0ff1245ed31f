package com.selrato.calculator.di;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.data.room.FoldersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} for {@link FoldersDao}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvideFoldersDaoFactory implements Factory<FoldersDao> {
  /**
   * The database to be supplied to the method.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the provider of the database.
   */
  public StorageModule_ProvideFoldersDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Obtains the dependencies and builds the appropriate object.
   */
  @Override
  public FoldersDao get() {
    // The database provider is queried on each call, so every get() repeats the module call and
    // returns its result uncached.
    return provideFoldersDao(appDatabaseProvider.get());
  }

  /**
   * Creates a new instance of this class.
   */
  public static StorageModule_ProvideFoldersDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvideFoldersDaoFactory(appDatabaseProvider);
  }

  /**
   * Gets the DAO from the database, rejecting a null result.
   */
  public static FoldersDao provideFoldersDao(AppDatabase appDatabase) {
    // Throws a NullPointerException when the module gives back null, so callers never receive a
    // null DAO.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.provideFoldersDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
