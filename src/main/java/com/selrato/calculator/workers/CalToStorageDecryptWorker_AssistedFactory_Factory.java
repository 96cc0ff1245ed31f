/*
 * Supplies Dagger with CalToStorageDecryptWorker_AssistedFactory instances. It holds four
 * providers, for MustDecryptDao, FoldersDao, FilesDao and SharedPrefs. Unlike the view model
 * factories, it passes the providers themselves into the assisted factory, not their values. This
 * defers resolving the DAOs and prefs until the assisted factory's create builds a worker.
 */
package com.selrato.calculator.workers;

import com.selrato.calculator.data.room.FilesDao;
import com.selrato.calculator.data.room.FoldersDao;
import com.selrato.calculator.data.room.MustDecryptDao;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalToStorageDecryptWorker_AssistedFactory_Factory implements Factory<CalToStorageDecryptWorker_AssistedFactory> {
  /**
   * Handed on unchanged to each assisted factory, like the other three providers.
   */
  private final Provider<MustDecryptDao> decryptDaoProvider;

  private final Provider<FoldersDao> foldersDaoProvider;

  private final Provider<FilesDao> filesDaoProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public CalToStorageDecryptWorker_AssistedFactory_Factory(
      Provider<MustDecryptDao> decryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.decryptDaoProvider = decryptDaoProvider;
    this.foldersDaoProvider = foldersDaoProvider;
    this.filesDaoProvider = filesDaoProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CalToStorageDecryptWorker_AssistedFactory get() {
    // No provider is called here, and every assisted factory this returns shares the same four
    // provider objects.
    return newInstance(decryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }

  public static CalToStorageDecryptWorker_AssistedFactory_Factory create(
      Provider<MustDecryptDao> decryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new CalToStorageDecryptWorker_AssistedFactory_Factory(decryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }

  /**
   * Parameter order must line up with the assisted factory constructor: decrypt DAO, folders DAO,
   * files DAO, then prefs.
   */
  public static CalToStorageDecryptWorker_AssistedFactory newInstance(
      Provider<MustDecryptDao> decryptDaoProvider, Provider<FoldersDao> foldersDaoProvider,
      Provider<FilesDao> filesDaoProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new CalToStorageDecryptWorker_AssistedFactory(decryptDaoProvider, foldersDaoProvider, filesDaoProvider, sharedPrefsProvider);
  }
}
