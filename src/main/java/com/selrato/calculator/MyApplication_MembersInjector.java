/*
 * Fills the workerFactory field of a MyApplication instance from a HiltWorkerFactory provider.
 */
package com.selrato.calculator;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyApplication's workerFactory field, which must therefore stay visible to this class.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MyApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MyApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * Asks the provider anew on each call, so whether injected instances share one factory depends
   * on how the provider is scoped.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static, so a field can be set with a factory already in hand, without building an injector
   * instance.
   */
  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
