package com.selrato.calculator.di;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.data.room.MustDecryptDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} for {@link MustDecryptDao}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvideDecryptDaoFactory implements Factory<MustDecryptDao> {
  /**
   * The database to be supplied to the method.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the provider of the database.
   */
  public StorageModule_ProvideDecryptDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Obtains the dependencies and builds the appropriate object.
   */
  @Override
  public MustDecryptDao get() {
    // The database is fetched on every call and the DAO is looked up again each time. No result is
    // kept by this factory.
    return provideDecryptDao(appDatabaseProvider.get());
  }

  /**
   * Creates a new instance of this class.
   */
  public static StorageModule_ProvideDecryptDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new StorageModule_ProvideDecryptDaoFactory(appDatabaseProvider);
  }

  /**
   * Gets the DAO from the database, rejecting a null result.
   */
  public static MustDecryptDao provideDecryptDao(AppDatabase appDatabase) {
    // Fails fast with a NullPointerException when the module returns null, because this binding is
    // not declared @Nullable.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.provideDecryptDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
