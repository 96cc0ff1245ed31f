/*
 * Fills the viewModelFactory field of a CustomLanguageFragment for Dagger. The constructor, or
 * create, keeps a provider, and injectMembers takes one factory from it and passes it to the
 * static setter.
 */
package com.selrato.calculator.ui.main.custom_language;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomLanguageFragment_MembersInjector implements MembersInjector<CustomLanguageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomLanguageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomLanguageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CustomLanguageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomLanguageFragment instance) {
    // get() runs again on each injectMembers call, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so viewModelFactory must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(CustomLanguageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
