/*
 * Extension helpers for an Activity or Context that check and request camera and storage
 * permissions, build data-bound dialogs (change password, change security question, pick a folder,
 * edit a value, alert), animate a background colour, toggle the status bar and read colours from
 * the theme. The password and security-question dialogs share one flow. Each check that fails
 * writes a copy of the bound data object with errorMsg set, and the dialog stays open. When every
 * check passes, createAlertDialog asks for confirmation, and its positive button runs the caller's
 * callback and then dismisses the outer dialog. Permission requests return at once, and the user's
 * answer reaches the Activity's onRequestPermissionsResult under the matching request code.
 */
package com.selrato.calculator.utils

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import com.selrato.calculator.R
import com.selrato.calculator.databinding.EtDialogGenericBinding
import com.selrato.calculator.databinding.GenericChangePasswordLayoutBinding
import com.selrato.calculator.databinding.GenericChangeSecurityQuestionLayoutBinding
import com.selrato.calculator.databinding.PickFolderDialogBinding
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.utils.constants.PermissionConstants

/**
 * Request code sent with the camera request, so the Activity's onRequestPermissionsResult must
 * compare against this value to recognise the answer.
 */
val MY_CAMERA_PERMISSION_CODE = 91223

/**
 * Calls the platform Activity.requestPermissions (API 23+) rather than ActivityCompat, and returns
 * before the user answers.
 */
fun Activity.requestCameraPermission() {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_PERMISSION_CODE)
}

/**
 * Only reports the current grant state and never prompts; pair it with requestCameraPermission
 * when it returns false.
 */
fun Activity.isCameraPermitted(): Boolean {
    return checkSelfPermission(Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
}


/**
 * Non-cancelable, so only the two buttons close it. Checks run in a fixed order: old password,
 * then new equals confirm, then emptiness unless canBeEmpty, then the digit rule when mustBeDigit.
 * Example: with canBeEmpty true and both new fields empty, every check passes and positiveAction
 * receives "".
 */
fun Activity.createPasswordDialogGeneric(genericDialogData: ChangePasswordDialogData, positiveAction: (newPassword: String) -> Unit) {
    val dialog = MyCustomDialog(this)
    dialog.setCancelable(false)
    val binding = DataBindingUtil.inflate<GenericChangePasswordLayoutBinding>(LayoutInflater.from(this), R.layout.generic_change_password_layout, null, false)
    dialog.setContentView(binding.root)

    binding.dialogData = genericDialogData

    binding.btnSetPasswordPositive.setOnClickListener {
        // check oldPassword
        if (binding.inputOldPassword.text.toString() != genericDialogData.oldPassword) {
            // Each error copies the original genericDialogData rather than the current binding
            // value, so a new message replaces the previous one instead of building on it.
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.sorryPasswordIsIncorrect)
            return@setOnClickListener
        }

        // check two data are equal
        else if (binding.inputNewPassword.text.toString() !=
            binding.inputConfirmPassword.text.toString()
        ) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.confirmPasswordDoesNoMatch)
            return@setOnClickListener
        }

        // check new password can be empty
        if (!genericDialogData.canBeEmpty && binding.inputNewPassword.text.isNullOrEmpty()) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.sorryPasswordCannotBeEmpty)
            return@setOnClickListener
        }

        // check password can be only digits, as the calculator keys type them (no leading zero)
        if (genericDialogData.mustBeDigit && !binding.inputNewPassword.text.isNullOrEmpty() &&
            !isTypableOnCalculator(binding.inputNewPassword.text!!)
        ) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.canBeOnlyDigit)
            return@setOnClickListener
        }

        // all checks passes
        createAlertDialog(
            genericDialogData.warningTrans,
            genericDialogData.warningMsg,
            genericDialogData.okBtn,
            true,
            {
                // The text is read when OK is pressed in the confirmation alert, and the password
                // dialog closes only after the callback returns.
                positiveAction(binding.inputNewPassword.text.toString())
                dialog.dismiss()
            },

            genericDialogData.cancelBtn,
            {}
        )
    }

    // Closes without calling positiveAction, so the caller gets no signal that the change was
    // abandoned.
    binding.btnSetPasswordNegative.setOnClickListener {
        // dismiss dialog
        dialog.dismiss()
    }

    dialog.create()
    dialog.show()
}

/**
 * Uses a plain Dialog where the other helpers use MyCustomDialog. The single if/else-if chain
 * shows only the first failing check's message, in this order: old answer, answer equals confirm,
 * answer not empty, question not empty.
 */
