/*
 * Builds SqliteServiceImpl objects for Dagger. Each get call takes one MSqlCipherDatabase from the
 * held provider and passes it to newInstance, which wraps it in a new service.
 */
package com.selrato.calculator.data.sql;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteServiceImpl_Factory implements Factory<SqliteServiceImpl> {
  private final Provider<MSqlCipherDatabase> mSqlCipherDatabaseProvider;

  public SqliteServiceImpl_Factory(Provider<MSqlCipherDatabase> mSqlCipherDatabaseProvider) {
    this.mSqlCipherDatabaseProvider = mSqlCipherDatabaseProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new service object.
   */
  @Override
  public SqliteServiceImpl get() {
    return newInstance(mSqlCipherDatabaseProvider.get());
  }

  public static SqliteServiceImpl_Factory create(
      Provider<MSqlCipherDatabase> mSqlCipherDatabaseProvider) {
    return new SqliteServiceImpl_Factory(mSqlCipherDatabaseProvider);
  }

  public static SqliteServiceImpl newInstance(MSqlCipherDatabase mSqlCipherDatabase) {
    return new SqliteServiceImpl(mSqlCipherDatabase);
  }
}
