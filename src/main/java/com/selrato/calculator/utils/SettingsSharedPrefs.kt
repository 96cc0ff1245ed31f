/*
 * Declares the contract for reading and writing app settings: the unlock option, custom language,
 * security question and answer, lock delay in seconds, language option, default storage location,
 * and the fingerprint, first-time-language, calculator-protection and shake-lock flags. Each
 * getter has a matching setter taking the same type. saveCustomLanguage pairs with
 * getCustomLanguage, and setDefaultStorgeLocation pairs with getDefaultStorageLocation.
 */
package com.selrato.calculator.utils

import com.selrato.calculator.model.room.LanguageM

interface SettingsSharedPrefs {
    fun getUnlockOptions(): Int
    fun getCustomLanguage(): LanguageM
    fun getSecurityQuestion(): String
    fun getSecurityAnswer(): String
    fun getLockAfterSeconds(): Int
    fun getLanguageOpt(): Int
    fun getDefaultStorageLocation(): String
    fun getIsFingerprintEnabled(): Boolean
    fun getIsLanguageFirstTime(): Boolean
    fun getIsCalculatorProtected(): Boolean
    fun getIsShakeLockEnabled(): Boolean

    fun setUnlockOptions(unlockOption: Int)
    fun setSecurityQuestion(securityQuestion: String)
    fun setSecurityAnswer(securityAnswer: String)
    fun setLockAfterSeconds(seconds: Int)
    fun setLanguageOpt(languageOpt: Int)
    fun setIsLanguageFirstTime(isLanguageFirstTime: Boolean)
    fun saveCustomLanguage(languageM: LanguageM)
    fun setDefaultStorgeLocation(defaultLocation: String)
    fun setIsFingerprintEnabled(isEnabled: Boolean)
    fun setIsCalculatorProtected(isProtected: Boolean)
    fun setIsShakeLockEnabled(isEnabled: Boolean)
}
