/*
 * Holds the settings values with their defaults, and defines the three lock/unlock type codes that
 * unlockOption takes, with automatic as the default.
 */
package com.selrato.calculator.ui.main.settings

import com.selrato.calculator.utils.LanguagesObject

data class SettingsVars(
    var pinCode: String = "1234",
    var securityQuestion: String = "Type 1234",
    var securityAnswer: String = "1234",
    val isFingerprintEnabled: Boolean = false,
    val isShakeEnabled: Boolean = false,
    val unlockOption: Int = LOCK_UNLOCK_TYPE_AUTOMATIC,
    var secondsToLock: Int = 0,
    val isCalculatorProtected: Boolean = false,
    val storageLocation: String = LanguagesObject.CURRENT_LANGUAGE.no_defined_storage,
    val languageOpt: Int = 0
)

val LOCK_UNLOCK_TYPE_AUTOMATIC = 0
val LOCK_UNLOCK_TYPE_SWIPE = 1
val LOCK_UNLOCK_TYPE_EQUAL = 2
