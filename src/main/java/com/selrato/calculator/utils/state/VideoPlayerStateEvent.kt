/*
 * Describes requests to the video player, here carrying a file and a playback position.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

sealed class VideoPlayerStateEvent {
    class UpdateCurrentDurationStateEvent(val fileM: FileM, val currentDuration: Long) : VideoPlayerStateEvent()
}
