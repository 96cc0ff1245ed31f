/*
 * Gives Dagger a way to build StorageToCalEncryptWorker_AssistedFactory. The factory keeps
 * providers for MustEncryptDao, FoldersDao, FilesDao and SharedPrefs. get passes those provider
 * objects, not resolved values, into the assisted factory constructor through newInstance. The
 * dependencies are therefore looked up later, each time the assisted factory creates a worker.
 */
package com.selrato.calculator.workers;

import com.selrato.calculator.data.room.FilesDao;
import com.selrato.calculator.data.room.FoldersDao;
import com.selrato.calculator.data.room.MustEncryptDao;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageToCalEncryptWorker_AssistedFactory_Factory implements Factory<StorageToCalEncryptWorker_AssistedFactory> {
  /**
   * Passed through unresolved, as are the other three providers.
   */
  private final Provider<MustEncryptDao> encryptDaoProvider;

  private final Provider<FoldersDao> foldersDaoProvider;

  private final Provider<FilesDao> filesDaoProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public StorageToCalEncryptWorker_AssistedFactory_Factory(
      Provider<MustEncryptDao> encryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.encryptDaoProvider = encryptDaoProvider;
    this.foldersDaoProvider = foldersDaoProvider;
    this.filesDaoProvider = filesDaoProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public StorageToCalEncryptWorker_AssistedFactory get() {
    // Each call yields a new assisted factory, but all of them share these four provider
    // instances.
    return newInstance(encryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }

  public static StorageToCalEncryptWorker_AssistedFactory_Factory create(
      Provider<MustEncryptDao> encryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new StorageToCalEncryptWorker_AssistedFactory_Factory(encryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }

  /**
   * Arguments follow the assisted factory constructor order: encrypt DAO, folders DAO, files DAO,
   * then prefs. Callers that already hold the providers can use it without creating this factory.
   */
  public static StorageToCalEncryptWorker_AssistedFactory newInstance(
      Provider<MustEncryptDao> encryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new StorageToCalEncryptWorker_AssistedFactory(encryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }
}
