@file:JvmName("SettingsVarsKt")

package com.selrato.calculator.ui.main.settings

/**
 * Values for SettingsVars.unlockOption. They are declared val, not const.
 */
val LOCK_UNLOCK_TYPE_AUTOMATIC = 0
val LOCK_UNLOCK_TYPE_SWIPE = 1
val LOCK_UNLOCK_TYPE_EQUAL = 2
