/*
 * Builds the NavDirections for each navigation action that leaves the home screen, pairing an
 * action id with the arguments its destination expects. Callers use the companion factories. The
 * two private data classes hold their argument and pack it into a Bundle when asked, while actions
 * without arguments use ActionOnlyNavDirections.
 */
package com.selrato.calculator.ui.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selrato.calculator.R
import com.selrato.calculator.model.room.FolderM
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it serves only as a holder for
 * the companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToFilesFragment2(
    public val myFolder: FolderM
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_filesFragment2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the FolderM class, not on the instance, so every FolderM takes the
        // same branch. If FolderM implements neither interface, the exception is thrown on each
        // getArguments call, not when the directions are created.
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
  }

  private data class ActionHomeFragmentToSecretFoldersFragment(
    public val password: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_secretFoldersFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The value is stored under the key "password", so the receiving side must read it with
        // that same key.
        result.putString("password", this.password)
        return result
      }
  }

  companion object {
    public fun actionHomeFragmentToFilesFragment2(myFolder: FolderM): NavDirections =
        ActionHomeFragmentToFilesFragment2(myFolder)

    public fun actionHomeFragmentToSecretFoldersFragment(password: String): NavDirections =
        ActionHomeFragmentToSecretFoldersFragment(password)

    public fun actionHomeFragmentToTrashFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_trashFolderFragment)

    public fun actionHomeFragmentToAboutFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_aboutFragment2)

    public fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

    public fun actionHomeFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFragment)
  }
}
