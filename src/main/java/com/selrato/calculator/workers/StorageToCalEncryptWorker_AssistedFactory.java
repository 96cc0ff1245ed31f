/*
 * Lets Hilt's WorkManager integration construct StorageToCalEncryptWorker objects. It merges the
 * Context and WorkerParameters, known only at run time, with injected MustEncryptDao, FoldersDao,
 * FilesDao and SharedPrefs. Dagger fills the package-private constructor with providers, and
 * create asks each provider for a value and calls the worker constructor with all six arguments.
 */
package com.selrato.calculator.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.selrato.calculator.data.room.FilesDao;
import com.selrato.calculator.data.room.FoldersDao;
import com.selrato.calculator.data.room.MustEncryptDao;
import com.selrato.calculator.utils.SharedPrefs;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StorageToCalEncryptWorker_AssistedFactory implements WorkerAssistedFactory<StorageToCalEncryptWorker> {
  private final Provider<MustEncryptDao> encryptDao;

  private final Provider<FoldersDao> foldersDao;

  private final Provider<FilesDao> filesDao;

  private final Provider<SharedPrefs> sharedPrefs;

  @Inject
  StorageToCalEncryptWorker_AssistedFactory(Provider<MustEncryptDao> encryptDao,
      Provider<FoldersDao> foldersDao, Provider<FilesDao> filesDao,
      Provider<SharedPrefs> sharedPrefs) {
    this.encryptDao = encryptDao;
    this.foldersDao = foldersDao;
    this.filesDao = filesDao;
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public StorageToCalEncryptWorker create(Context appContext,
      WorkerParameters params) {
    // Resolution happens per worker, so each new worker gets whatever the providers return at that
    // moment.
    return new StorageToCalEncryptWorker(appContext, params, encryptDao.get(), foldersDao.get(), filesDao.get(), sharedPrefs.get());
  }
}
