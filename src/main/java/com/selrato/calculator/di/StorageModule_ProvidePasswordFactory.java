package com.selrato.calculator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link Factory} for {@code String}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvidePasswordFactory implements Factory<String> {
  /**
   * The application context.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Stores the provider of the application context.
   */
  public StorageModule_ProvidePasswordFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Obtains the dependencies and builds the appropriate object.
   */
  @Override
  public String get() {
    // A context is requested and the module is called again on each get(). The value is not
    // memoized here.
    return providePassword(appContextProvider.get());
  }

  /**
   * Creates a new instance of this class.
   */
  public static StorageModule_ProvidePasswordFactory create(Provider<Context> appContextProvider) {
    return new StorageModule_ProvidePasswordFactory(appContextProvider);
  }

  /**
   * Static so code that already holds a context can get the value without a factory instance. A
   * null from the module throws instead of being returned.
   */
  public static String providePassword(Context appContext) {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providePassword(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