fun Activity.createGenericSecurityQuestionData(genericDialogData: ChangeSecurityQuestionDialogData, positiveAction: (securityQuestion: String, securityAnswer: String) -> Unit) {
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    val binding = DataBindingUtil.inflate<GenericChangeSecurityQuestionLayoutBinding>(LayoutInflater.from(this), R.layout.generic_change_security_question_layout, null, false)
    dialog.setContentView(binding.root)

    binding.dialogData = genericDialogData

    binding.btnSetPasswordPositive.setOnClickListener {
        // check oldSecurityAnswer
        if (binding.inputOldSecurityAnswer.text.toString() != genericDialogData.securityAnswer) {
            // A wrong old answer shows the generic sorrySomethingWentWrong text instead of a
            // message specific to that check.
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.sorrySomethingWentWrong)
        }

        // check two data are equal
        else if (binding.answer.text.toString() !=
            binding.confirmAnswer.text.toString()
        ) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.answersDoNotMatch)
        }

        // check securityAnswer can be empty
        else if (binding.answer.text.isNullOrEmpty()) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.sorryAnswerCannotBeEmpty)
        }

        // check securityQuestion can be empty
        else if (binding.inputNewSecurityQuestion.text.isNullOrEmpty()) {
            binding.dialogData = genericDialogData.copy(errorMsg = genericDialogData.sorrySecurityQuestionCannotBeEmpty)
        }

        // all checks passes
        else {
            createAlertDialog(
                genericDialogData.warningTrans,
                genericDialogData.warningMsg,
                genericDialogData.okBtn,
                true,
                {
                    // Passes the new question first and the answer second, matching the order of
                    // the positiveAction parameters.
                    positiveAction(
                        binding.inputNewSecurityQuestion.text.toString(),
                        binding.answer.text.toString()
                    )
                    dialog.dismiss()
                },
                genericDialogData.cancelBtn,
                {}
            )
        }
    }

    binding.btnSetPasswordNegative.setOnClickListener {
        // dismiss dialog
        dialog.dismiss()
    }

    dialog.create()
    dialog.show()
}

/**
 * The Boolean that resolveAttribute returns is ignored, so an unresolved attribute returns
 * whatever data typedValue already held. Passing in a TypedValue lets a caller reuse one instance
 * across calls.
 */
fun Context.getColorFromAttr(@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * check storage permission. If they are permitted return true, else prompt them to get permissions, and return false
 * if permission are not getted. Make sure in your Activity, that you override onRequestPermissionsResult
 * using returned value from this function
 */
fun Activity.requestStoragePermissions(): Boolean {
    // Returns true only when both read and write are granted; otherwise it asks for both and
    // returns false, and the answer arrives in onRequestPermissionsResult with request code STORAGE_PERMISSION_CODE.
    return if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) ==
        PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) ==
        PackageManager.PERMISSION_GRANTED
    ) true
    else {
        // Asks for both permissions even when one is already granted.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PermissionConstants.STORAGE_PERMISSION_CODE
        )
        false
    }
}

/**
 * startColor and endColor are colour resource ids, resolved here to ARGB ints. ArgbEvaluator
 * blends each channel, and every animation frame repaints the view's background. The animator is
 * not returned, so a caller cannot cancel it.
 */
fun Activity.customAnimateBackgroundColor(view: View, duration: Long, startColor: Int, endColor: Int) {
    val fromColor = ContextCompat.getColor(this, startColor)
    val toColor = ContextCompat.getColor(this, endColor)

    val colorAnimation: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)

    colorAnimation.apply {
        this.duration = duration
        addUpdateListener { animator -> view.setBackgroundColor(animator.animatedValue as Int) }
    }

    colorAnimation.start()
}

/**
 * isRed chooses both the icon and the title colour. The title is inserted into an HTML font tag
 * without escaping, so markup inside titleMessage is parsed too.
 */
