/*
 * Builds the NavDirections this screen navigates with. The image viewer action carries no
 * arguments. The video player action wraps the chosen FileM and puts it in its Bundle under
 * "selectedVideo". The private constructor leaves the companion functions as the only way in.
 */
package com.selrato.calculator.ui.main.files

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selrato.calculator.R
import com.selrato.calculator.model.room.FileM
import java.io.Serializable

class FilesFragmentDirections private constructor() {
    private data class ActionFilesFragment2ToVideoPlayerFragment(
        val selectedVideo: FileM
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_filesFragment2_to_videoPlayerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable wins over Serializable. A FileM implementing neither throws when the
            // arguments are read at navigation, not when the directions object is made.
            if (Parcelable::class.java.isAssignableFrom(FileM::class.java)) {
                result.putParcelable("selectedVideo", this.selectedVideo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FileM::class.java)) {
                result.putSerializable("selectedVideo", this.selectedVideo as Serializable)
            } else {
                throw UnsupportedOperationException(FileM::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionFilesFragment2ToImageViewerFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_filesFragment2_to_imageViewerFragment2)

        fun actionFilesFragment2ToVideoPlayerFragment(selectedVideo: FileM): NavDirections =
            ActionFilesFragment2ToVideoPlayerFragment(selectedVideo)
    }
}
