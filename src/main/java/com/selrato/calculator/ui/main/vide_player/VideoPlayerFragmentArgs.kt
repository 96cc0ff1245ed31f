/*
 * Moves the one required video argument, selectedVideo, between a Bundle and a typed object.
 * toBundle stores it as Parcelable or else Serializable, checking FileM's class at runtime.
 * fromBundle reads it back under the same key and throws if the key is missing, the value is null,
 * or FileM implements neither interface.
 */
package com.selrato.calculator.ui.main.vide_player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selrato.calculator.model.room.FileM
import java.io.Serializable

data class VideoPlayerFragmentArgs(
	val selectedVideo: FileM
): NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is checked first, so a FileM implementing both interfaces is stored as
		// Parcelable.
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

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
			// Sets the class loader so the stored FileM can be unmarshalled with this app's
			// classes.
			bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
			val __selectedVideo : FileM?
			if (bundle.containsKey("selectedVideo")) {
				if (Parcelable::class.java.isAssignableFrom(FileM::class.java) ||
						Serializable::class.java.isAssignableFrom(FileM::class.java)) {
					// Bundle.get returns the value whichever way it was stored, so one cast covers
					// both forms.
					__selectedVideo = bundle.get("selectedVideo") as FileM?
					if (__selectedVideo == null) {
						throw IllegalArgumentException("Argument \"selectedVideo\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw UnsupportedOperationException(FileM::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"selectedVideo\" is missing and does not have an android:defaultValue")
			}
			return VideoPlayerFragmentArgs(__selectedVideo)
		}
	}
}
