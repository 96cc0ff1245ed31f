/*
 * Declares the single hook through which a VideoPlayerFragment instance receives its injected
 * members.
 */
package com.selrato.calculator.ui.main.vide_player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
