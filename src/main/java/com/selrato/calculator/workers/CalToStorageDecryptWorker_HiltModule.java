package com.selrato.calculator.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that maps {@link CalToStorageDecryptWorker} to
 * {@link CalToStorageDecryptWorker_AssistedFactory}. If the {@link WorkerAssistedFactory}
 * is not installed, then WorkerFactory cannot construct {@link CalToStorageDecryptWorker}s.
 */
@dagger.Module
public interface CalToStorageDecryptWorker_HiltModule {
  /**
   * The key is the worker's fully qualified class name. If it does not match that name, the worker
   * is left without a factory at run time.
   */
  @Binds
  @IntoMap
  @StringKey("com.selrato.calculator.workers.CalToStorageDecryptWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CalToStorageDecryptWorker_AssistedFactory factory);
}
