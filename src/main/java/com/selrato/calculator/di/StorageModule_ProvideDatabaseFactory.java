package com.selrato.calculator.di;

import android.content.Context;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory} for {@link AppDatabase}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  /**
   * The application context.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Stores the provider of the application context.
   */
  public StorageModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Obtains the dependencies and builds the appropriate object.
   */
  @Override
  public AppDatabase get() {
    // Each call asks the provider for a context and calls the module again. Nothing is cached
    // here, so sharing one database instance depends on how this factory is scoped.
    return provideDatabase(appContextProvider.get());
  }

  /**
   * Creates a new instance of this class.
   */
  public static StorageModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new StorageModule_ProvideDatabaseFactory(appContextProvider);
  }

  /**
   * Builds the Room database, rejecting a null result.
   */
  public static AppDatabase provideDatabase(Context appContext) {
    // If the module returns null, this throws a NullPointerException here instead of passing null
    // on to an injection site.
    return Preconditions.checkNotNull(StorageModule.INSTANCE.provideDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
