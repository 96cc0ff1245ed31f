/*
 * Keeps the calculator sheet's UI state across configuration changes. The sheet position is
 * observable LiveData, the calculator variables LiveData is shared with a CalculatorManager, and
 * read-through accessors expose settings stored in preferences.
 */
package com.selrato.calculator.ui.main.calculator_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.utils.CalculatorManager
import com.selrato.calculator.utils.CalculatorVariables
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SharedPrefs
import javax.inject.Inject

class CalculatorSheetViewModel @Inject constructor(
    val sharedPrefs: SharedPrefs,
    val settingsSharedPrefs: SettingsSharedPrefs
) : ViewModel() {

    data class SheetState(var sheetState: Int)

    /**
     * Captured once when the view model is created, so it does not follow a later reassignment of
     * CURRENT_LANGUAGE.
     */
    var calculatorLanguage: LanguageM = LanguagesObject.CURRENT_LANGUAGE
    var sheetStateBeforeOnDestroy: Int = SHEET_STATE_EXPANDED

    /**
     * Starts expanded, so observers receive an expanded state as soon as they attach.
     */
    private val _sheetStateLiveData = MutableLiveData<SheetState>(SheetState(SHEET_STATE_EXPANDED))
    val sheetStateLiveData: LiveData<SheetState>
        get() = _sheetStateLiveData

    /**
     * Replaces the wrapped state with a new instance and notifies observers; LiveData requires
     * this call on the main thread.
     */
    fun setSheetStateWithNotice(newState: Int) {
        _sheetStateLiveData.value = SheetState(newState)
    }

    val sheetState: Int
        get() = _sheetStateLiveData.value?.sheetState ?: SHEET_STATE_EXPANDED


    /********************************** CalculatorVariables ***********************************/

    // Starts from defaults with "0" as the second field and the expand-with-delay lock command
    val calculatorVariables: MutableLiveData<CalculatorVariables> =
        MutableLiveData<CalculatorVariables>(
            CalculatorVariables().run {
                // component1() keeps the default first field, so only the second field and the
                // lock command differ from the defaults.
                copy(
                    component1(),
                    "0",
                    lockCommand = CalculatorVariables.EXPAND_WITH_DELAY_COMMAND
                )
            }
        )

    fun setCalculatorVariables(mCalVariables: CalculatorVariables) {
        calculatorVariables.value = mCalVariables
    }

    /**
     * Never null: the LiveData starts with a value and the setter accepts only non-null values.
     */
    val currentCalculatorVariables: CalculatorVariables
        get() = calculatorVariables.value!!

    /**
     * Falls back to LOCK_COMMAND only when the LiveData holds no value.
     */
    val lockCommandd: Int
        get() = calculatorVariables.value?.lockCommand ?: CalculatorVariables.LOCK_COMMAND

    /**
     * Receives the same LiveData instance, so it must stay declared after calculatorVariables
     * because property initializers run in order.
     */
    val calculatorManager = CalculatorManager(calculatorVariables, sharedPrefs, settingsSharedPrefs)

    fun getIsFingerPrintEnabled(): Boolean = settingsSharedPrefs.getIsFingerprintEnabled()

    fun getIsShakeEnabled(): Boolean = settingsSharedPrefs.getIsShakeLockEnabled()

    val lockTime: Int
        get() = settingsSharedPrefs.getLockAfterSeconds()



}
