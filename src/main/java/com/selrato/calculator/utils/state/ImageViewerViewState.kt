/*
 * Image viewer state with one nullable result per action, all defaulting to null.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

data class ImageViewerViewState(
    val setAsCoverView : SetAsCoverView? = null,
    val setAsFavoriteView: SetAsFavoriteView? = null,
    val renameFileView: RenameFileView? = null
){

    data class SetAsCoverView(
        val fileM: FileM
    )

    data class SetAsFavoriteView(
        val likedFile: FileM
    )

    /**
     * fileM is var, unlike the other nested views.
     */
    data class RenameFileView(
        var fileM: FileM
    )
}
