/*
 * Declares a single operation that updates the current playback duration from its state event and
 * reports the outcome as a Flow of DataState over VideoPlayerViewState.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.VideoPlayerStateEvent
import com.selrato.calculator.utils.state.VideoPlayerViewState

import kotlinx.coroutines.flow.Flow

interface VideoPlayerRepository {
    fun updateCurrentDuration(
        stateEvent: VideoPlayerStateEvent.UpdateCurrentDurationStateEvent,
    ):Flow<DataState<VideoPlayerViewState, VideoPlayerStateEvent>>
}
