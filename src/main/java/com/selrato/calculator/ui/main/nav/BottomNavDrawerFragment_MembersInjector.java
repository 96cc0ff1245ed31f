/*
 * Fills the viewModelFactory field of a BottomNavDrawerFragment for Dagger. The constructor, or
 * create, keeps a provider, and injectMembers takes one factory from it and passes it to the
 * static setter.
 */
package com.selrato.calculator.ui.main.nav;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavDrawerFragment_MembersInjector implements MembersInjector<BottomNavDrawerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BottomNavDrawerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomNavDrawerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomNavDrawerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomNavDrawerFragment instance) {
    // get() is called on every injection, so injecting the same drawer twice overwrites the field
    // with the provider's newest value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field assignment with no null check, which requires viewModelFactory to be visible
   * within this package.
   */
  public static void injectViewModelFactory(BottomNavDrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
