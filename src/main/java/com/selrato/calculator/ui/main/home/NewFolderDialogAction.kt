/*
 * Opens a dialog with a text field for naming a new folder. The dialog's title, warning, button
 * labels and default name come from the current language. The caller's positive-action handler,
 * SetUpFabsCreateFolderClick and the given position are passed on to the generic dialog builder.
 */
package com.selrato.calculator.ui.main.home

import android.widget.EditText
import com.selrato.calculator.utils.EditTextVars
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SetUpEditTextDialog
import com.selrato.calculator.utils.createEditTextDialogGeneric

class NewFolderDialogAction(
    private val isPositiveActionAccepted: SetUpEditTextDialog.(EditText) -> Unit,
    private val hostFragment: HomeFragment
) : (Int) -> Unit {
    override fun invoke(positivePosition: Int) {
        // The language is read when the dialog opens, so its texts follow whichever language is
        // current at that moment.
        val currentLanguage = LanguagesObject.CURRENT_LANGUAGE
        hostFragment.requireActivity().createEditTextDialogGeneric(
            EditTextVars(
                currentLanguage.new_folder_name,
                currentLanguage.new_folder_warning_msg,
                currentLanguage.OK_capital,
                currentLanguage.CANCEL_capital,
                currentLanguage.my_folder_1,
                LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                isPositiveActionAccepted,
                SetUpFabsCreateFolderClick
            ),
            positivePosition
        )
    }
}
