/*
 * Persists the playback position of a file: the state event carries the file row and its new
 * position, which is written back through the files DAO only when the returned cold flow is
 * collected.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.VideoPlayerStateEvent
import com.selrato.calculator.utils.state.VideoPlayerViewState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoPlayerRepositoryImpl @Inject constructor(
    val appDatabase: AppDatabase
): VideoPlayerRepository{

    /**
     * Resolved on first access, so constructing the repository does not yet call the database's
     * DAO getter.
     */
    val filesDao by lazy { appDatabase.filesDao }

    override fun updateCurrentDuration(
        stateEvent: VideoPlayerStateEvent.UpdateCurrentDurationStateEvent,
    ): Flow<DataState<VideoPlayerViewState, VideoPlayerStateEvent>> = flow {
        val file = stateEvent.fileM
        // The passed fileM is changed in place, so the caller's object also holds the new
        // duration.
        file.currentDur = stateEvent.currentDuration
        filesDao.updateFileM(file)
    }
}
