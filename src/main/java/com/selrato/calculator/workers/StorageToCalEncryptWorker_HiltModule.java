package com.selrato.calculator.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that maps {@link StorageToCalEncryptWorker} to
 * {@link StorageToCalEncryptWorker_AssistedFactory}. If the {@link WorkerAssistedFactory}
 * is not installed, then WorkerFactory cannot construct {@link StorageToCalEncryptWorker}s.
 */
@dagger.Module
public interface StorageToCalEncryptWorker_HiltModule {
  /**
   * The string must equal the worker's fully qualified class name. Otherwise no factory is found
   * for StorageToCalEncryptWorker at run time.
   */
  @Binds
  @IntoMap
  @StringKey("com.selrato.calculator.workers.StorageToCalEncryptWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StorageToCalEncryptWorker_AssistedFactory factory);
}
