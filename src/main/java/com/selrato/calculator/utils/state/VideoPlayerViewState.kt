/*
 * Carries video player results in one nullable slot holding a file, null by default.
 */
package com.selrato.calculator.utils.state

import com.selrato.calculator.model.room.FileM

data class VideoPlayerViewState(
    val updateCurrentDurView: UpdateCurrentDurView? = null
) {
    data class UpdateCurrentDurView(val fileM: FileM)
}
