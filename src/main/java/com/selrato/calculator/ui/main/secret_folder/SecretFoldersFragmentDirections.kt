/*
 * Builds the navigation action from the secret folders screen to the files screen, with the chosen
 * FolderM under "myFolder". The action class is private, so callers get only a NavDirections from
 * the companion factory.
 */
package com.selrato.calculator.ui.main.secret_folder

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.selrato.calculator.R
import com.selrato.calculator.model.room.FolderM

import java.io.Serializable

class SecretFoldersFragmentDirections private constructor() {
    private data class ActionSecretFoldersFragmentToFilesFragment2(
        val myFolder: FolderM
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_secretFoldersFragment_to_filesFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a FolderM that implements both is
            // stored as a Parcelable. One that implements neither throws when the arguments are
            // built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(FolderM::class.java)) {
                result.putParcelable("myFolder", myFolder as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(FolderM::class.java)) {
                result.putSerializable("myFolder", myFolder as Serializable)
            } else {
                throw UnsupportedOperationException(FolderM::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionSecretFoldersFragmentToFilesFragment2(myFolder: FolderM): NavDirections =
                ActionSecretFoldersFragmentToFilesFragment2(myFolder)
    }
}
