/*
 * Fills the viewModelFactory field of a VideoPlayerFragment from a stored Provider. create() wraps
 * the provider in a new injector. injectMembers() requests one factory for each fragment and
 * passes it to the static injectViewModelFactory(), which also accepts a ready factory directly.
 * The field is assigned directly, so it must remain visible to this package.
 */
package com.selrato.calculator.ui.main.vide_player;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoPlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // The provider is asked again for every injection, so sharing a factory across fragments
    // depends only on that provider's scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoPlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
