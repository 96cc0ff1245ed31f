/*
 * A Dagger factory for the repository: create wraps a database provider, and each get call
 * resolves that provider and hands the database to newInstance, which runs the repository
 * constructor, so every get returns a new repository.
 */
package com.selrato.calculator.data.repository;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoPlayerRepositoryImpl. The AppDatabase provider is held unresolved until get()
 * runs.
 */
public final class VideoPlayerRepositoryImpl_Factory implements Factory<VideoPlayerRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VideoPlayerRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoPlayerRepositoryImpl get() {
    // The provider is asked again on each call, so whether every repository shares one database
    // depends on the provider's scope, not on this factory.
    return newInstance(appDatabaseProvider.get());
  }

  public static VideoPlayerRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new VideoPlayerRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static VideoPlayerRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new VideoPlayerRepositoryImpl(appDatabase);
  }
}
