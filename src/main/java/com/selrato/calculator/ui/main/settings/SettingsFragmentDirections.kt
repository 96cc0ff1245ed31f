/*
 * Gives the settings screen one navigation action, to the custom language screen. It takes no
 * arguments, so only its graph action id is wrapped.
 */
package com.selrato.calculator.ui.main.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selrato.calculator.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToCustomLanguageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingsFragment_to_customLanguageFragment)
    }
}
