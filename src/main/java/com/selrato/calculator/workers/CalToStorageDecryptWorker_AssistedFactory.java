/*
 * Lets Hilt's WorkManager integration build CalToStorageDecryptWorker instances. It combines the
 * runtime Context and WorkerParameters with four injected dependencies. Dagger injects providers
 * for MustDecryptDao, FoldersDao, FilesDao and SharedPrefs into the package-private constructor.
 * create then resolves each provider once per worker and passes all six values to the worker
 * constructor.
 */
package com.selrato.calculator.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.selrato.calculator.data.room.FilesDao;
import com.selrato.calculator.data.room.FoldersDao;
import com.selrato.calculator.data.room.MustDecryptDao;
import com.selrato.calculator.utils.SharedPrefs;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CalToStorageDecryptWorker_AssistedFactory implements WorkerAssistedFactory<CalToStorageDecryptWorker> {
  private final Provider<MustDecryptDao> decryptDao;

  private final Provider<FoldersDao> foldersDao;

  private final Provider<FilesDao> filesDao;

  private final Provider<SharedPrefs> sharedPrefs;

  @Inject
  CalToStorageDecryptWorker_AssistedFactory(Provider<MustDecryptDao> decryptDao,
      Provider<FoldersDao> foldersDao, Provider<FilesDao> filesDao,
      Provider<SharedPrefs> sharedPrefs) {
    this.decryptDao = decryptDao;
    this.foldersDao = foldersDao;
    this.filesDao = filesDao;
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public CalToStorageDecryptWorker create(Context appContext,
      WorkerParameters params) {
    // The provider values are fetched here, when a worker is created, not when this factory is
    // built.
    return new CalToStorageDecryptWorker(appContext, params, decryptDao.get(), foldersDao.get(), filesDao.get(), sharedPrefs.get());
  }
}