fun Activity.createAlertDialog(titleMessage: String, message: String, positiveBtn: String, isRed: Boolean, positiveAction: () -> Unit, negativeBtnStr: String = "", negativeAction: () -> Unit = {}, dissmissListener: () -> Unit = {}) {
    val icon = if (isRed) R.drawable.ic_warning_red else R.drawable.ic_warning_yellow
    val color = if (isRed) "#F70558" else "#F5EC99"
    val dialog = MyCustomMaterialAlertDialog(this)
    dialog.setMessage(message)
    dialog.setIcon(getDrawable(icon))
    dialog.setTitle(HtmlCompat.fromHtml("<font color='$color'>$titleMessage</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))

    dialog.setPositiveButton(positiveBtn) { _, _ -> positiveAction() }

    // The default empty negativeBtnStr gives a one-button dialog, and negativeAction is then never
    // reachable.
    if (negativeBtnStr.isNotEmpty()) dialog.setNegativeButton(negativeBtnStr) { _, _ -> negativeAction() }
    // dissmissListener is handed to the dialog's own dismiss listener, independent of which button
    // was pressed.
    dialog.setOnDismissListener { dissmissListener() }

    dialog.show()
}

/**
 * Uses the short duration, so long messages may disappear before they are fully read.
 */
fun Context.showToast(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.createDialogToPickFolder(
    languageM: LanguageM,
    folders: List<FolderM>,
    requestType: Int,
    onFolderClick: (folder: FolderM, requestType: Int) -> Unit,
    onCreateFolderClick: (requestType: Int) -> Unit,
    shouldShowCreateNewFolder: Boolean,
    dissmissListener: () -> Unit = {}
) {
    val dialog = MyCustomDialog(this)

    // Wraps the two caller callbacks so each one receives requestType unchanged and then closes
    // the picker.
    val folderPickerClickListener = object :
        FolderPickerClickListener {
        override fun onCreateFolderClick() {
            onCreateFolderClick(requestType)
            dialog.dismiss()
        }

        override fun onFolderClick(folder: FolderM) {
            onFolderClick(folder, requestType)
            dialog.dismiss()
        }
    }

    val binding = DataBindingUtil.inflate<PickFolderDialogBinding>(LayoutInflater.from(this), R.layout.pick_folder_dialog, null, false)
    dialog.setContentView(binding.root)
    dialog.setOnDismissListener { dissmissListener() }
    dialog.create()
    // The dialog is shown before the binding gets its language and list, and data binding applies
    // those values on a later frame.
    dialog.show()

    binding.cvFolderPickerCreate.startAnimation(AnimationUtils.loadAnimation(binding.root.context, R.anim.anim_heart_small))

    binding.cvFolderPickerCreate.setOnClickListener {
        folderPickerClickListener.onCreateFolderClick()
    }

    binding.language = languageM

    //setup rvFolders
    binding.rvPickFolder.run {
        val folderAdapter = FolderPickerAdapter(folderPickerClickListener)

        // submit folders to adapter, and wait until layout chages(that are called after adapter in attached to recycler view)
        // and then execute the block; posted, since a layout request made inside that layout is
        // dropped and the list would stay empty
        addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int) {
                // Removed on the first call, so later layout passes, such as the list growing,
                // never submit the folders again.
                view.removeOnLayoutChangeListener(this)
                view.post { folderAdapter.submitList(folders) }
            }
        })

        // Set after the listener is registered, so the layout triggered by attaching the adapter
        // is the one that fires it.
        adapter = folderAdapter
    }

    if (shouldShowCreateNewFolder) binding.clCreateFolderContainer.visibility = View.VISIBLE
    else binding.clCreateFolderContainer.visibility = View.GONE

    // Decided from the input list, so the empty-state text shows even while the adapter is still
    // empty and waiting on the posted submit.
    if(folders.isEmpty()) binding.tvNoFoldersAvailable.visibility = View.VISIBLE
    else binding.tvNoFoldersAvailable.visibility = View.GONE
}

fun Activity.createEditTextDialogGeneric(
    etVarsObj: EditTextVars,
    returnableValue: Int,
    dissmissListener: () -> Unit = {}
){
    val dialog = MyCustomDialog(this)
    val binding = DataBindingUtil.inflate<EtDialogGenericBinding>(LayoutInflater.from(this), R.layout.et_dialog_generic, null, false)
    dialog.setContentView(binding.root)
    // Must follow setContentView; otherwise the window would keep the dialog theme's default size.
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.create()
    dialog.show()
    // Registered after show(), which still covers every later dismissal, including both buttons.
    dialog.setOnDismissListener { dissmissListener() }

    binding.etVars = etVarsObj

    binding.etEtd.addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        // Any edit clears the error shown by a rejected submit.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            binding.etEtdContianer.error = null
        }
    })

    binding.btnEtdPositive.setOnClickListener {
        // isPosActionAccepted receives the text and returnableValue and decides whether to close.
        // When it rejects, warningMsg appears and the dialog stays open.
        if(!etVarsObj.isPosActionAccepted(binding.etEtd.text.toString(), returnableValue)) {
            binding.etEtdContianer.error = etVarsObj.warningMsg
            return@setOnClickListener
        }
        dialog.dismiss()
    }

    binding.btnEtdNegative.setOnClickListener {
        dialog.dismiss()
    }

}

fun Activity.hideStatusBar(){
    // Assignment replaces every system UI flag, so any other flag set earlier is cleared.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Activity.showStatusBar(){
    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, not just fullscreen.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

/**
 * The same lookup as getColorFromAttr with the attribute fixed to colorAccent and references
 * resolved.
 */
fun Context.getThemeAccentColor(): Int{
    val typedValue = TypedValue()
    this.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
    return typedValue.data
}

/**
 * Reads the app-defined screen_background attribute from the current theme. The result is
 * meaningful only when the theme sets it to a colour.
 */
fun Context.getScreenBackgroundColor(): Int{
    val typedValue = TypedValue()
    this.theme.resolveAttribute(R.attr.screen_background, typedValue, true)
    return typedValue.data
}
