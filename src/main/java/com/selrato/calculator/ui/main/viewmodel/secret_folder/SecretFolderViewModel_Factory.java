/*
 * Builds SecretFolderViewModel instances for Dagger from two providers, one for
 * SecretFolderRepository and one for SharedPrefs. The constructor or create stores the providers.
 * Each get call asks both providers for a value at that moment and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.selrato.calculator.ui.main.viewmodel.secret_folder;

import com.selrato.calculator.data.repository.SecretFolderRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretFolderViewModel_Factory implements Factory<SecretFolderViewModel> {
  private final Provider<SecretFolderRepository> secretFolderRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public SecretFolderViewModel_Factory(
      Provider<SecretFolderRepository> secretFolderRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.secretFolderRepositoryProvider = secretFolderRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SecretFolderViewModel get() {
    // Both providers are queried on every call, repository first and prefs second. Whether the
    // same repository is reused therefore depends on how each provider is scoped.
    return newInstance(secretFolderRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static SecretFolderViewModel_Factory create(
      Provider<SecretFolderRepository> secretFolderRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new SecretFolderViewModel_Factory(secretFolderRepositoryProvider, sharedPrefsProvider);
  }

  public static SecretFolderViewModel newInstance(SecretFolderRepository secretFolderRepository,
      SharedPrefs sharedPrefs) {
    return new SecretFolderViewModel(secretFolderRepository, sharedPrefs);
  }
}
