/*
 * Reads and writes the app's settings as single keys in one SharedPreferences file. Each getter
 * returns a fixed fallback while its key is absent, and each setter writes exactly one key through
 * putInt, putString or putBool. The custom language is the one structured value: it is stored as
 * JSON text and parsed back on every read. Nothing is cached in this class, so every call goes to
 * the preferences.
 */
package com.selrato.calculator.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.selrato.calculator.ui.main.settings.LOCK_UNLOCK_TYPE_AUTOMATIC
import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.utils.constants.SharedPrefConstants

import javax.inject.Inject

/**
 * Settings kept in the same plain preference file as SharedPrefsImpl, so that SharedPrefs'
 * static readers find what is stored here before anything is injected.
 */
class SettingsSharedPrefsImpl @Inject constructor(application: Application) : SettingsSharedPrefs {

    /**
     * Context hands out one shared instance per file name within a process, so the short-lived
     * instances that SharedPrefs' static readers build see the same values, including writes not
     * yet on disk.
     */
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(SharedPrefConstants.SHARED_PREF_KEY, Context.MODE_PRIVATE)

    /**
     * While unset, this returns the automatic lock type from the settings screen's constants.
     */
    override fun getUnlockOptions(): Int = sharedPreferences.getInt(UNLOCK_OPTIONS_KEY, LOCK_UNLOCK_TYPE_AUTOMATIC)

    /**
     * English until a custom language has been saved.
     */
    override fun getCustomLanguage(): LanguageM =
        sharedPreferences.getString(CUSTOM_LANGUAGE_KEY, null)?.let { convertJsonToLaguage(it) }
            ?: LanguagesObject.ENGLISH_LANGUAGE.copy()

    /**
     * The fallback is read from the current language at call time, so an unset question shows a
     * different text after the language changes.
     */
    override fun getSecurityQuestion(): String =
        sharedPreferences.getString(SECURITY_QUESTION_KEY, null) ?: LanguagesObject.CURRENT_LANGUAGE.type1234

    /**
     * While no answer is saved, this returns SharedPrefConstants.DEFAULT_SECURITY_PASSWORD.
     */
    override fun getSecurityAnswer(): String =
        sharedPreferences.getString(SECURITY_ANSWER_KEY, null) ?: SharedPrefConstants.DEFAULT_SECURITY_PASSWORD

    /**
     * 0 while unset.
     */
    override fun getLockAfterSeconds(): Int = sharedPreferences.getInt(LOCK_AFTER_SECONDS_KEY, 0)

    /**
     * 0 while no language has been chosen.
     */
    override fun getLanguageOpt(): Int = sharedPreferences.getInt(LANGUAGE_OPT_KEY, 0)

    /**
     * While unset, this returns NO_DEFINED_LOCATION.
     */
    override fun getDefaultStorageLocation(): String =
        sharedPreferences.getString(DEFAULT_STORAGE_LOCATION_KEY, null) ?: NO_DEFINED_LOCATION

    /**
     * This flag is off until it is enabled, as are the calculator-protection and shake-lock flags
     * below.
     */
    override fun getIsFingerprintEnabled(): Boolean = sharedPreferences.getBoolean(IS_FINGERPRINT_ENABLED_KEY, false)

    /**
     * True on a fresh install, so the first-run language dialog shows once.
     */
    override fun getIsLanguageFirstTime(): Boolean = sharedPreferences.getBoolean(IS_LANGUAGE_FIRST_TIME_KEY, true)

    override fun getIsCalculatorProtected(): Boolean = sharedPreferences.getBoolean(IS_CALCULATOR_PROTECTED_KEY, false)

    override fun getIsShakeLockEnabled(): Boolean = sharedPreferences.getBoolean(IS_SHAKE_LOCK_ENABLED_KEY, false)

    /**
     * Each setter overwrites its key, and the value is seen by the next getter call at once.
     */
    override fun setUnlockOptions(unlockOption: Int) = putInt(UNLOCK_OPTIONS_KEY, unlockOption)

    override fun setSecurityQuestion(securityQuestion: String) = putString(SECURITY_QUESTION_KEY, securityQuestion)

    override fun setSecurityAnswer(securityAnswer: String) = putString(SECURITY_ANSWER_KEY, securityAnswer)

    override fun setLockAfterSeconds(seconds: Int) = putInt(LOCK_AFTER_SECONDS_KEY, seconds)

    override fun setLanguageOpt(languageOpt: Int) = putInt(LANGUAGE_OPT_KEY, languageOpt)

    override fun setIsLanguageFirstTime(isLanguageFirstTime: Boolean) = putBool(IS_LANGUAGE_FIRST_TIME_KEY, isLanguageFirstTime)

    /**
     * The language is written as JSON text. getCustomLanguage parses it back and returns an
     * English copy while the key is missing.
     */
    override fun saveCustomLanguage(languageM: LanguageM) = putString(CUSTOM_LANGUAGE_KEY, convertLanguageToJson(languageM))

    override fun setDefaultStorgeLocation(defaultLocation: String) = putString(DEFAULT_STORAGE_LOCATION_KEY, defaultLocation)

    override fun setIsFingerprintEnabled(isEnabled: Boolean) = putBool(IS_FINGERPRINT_ENABLED_KEY, isEnabled)

    override fun setIsCalculatorProtected(isProtected: Boolean) = putBool(IS_CALCULATOR_PROTECTED_KEY, isProtected)

    override fun setIsShakeLockEnabled(isEnabled: Boolean) = putBool(IS_SHAKE_LOCK_ENABLED_KEY, isEnabled)

    /**
     * apply() updates the shared in-memory values at once and writes the file later, so it returns
     * before the write finishes and gives no result for a failed write.
     */
    private fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    private fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    private fun putBool(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    companion object {
        /**
         * The stored location until the user picks one; SettingsViewModel compares with this text.
         */
        const val NO_DEFINED_LOCATION = "No defined location"

        // The key strings are what is on disk. Renaming one leaves values stored under the old
        // name unread, and its getter falls back to the default.
        private const val UNLOCK_OPTIONS_KEY = "com.selrato.calculator.utils.UNLOCK_OPTIONS_KEY"
        private const val CUSTOM_LANGUAGE_KEY = "com.selrato.calculator.utils.CUSTOM_LANGUAGE_KEY"
        private const val SECURITY_QUESTION_KEY = "com.selrato.calculator.utils.SECURITY_QUESTION_KEY"
        private const val SECURITY_ANSWER_KEY = "com.selrato.calculator.utils.SECURITY_ANSWER_KEY"
        private const val LOCK_AFTER_SECONDS_KEY = "com.selrato.calculator.utils.LOCK_AFTER_SECONDS_KEY"
        private const val LANGUAGE_OPT_KEY = "com.selrato.calculator.utils.LANGUAGE_OPT_KEY"
        private const val DEFAULT_STORAGE_LOCATION_KEY = "com.selrato.calculator.utils.DEFAULT_STORAGE_LOCATION_KEY"
        private const val IS_FINGERPRINT_ENABLED_KEY = "com.selrato.calculator.utils.IS_FINGERPRINT_ENABLED_KEY"
        private const val IS_LANGUAGE_FIRST_TIME_KEY = "com.selrato.calculator.utils.IS_LANGUAGE_FIRST_TIME_KEY"
        private const val IS_CALCULATOR_PROTECTED_KEY = "com.selrato.calculator.utils.IS_CALCULATOR_PROTECTED_KEY"
        private const val IS_SHAKE_LOCK_ENABLED_KEY = "com.selrato.calculator.utils.IS_SHAKE_LOCK_ENABLED_KEY"
    }
}
