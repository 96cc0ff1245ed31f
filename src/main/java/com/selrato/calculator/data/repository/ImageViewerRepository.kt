/*
 * Declares the three image viewer actions: rename, mark as favorite and set as cover. Each takes
 * its own specific state event and returns a Flow of DataState that pairs an ImageViewerViewState
 * with the event.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.ImageViewerStateEvent
import com.selrato.calculator.utils.state.ImageViewerViewState
import kotlinx.coroutines.flow.Flow

interface ImageViewerRepository {
    fun renameFile(
        stateEvent: ImageViewerStateEvent.RenameImageStateEvent
    ): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>>
    fun setAsFavorite(
        stateEvent: ImageViewerStateEvent.SetAsFavoriteStateEvent
    ): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>>
    fun setAsCover(
        stateEvent: ImageViewerStateEvent.SetAsCoverStateEvent
    ): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>>
}
