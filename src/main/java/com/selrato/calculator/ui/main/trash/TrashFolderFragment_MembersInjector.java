/*
 * Fills the viewModelFactory field of a TrashFolderFragment from a stored Provider. create() wraps
 * the provider in a new injector. injectMembers() asks that provider for a factory and passes it
 * to the static injectViewModelFactory(), which callers can also use directly with a factory
 * already in hand. The field is assigned directly, so it must stay visible to this package.
 */
package com.selrato.calculator.ui.main.trash;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashFolderFragment_MembersInjector implements MembersInjector<TrashFolderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrashFolderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrashFolderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrashFolderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrashFolderFragment instance) {
    // The provider is asked once for each injected fragment, so whether fragments share one
    // factory depends only on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TrashFolderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
