/*
 * Holds the settings screen state in a LiveData seeded once from SharedPrefs and
 * SettingsSharedPrefs, and keeps each change written both to storage and to that state. The
 * Boolean, option, time, location and language setters return early when the value is unchanged;
 * otherwise they persist it and then assign a copied SettingsViewmodelVariables, so observers
 * receive a new value. The password and security setters instead change the current vars object in
 * place. The settingsVars, settingsUI and settingsVariables getters use !!, relying on init always
 * setting a non-null value.
 */
package com.selrato.calculator.ui.main.viewmodel.settings

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrato.calculator.ui.main.settings.SettingsUIData
import com.selrato.calculator.ui.main.settings.SettingsVars
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SettingsSharedPrefsImpl
import com.selrato.calculator.utils.SharedPrefs

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    val sharedPrefs: SharedPrefs,
    private val settingsSharedPrefs: SettingsSharedPrefs
) : ViewModel() {

    /**
     * Assigned exactly once, in the init block below.
     */
    private val _settingsLiveData: MutableLiveData<SettingsViewmodelVariables>
    init {
        val uiData = SettingsUIData()
        // Arguments are positional, so their order must match the SettingsVars constructor.
        val vars = SettingsVars(
            sharedPrefs.password,
            settingsSharedPrefs.getSecurityQuestion(),
            settingsSharedPrefs.getSecurityAnswer(),
            settingsSharedPrefs.getIsFingerprintEnabled(),
            settingsSharedPrefs.getIsShakeLockEnabled(),
            settingsSharedPrefs.getUnlockOptions(),
            settingsSharedPrefs.getLockAfterSeconds(),
            settingsSharedPrefs.getIsCalculatorProtected(),
            if (settingsSharedPrefs.getDefaultStorageLocation() != SettingsSharedPrefsImpl.NO_DEFINED_LOCATION) {
                Uri.parse(settingsSharedPrefs.getDefaultStorageLocation()).path.toString()
            } else {
                // The placeholder text is taken from the language current at construction;
                // setLanguageOpt does not refresh it.
                LanguagesObject.CURRENT_LANGUAGE.no_defined_storage
            },
            settingsSharedPrefs.getLanguageOpt()
        )
        val variables = SettingsViewmodelVariables(uiData, vars)
        _settingsLiveData = MutableLiveData(variables)
    }

    val settingsLiveData: LiveData<SettingsViewmodelVariables>
        get() = _settingsLiveData

    val settingsVars: SettingsVars
        get() = settingsLiveData.value!!.vars

    val settingsUI: SettingsUIData
        get() = settingsLiveData.value!!.uiData

    /**
     * The existing vars object is changed in place and no new LiveData value is assigned; the
     * password is then persisted through SharedPrefs.
     */
    fun setNewCalculatorPassword(newPassword: String) {
        _settingsLiveData.value?.vars?.pinCode = newPassword
        sharedPrefs.password = newPassword
    }

    fun setNewSecurityQuestionAndAnswer(newQuestion: String, newAnswer: String) {
        _settingsLiveData.value?.vars?.securityQuestion = newQuestion
        _settingsLiveData.value?.vars?.securityAnswer = newAnswer
        settingsSharedPrefs.setSecurityQuestion(newQuestion)
        settingsSharedPrefs.setSecurityAnswer(newAnswer)
    }

    /**
     * Assigning through this setter replaces the LiveData value, which is how the setters below
     * notify observers.
     */
    var settingsVariables: SettingsViewmodelVariables
        get() = _settingsLiveData.value!!
        set(settingsViewmodelVariables) {
            _settingsLiveData.value = settingsViewmodelVariables
        }

    /**
     * If the flag already matches, nothing is written or emitted; otherwise it is persisted first
     * and then published as a copy with only that field changed.
     */
    fun setIsFingerprintEnabled(isEnabled: Boolean) {
        val vars = settingsVars
        if (vars.isFingerprintEnabled == isEnabled)
            return

        settingsSharedPrefs.setIsFingerprintEnabled(isEnabled)
        settingsVariables = settingsVariables.copy(vars = vars.copy(isFingerprintEnabled = isEnabled))
    }

    fun setIsAppProtectionEnabled(isEnabled: Boolean) {
        val vars = settingsVars
        if (vars.isCalculatorProtected == isEnabled)
            return

        settingsSharedPrefs.setIsCalculatorProtected(isEnabled)
        settingsVariables = settingsVariables.copy(vars = vars.copy(isCalculatorProtected = isEnabled))
    }

    fun setIsShakeLockEnabled(isEnabled: Boolean) {
        val vars = settingsVars
        if (vars.isShakeEnabled == isEnabled)
            return

        settingsSharedPrefs.setIsShakeLockEnabled(isEnabled)
        settingsVariables = settingsVariables.copy(vars = vars.copy(isShakeEnabled = isEnabled))
    }

    fun setUnlockOptions(option: Int) {
        val vars = settingsVars
        if (option == vars.unlockOption)
            return

        settingsSharedPrefs.setUnlockOptions(option)
        settingsVariables = settingsVariables.copy(vars = vars.copy(unlockOption = option))
    }

    fun setLockTime(lockTime: Int) {
        val vars = settingsVars
        if (lockTime == vars.secondsToLock)
            return

        settingsSharedPrefs.setLockAfterSeconds(lockTime)
        settingsVariables = settingsVariables.copy(vars = vars.copy(secondsToLock = lockTime))
    }

    /**
     * The raw URI string is persisted, while the state stores the path parsed from it.
     */
    fun setDefaultLocation(defaultLocation: String) {
        val vars = settingsVars
        if (vars.storageLocation == defaultLocation)
            return

        val storagePath = Uri.parse(defaultLocation).path.toString()
        settingsSharedPrefs.setDefaultStorgeLocation(defaultLocation)
        settingsVariables = settingsVariables.copy(
            vars = vars.copy(storageLocation = storagePath)
        )
    }

    fun setLanguageOpt(languageOpt: Int) {
        val vars = settingsVars
        if (vars.languageOpt == languageOpt)
            return

        settingsSharedPrefs.setLanguageOpt(languageOpt)
        settingsVariables = settingsVariables.copy(
            vars = vars.copy(languageOpt = languageOpt)
        )
    }


    /*
    * SETTINGS VARIABLES
    * */
    data class SettingsViewmodelVariables(
        val uiData: SettingsUIData,
        val vars: SettingsVars,
    )

    /**
     * The derived values are TIME_30_SEC 30, TIME_3_MIN 180, TIME_5_MIN 300 and TIME_10_MIN 600,
     * so these constants count seconds.
     */
    companion object {
        const val TIME_0_MIN = 0
        const val TIME_FOREVER = 1000000
        const val TIME_10_SEC = 10
        const val TIME_30_SEC = 10 * 3
        const val TIME_1_MIN = 60
        const val TIME_3_MIN = 60 * 3
        const val TIME_5_SEC = 5
        const val TIME_10_MIN = 60 * TIME_10_SEC
        const val TIME_5_MIN = 60 * TIME_5_SEC
    }
}
