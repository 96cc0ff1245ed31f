/*
 * Produces VideoPlayerViewModel objects for Dagger, pairing a VideoPlayerRepository with
 * SharedPrefs. The two providers are fixed at construction. get pulls a current value from each
 * provider and passes them through newInstance to the view model constructor, returning a new view
 * model each time.
 */
package com.selrato.calculator.ui.main.viewmodel.video_player;

import com.selrato.calculator.data.repository.VideoPlayerRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<VideoPlayerRepository> videoPlayerRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public VideoPlayerViewModel_Factory(
      Provider<VideoPlayerRepository> videoPlayerRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.videoPlayerRepositoryProvider = videoPlayerRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    return newInstance(videoPlayerRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<VideoPlayerRepository> videoPlayerRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new VideoPlayerViewModel_Factory(videoPlayerRepositoryProvider, sharedPrefsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies;
   * get also routes through it.
   */
  public static VideoPlayerViewModel newInstance(VideoPlayerRepository videoPlayerRepository,
      SharedPrefs sharedPrefs) {
    return new VideoPlayerViewModel(videoPlayerRepository, sharedPrefs);
  }
}
