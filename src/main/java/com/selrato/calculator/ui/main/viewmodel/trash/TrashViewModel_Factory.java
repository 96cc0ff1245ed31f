/*
 * Creates TrashViewModel objects for Dagger from a TrashRepository provider and a SharedPrefs
 * provider. create wraps the providers in a factory, and get resolves both providers and delegates
 * to newInstance.
 */
package com.selrato.calculator.ui.main.viewmodel.trash;

import com.selrato.calculator.data.repository.TrashRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashViewModel_Factory implements Factory<TrashViewModel> {
  private final Provider<TrashRepository> trashRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public TrashViewModel_Factory(Provider<TrashRepository> trashRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.trashRepositoryProvider = trashRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TrashViewModel get() {
    // A fresh TrashViewModel is built on each call and nothing is cached here, so any sharing of
    // the repository or prefs comes from the providers themselves.
    return newInstance(trashRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static TrashViewModel_Factory create(Provider<TrashRepository> trashRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new TrashViewModel_Factory(trashRepositoryProvider, sharedPrefsProvider);
  }

  public static TrashViewModel newInstance(TrashRepository trashRepository,
      SharedPrefs sharedPrefs) {
    return new TrashViewModel(trashRepository, sharedPrefs);
  }
}
