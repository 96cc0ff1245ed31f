/*
 * Bundles the label strings for the settings screen, each taken by default from
 * LanguagesObject.CURRENT_LANGUAGE. Every property is a read-only String, so the object is a plain
 * value that callers build and then read.
 */
package com.selrato.calculator.ui.main.settings

import com.selrato.calculator.utils.LanguagesObject

/**
 * Kotlin evaluates each default value when the constructor runs, so the labels come from whatever
 * CURRENT_LANGUAGE holds at that moment. An instance made earlier keeps its old strings. copy()
 * also keeps them for every field not passed explicitly, so a fresh SettingsUIData() is needed to
 * pick up a different language. Any single label can be overridden by passing it as a named
 * argument, and the other labels still use their defaults.
 */
data class SettingsUIData(
    val title : String = LanguagesObject.CURRENT_LANGUAGE.settings,
    val changePassword : String =   LanguagesObject.CURRENT_LANGUAGE.change_password,
    val changeCalculatorPassword : String =   LanguagesObject.CURRENT_LANGUAGE.change_calculator_password,
    val securityQuestion : String =   LanguagesObject.CURRENT_LANGUAGE.security_question,
    val changeSecurityQuestion : String =   LanguagesObject.CURRENT_LANGUAGE.change_security_question,
    val unlockWithFingerprint : String =   LanguagesObject.CURRENT_LANGUAGE.fingerprint_unlock,
    val useYourFingerToOpen : String =   LanguagesObject.CURRENT_LANGUAGE.use_your_fingerprint_to_unlock,
    val calculatorAppProtection : String =   LanguagesObject.CURRENT_LANGUAGE.calculator_app_protection,
    val preventUninstallingApp : String =   LanguagesObject.CURRENT_LANGUAGE.prevent_from_uninstalling_accidentally,
    val shakeLock : String =   LanguagesObject.CURRENT_LANGUAGE.shake_lock,
    val lockWhenShaken : String =   LanguagesObject.CURRENT_LANGUAGE.lock_app_when_shaken,
    val lockAfter : String =   LanguagesObject.CURRENT_LANGUAGE.lock_after,
    val lockAfterFewSeconds : String =   LanguagesObject.CURRENT_LANGUAGE.lock_after_defined_seconds_when_home_click,
    val rateApp : String =   LanguagesObject.CURRENT_LANGUAGE.rate_app,
    val sendFeedback : String =   LanguagesObject.CURRENT_LANGUAGE.send_feedback,
    val language : String =   LanguagesObject.CURRENT_LANGUAGE.language,
    val changeCalcualtorLanguage : String =   LanguagesObject.CURRENT_LANGUAGE.change_calculator_language,

    val securitySettings : String = LanguagesObject.CURRENT_LANGUAGE.security_settings,
    val generalSettings : String =  LanguagesObject.CURRENT_LANGUAGE.general_settings,
    val unlockOptions : String =    LanguagesObject.CURRENT_LANGUAGE.unlock_options,
    val lockTimer : String =    LanguagesObject.CURRENT_LANGUAGE.lock_timer,
    val keepCalculatorUnlockedWhenYouAreNotInCalculator : String = LanguagesObject.CURRENT_LANGUAGE.keep_calcualtor_unlocked_when_you_are_not_in_calculator_during,
    val unlockTypeWhenCorrectPasswordEntered : String=LanguagesObject.CURRENT_LANGUAGE.unlock_type_when_correct_password_entered,
    val defaultStorage : String = LanguagesObject.CURRENT_LANGUAGE.default_storage
)
