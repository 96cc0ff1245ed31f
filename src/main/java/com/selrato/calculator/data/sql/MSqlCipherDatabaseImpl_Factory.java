/*
 * Builds MSqlCipherDatabaseImpl objects for Dagger. The constructor keeps three providers. Each
 * get call reads an Application and two Strings from them and passes the values to newInstance,
 * which calls the constructor directly.
 */
package com.selrato.calculator.data.sql;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSqlCipherDatabaseImpl_Factory implements Factory<MSqlCipherDatabaseImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> passwordProvider;

  private final Provider<String> parentDbPathProvider;

  public MSqlCipherDatabaseImpl_Factory(Provider<Application> applicationProvider,
      Provider<String> passwordProvider, Provider<String> parentDbPathProvider) {
    this.applicationProvider = applicationProvider;
    this.passwordProvider = passwordProvider;
    this.parentDbPathProvider = parentDbPathProvider;
  }

  /**
   * Every call asks each provider again and keeps nothing. Whether the same Application or strings
   * come back depends on how those providers are scoped.
   */
  @Override
  public MSqlCipherDatabaseImpl get() {
    return newInstance(applicationProvider.get(), passwordProvider.get(), parentDbPathProvider.get());
  }

  public static MSqlCipherDatabaseImpl_Factory create(
      Provider<Application> applicationProvider, Provider<String> passwordProvider,
      Provider<String> parentDbPathProvider) {
    return new MSqlCipherDatabaseImpl_Factory(applicationProvider, passwordProvider, parentDbPathProvider);
  }

  /**
   * Order matters here: password comes before parentDbPath. Both are plain Strings, so swapping
   * them would still compile.
   */
  public static MSqlCipherDatabaseImpl newInstance(Application application, String password,
      String parentDbPath) {
    return new MSqlCipherDatabaseImpl(application, password, parentDbPath);
  }
}
