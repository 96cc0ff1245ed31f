/*
 * Builds FilesListViewModel instances from two stored providers, one for FilesRepository and one
 * for SharedPrefs. get() asks each provider once and hands the results to newInstance(), which
 * calls the constructor. create() pairs the two providers in a new factory. newInstance() can be
 * called directly with ready dependencies.
 */
package com.selrato.calculator.ui.main.viewmodel.files;

import com.selrato.calculator.data.repository.FilesRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesListViewModel_Factory implements Factory<FilesListViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FilesListViewModel_Factory(Provider<FilesRepository> filesRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FilesListViewModel get() {
    // The repository is requested before the preferences, and the arguments follow the
    // constructor's order. A failure in the first get() means the second provider is never asked.
    return newInstance(filesRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static FilesListViewModel_Factory create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new FilesListViewModel_Factory(filesRepositoryProvider, sharedPrefsProvider);
  }

  public static FilesListViewModel newInstance(FilesRepository filesRepository,
      SharedPrefs sharedPrefs) {
    return new FilesListViewModel(filesRepository, sharedPrefs);
  }
}
