/*
 * Carries the folder this screen opens as its one required argument, stored in a Bundle under
 * "myFolder". toBundle writes it as Parcelable when FolderM implements that, or else as
 * Serializable. fromBundle reads it back and throws on a missing key or a null value.
 */
package com.selrato.calculator.ui.main.files

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selrato.calculator.model.room.FolderM
import java.io.Serializable

data class FilesFragmentArgs(
    val myFolder: FolderM
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is written as Parcelable. A
        // type implementing neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FolderM::class.java)) {
            result.putParcelable("myFolder", this.myFolder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FolderM::class.java)) {
            result.putSerializable("myFolder", this.myFolder as Serializable)
        } else {
            throw UnsupportedOperationException(FolderM::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesFragmentArgs {
            // The class loader is set before reading, so the bundle can rebuild FolderM.
            bundle.classLoader = FilesFragmentArgs::class.java.classLoader
            val __myFolder : FolderM?
            if (bundle.containsKey("myFolder")) {
                if (Parcelable::class.java.isAssignableFrom(FolderM::class.java) ||
                    Serializable::class.java.isAssignableFrom(FolderM::class.java)) {
                    __myFolder = bundle.get("myFolder") as FolderM?
                } else {
                    throw UnsupportedOperationException(FolderM::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, since the argument is
                // non-null.
                if (__myFolder == null) {
                    throw IllegalArgumentException("Argument \"myFolder\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"myFolder\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return FilesFragmentArgs(__myFolder)
        }
    }
}
