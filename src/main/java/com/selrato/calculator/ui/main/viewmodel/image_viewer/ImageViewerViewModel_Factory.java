/*
 * Builds ImageViewerViewModel instances from two stored providers, one for ImageViewerRepository
 * and one for SharedPrefs. get() asks each provider once and forwards the results to
 * newInstance(), which calls the constructor. create() packages both providers into a new factory.
 * newInstance() can be used directly when the repository and preferences are already available.
 */
package com.selrato.calculator.ui.main.viewmodel.image_viewer;

import com.selrato.calculator.data.repository.ImageViewerRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<ImageViewerRepository> imageViewerRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ImageViewerViewModel_Factory(
      Provider<ImageViewerRepository> imageViewerRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.imageViewerRepositoryProvider = imageViewerRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    // Argument order, repository then preferences, must match newInstance() and the constructor.
    // Each get() call asks both providers again and returns a distinct view model.
    return newInstance(imageViewerRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static ImageViewerViewModel_Factory create(
      Provider<ImageViewerRepository> imageViewerRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ImageViewerViewModel_Factory(imageViewerRepositoryProvider, sharedPrefsProvider);
  }

  public static ImageViewerViewModel newInstance(ImageViewerRepository imageViewerRepository,
      SharedPrefs sharedPrefs) {
    return new ImageViewerViewModel(imageViewerRepository, sharedPrefs);
  }
}
