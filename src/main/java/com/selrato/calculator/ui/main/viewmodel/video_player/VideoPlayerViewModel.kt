/*
 * Keeps the video being played, the ExoPlayer manager built for it, and whether the top bar is
 * shown. Only duration updates are sent to the repository, and handleData ignores whatever comes
 * back.
 */
package com.selrato.calculator.ui.main.viewmodel.video_player

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerView
import com.selrato.calculator.BaseViewModel
import com.selrato.calculator.data.repository.VideoPlayerRepository
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.utils.ExoplayerManager
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.VideoPlayerStateEvent
import com.selrato.calculator.utils.state.VideoPlayerViewState
import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor(
    private val videoPlayerRepository: VideoPlayerRepository,
    val sharedPrefs: SharedPrefs
) : BaseViewModel<VideoPlayerStateEvent, VideoPlayerViewState, FileM>(sharedPrefs, VideoPlayerViewState()) {

    /**
     * Must be assigned before setVideoPlayerManager, or reading this lateinit property throws.
     */
    lateinit var selectedVideo: FileM
    lateinit var videoPlayerManager: ExoplayerManager
    var isVideoTopContVisible = true

    fun setVideoPlayerManager(ctx: Context, playerView: PlayerView) {
        // Each call replaces the manager with a new one for the current selectedVideo and the
        // given view.
        videoPlayerManager = ExoplayerManager(ctx, playerView, selectedVideo)
    }

    fun toggleIsVideoTopContVisible() {
        this.isVideoTopContVisible = !isVideoTopContVisible
    }

    override fun setStateEvent(stateEvent: VideoPlayerStateEvent): Boolean {
        when(stateEvent) {
            is VideoPlayerStateEvent.UpdateCurrentDurationStateEvent -> invokeJobFunc { videoPlayerRepository.updateCurrentDuration(stateEvent) }
        }
        return true
    }

    /**
     * Empty, so results of duration updates never change this view model's state.
     */
    override fun handleData(dataState: DataState<VideoPlayerViewState, VideoPlayerStateEvent>) {

    }

    override fun clearOnDestroy() {
        // A new player view shows its top bar, so the flag starts over with it.
        isVideoTopContVisible = true
    }
}
