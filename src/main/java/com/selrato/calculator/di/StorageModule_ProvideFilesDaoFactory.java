package com.selrato.calculator.di;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.data.room.FilesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} for {@link FilesDao}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvideFilesDaoFactory implements Factory<FilesDao> {
  /**
   * The database to be supplied to the method.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the provider of the database.
   */
  public StorageModule_ProvideFilesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Obtains the dependencies and builds the appropriate object.
   */
  @Override
  public FilesDao get() {
    // Every call gets the database again and asks it for a DAO. This factory holds no instance
    // between calls.
    return provideFilesDao(appDatabaseProvider.get());
  }

  /**
   * Creates a new instance of this class.
   */
  public static StorageModule_ProvideFilesDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvideFilesDaoFactory(appDatabaseProvider);
  }

  /**
   * Gets the DAO from the database, rejecting a null result.
   */
  public static FilesDao provideFilesDao(AppDatabase appDatabase) {
    // Rejects a null return with a NullPointerException, since the module method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.provideFilesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
