/*
 * Fills the viewModelFactory field of an ImageViewerFragment for Dagger. The constructor, or
 * create, keeps a provider, and injectMembers takes one factory from it and hands it to the static
 * setter.
 */
package com.selrato.calculator.ui.main.image_viewer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImageViewerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // get() runs on each call, so injecting the same fragment again replaces the field with the
    // provider's latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly and stores null unchanged, so viewModelFactory must stay visible to
   * this package.
   */
  public static void injectViewModelFactory(ImageViewerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
