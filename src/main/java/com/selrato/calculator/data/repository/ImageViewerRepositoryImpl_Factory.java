/*
 * Builds ImageViewerRepositoryImpl objects for Dagger: get resolves an AppDatabase from the stored
 * provider at call time and passes it to newInstance, which constructs a new repository on each
 * call.
 */
package com.selrato.calculator.data.repository;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerRepositoryImpl_Factory implements Factory<ImageViewerRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ImageViewerRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageViewerRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it keeps the provider and does not
   * resolve it yet.
   */
  public static ImageViewerRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ImageViewerRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static ImageViewerRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new ImageViewerRepositoryImpl(appDatabase);
  }
}
