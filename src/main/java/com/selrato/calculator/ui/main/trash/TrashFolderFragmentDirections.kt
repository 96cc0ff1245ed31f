/*
 * Navigation directions from the trash folder fragment. The companion factory is the only way to
 * build the action, because the outer constructor and the action class are private. The action
 * carries one FolderM under the "myFolder" key and uses the action id that leads to the files
 * fragment.
 */
package com.selrato.calculator.ui.main.trash

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.selrato.calculator.R
import com.selrato.calculator.model.room.FolderM

import java.io.Serializable

class TrashFolderFragmentDirections private constructor() {
    private data class ActionTrashFolderFragmentToFilesFragment2(
        val myFolder: FolderM
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_trashFolderFragment_to_filesFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable. If FolderM is neither, the exception is
            // thrown when the arguments are read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(FolderM::class.java)) {
                result.putParcelable("myFolder", myFolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FolderM::class.java)) {
                result.putSerializable("myFolder", myFolder as Serializable)
            } else {
                throw UnsupportedOperationException(FolderM::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionTrashFolderFragmentToFilesFragment2(myFolder: FolderM): NavDirections =
                ActionTrashFolderFragmentToFilesFragment2(myFolder)
    }
}
