/*
 * Builds this app's custom dialogs: a password prompt, a progress dialog, and a file-info dialog,
 * each on a MyCustomDialog with a data-binding layout. Every builder inflates its layout with no
 * parent and sets it as content. It then wires click and dismiss listeners, makes the window
 * background transparent, and calls create then show. The progress builder returns the dialog and
 * its binding so the caller can keep updating it. resetPrDialogData puts that binding back into
 * its initial state and is also used by the progress builder itself.
 */
@file:JvmName("MainActivityUIExtensionKt")

package com.selrato.calculator.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.selrato.calculator.R
import com.selrato.calculator.databinding.DialogProgressBinding
import com.selrato.calculator.databinding.InfoDialogLayoutBinding
import com.selrato.calculator.databinding.InputPasswordLayoutBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.InfoData
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.MyCustomDialog
import com.selrato.calculator.utils.constants.FileTypeConstants

/**
 * Titles are read on each access, so a later language switch is reflected in them.
 */
val DECRYPT_TITLE get() = LanguagesObject.CURRENT_LANGUAGE.unhide_files
val ENCRYPT_TITLE get() = LanguagesObject.CURRENT_LANGUAGE.hide_files


/**
 * Dismisses the dialog and passes the entered text and the password field to positiveAction only
 * when originalPassword is null or matches exactly. Otherwise it leaves the dialog open with an
 * error. Because positiveAction is crossinline, it runs later from the click listener, not during
 * this call.
 */
inline fun Activity.createInputPasswordDialog(
    mInputVars: InputPasswordDialogVars,
    crossinline positiveAction: (String?, View) -> Unit
) {
    val dialog = MyCustomDialog(this)
    val binding = DataBindingUtil.inflate<InputPasswordLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.input_password_layout,
        null,
        false
    )

    dialog.setContentView(binding.root)

    binding.setInputVars(mInputVars)


    binding.etPassword.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit clears the mismatch error from an earlier attempt, so the message only
            // shows until the user types again.
            binding.etPasswordContianer.error = null
        }

    })

    binding.btnAccepted.setOnClickListener {
        // With originalPassword "abc", typing "abd" shows errorToastWrongPassword and keeps the
        // dialog open. With originalPassword null, any text is accepted, including an empty field.
        if (binding.etPassword.text.toString() == mInputVars.originalPassword || mInputVars.originalPassword == null) {
            // The dialog is dismissed before positiveAction runs, so the action cannot rely on the
            // dialog still being shown.
            dialog.dismiss()
            positiveAction(binding.etPassword.text.toString(), binding.etPassword)
        } else {
            // input password not matching with original password
            binding.etPasswordContianer.error = mInputVars.errorToastWrongPassword
        }
    }

    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
    dialog.create()
    dialog.show()
}


/**
 * Returns the dialog together with its binding so the caller can push progress into the bound
 * views. Any dismissal, including the background button, reaches dissmissListener through the
 * dismiss listener set below.
 */
inline fun MainActivity.createDialogForProgress(
    crossinline dissmissListener: () -> Unit,
    crossinline calculatorBtnClick: () -> Unit,
    crossinline phoneBtnClick: () -> Unit
): Pair<Dialog, DialogProgressBinding> {
    val dialog = MyCustomDialog(this)
    val binding = DataBindingUtil.inflate<DialogProgressBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_progress,
        null,
        false
    )

    dialog.setContentView(binding.root)

    // Starts with the hide title. A caller can call resetPrDialogData again with DECRYPT_TITLE to
    // reuse the same dialog for unhiding.
    dialog.resetPrDialogData(
        binding,
        ENCRYPT_TITLE
    )
    // This only dismisses the dialog. Any follow-up work is left to dissmissListener.
    binding.cvBackgroundBtn.setOnClickListener {
        dialog.dismiss()
    }
    binding.cvCalBtn.setOnClickListener {
        calculatorBtnClick()
    }
    binding.cvPhoneBtn.setOnClickListener {
        phoneBtnClick()
    }
    dialog.setOnDismissListener {
        dissmissListener()
    }
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.create()
    dialog.show()

    return dialog to binding
}


/**
 * Builds an InfoData from the FileM and shows it. Times are formatted as day-month-year with
 * hours, minutes and seconds. The size is formatted from its length. Both dismiss paths end in
 * dissmissListener.
 */
inline fun Context.createDialogForInfo(
    crossinline dissmissListener: () -> Unit,
    fileM: FileM
) {
    val name = fileM.name
    val createdTime =
        com.selrato.calculator.utils.TimeUtil.dayMonthYearHHMMSSFormat(fileM.createdTime)
    val addedTime =
        com.selrato.calculator.utils.TimeUtil.dayMonthYearHHMMSSFormat(fileM.addedTime)
    // Only video files get a formatted duration and current position. For any other type, both
    // strings are empty.
    val duration =
        if (fileM.mimeTypeInt == FileTypeConstants.TYPE_VIDEO)
            com.selrato.calculator.utils.TimeUtil.convertMillisecondsToHHMMSSFormat(
                fileM.duration
            )
        else
            ""
    val currentDur =
        if (fileM.mimeTypeInt == FileTypeConstants.TYPE_VIDEO)
            com.selrato.calculator.utils.TimeUtil.convertMillisecondsToHHMMSSFormat(
                fileM.currentDur
            )
        else
            ""

    val infoData =
        InfoData(
            name = name,
            createdTime = createdTime,
            addedTime = addedTime,
            duration = duration,
            currentDuration = currentDur,
            size = FileTypeUtils.getFileSizeFormatFromLength(fileM.size)
        )

    val dialog = MyCustomDialog(this)
    val binding = DataBindingUtil.inflate<InfoDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.info_dialog_layout,
        null,
        false
    )

    dialog.setContentView(binding.root)

    binding.infoData = infoData

    // Tapping the container or the OK button both dismiss the dialog, and either way
    // dissmissListener runs.
    binding.infoDialogContainer.setOnClickListener {
        dialog.dismiss()
    }
    binding.okBtn.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setOnDismissListener {
        dissmissListener()
    }

    // The window is stretched to fill the screen instead of wrapping its content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.create()
    dialog.show()
}

/**
 * Restores a progress binding to its start state: the counter reads "0/0", slot 1 gets default
 * data, and slots 2 to 5 get numbered no-task titles from the current language. If binding is
 * null, the safe calls skip every assignment and nothing changes.
 */
fun Dialog.resetPrDialogData(
    binding: DialogProgressBinding?,
    title: String
) {
    binding?.prTvFinishCount?.text = "0/0"
    binding?.prTvTitle?.text = title
    binding?.dataGeneric = ProgressDialogGenericData()
    binding?.p1Data =
        ProgressDialogPrData()
    binding?.p2Data =
        ProgressDialogPrData(pTitle = "#2. " + LanguagesObject.CURRENT_LANGUAGE.no_task_assigned)
    binding?.p3Data =
        ProgressDialogPrData(pTitle = "#3. " + LanguagesObject.CURRENT_LANGUAGE.no_task_assigned)
    binding?.p4Data =
        ProgressDialogPrData(pTitle = "#4. " + LanguagesObject.CURRENT_LANGUAGE.no_task_assigned)
    binding?.p5Data =
        ProgressDialogPrData(pTitle = "#5. " + LanguagesObject.CURRENT_LANGUAGE.no_task_assigned)
}
