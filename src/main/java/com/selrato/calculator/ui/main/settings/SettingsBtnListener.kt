/*
 * Declares the click callbacks of the settings screen. Five options pair a main click with an info
 * click, and the rest have only a main click.
 */
package com.selrato.calculator.ui.main.settings

interface SettingsBtnListener {
    fun onLockTypeClick()
    fun onLockTypeInfoClick()
    fun onLockAfterClick()
    fun onLockAfterInfoClick()
    fun onUnlockWithFingerprintClick()
    fun onShakeLockClick()
    fun onShakeLockInfoClick()
    fun onCalculatorAppProtectionClick()
    fun onCalculatorAppProtectionInfoClick()
    fun onChangePasswordClick()
    fun onSecurityQuestionClick()
    fun onSecurityQuestionInfoClick()
    fun onChangeLocationClick()
    fun onLanguageClick()
    fun onSendFeedbackClick()
    fun onRateAppClick()
}
