package com.selrato.calculator.data.repository;

import com.selrato.calculator.data.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoPlayerRepositorylmpl. The AppDatabase provider is held unresolved until get()
 * runs.
 */
public final class VideoPlayerRepositorylmpl_Factory implements Factory<VideoPlayerRepositorylmpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VideoPlayerRepositorylmpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoPlayerRepositorylmpl get() {
    // A new repository is built on every call.
    return newInstance(appDatabaseProvider.get());
  }

  public static VideoPlayerRepositorylmpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new VideoPlayerRepositorylmpl_Factory(appDatabaseProvider);
  }

  public static VideoPlayerRepositorylmpl newInstance(AppDatabase appDatabase) {
    return new VideoPlayerRepositorylmpl(appDatabase);
  }
}
