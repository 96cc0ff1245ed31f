/*
 * Sealed set of image viewer requests, each carrying the FileM it acts on.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

sealed class ImageViewerStateEvent{
    class SetAsCoverStateEvent(val fileM: FileM): ImageViewerStateEvent()
    class RenameImageStateEvent(val fileM: FileM, val newName: String): ImageViewerStateEvent()
    class SetAsFavoriteStateEvent(val fileM: FileM): ImageViewerStateEvent()
}
