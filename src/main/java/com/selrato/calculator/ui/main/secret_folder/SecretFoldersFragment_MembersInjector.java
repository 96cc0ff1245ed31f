/*
 * Fills the viewModelFactory field of a SecretFoldersFragment for Dagger. The constructor, or
 * create, keeps a provider, and injectMembers takes one factory from it and hands it to the static
 * setter.
 */
package com.selrato.calculator.ui.main.secret_folder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretFoldersFragment_MembersInjector implements MembersInjector<SecretFoldersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SecretFoldersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecretFoldersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SecretFoldersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecretFoldersFragment instance) {
    // get() runs again on each injectMembers call, so injecting twice replaces the field with
    // whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly and keeps a null argument as is, so viewModelFactory must stay
   * visible to this package.
   */
  public static void injectViewModelFactory(SecretFoldersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
