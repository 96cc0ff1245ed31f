/*
 * Builds HomeViewModel instances from a FolderRepository provider and a SharedPrefs provider.
 * get() pulls one value from each and passes them to newInstance(), which invokes the constructor.
 * create() builds a factory around the two providers. newInstance() serves callers that already
 * hold both dependencies.
 */
package com.selrato.calculator.ui.main.viewmodel.home;

import com.selrato.calculator.data.repository.FolderRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeViewModel_Factory(Provider<FolderRepository> folderRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public HomeViewModel get() {
    // The folder repository is requested first, then the preferences. Every call produces a new
    // view model, and the factory caches nothing.
    return newInstance(folderRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new HomeViewModel_Factory(folderRepositoryProvider, sharedPrefsProvider);
  }

  public static HomeViewModel newInstance(FolderRepository folderRepository,
      SharedPrefs sharedPrefs) {
    return new HomeViewModel(folderRepository, sharedPrefs);
  }
}
