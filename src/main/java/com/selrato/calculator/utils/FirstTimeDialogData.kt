/*
 * Builds the app's setup and recovery dialogs: choosing a language, setting a first password with
 * a security question, checking the security answer, and resetting the password. Each function
 * inflates a data-bound layout into a plain Dialog, binds a text holder and wires button
 * listeners. It then makes the window background transparent and sizes the window to its content
 * before create and show. All shown text is read from LanguagesObject.CURRENT_LANGUAGE, which the
 * language dialog reassigns, so dialogs built afterwards use the new language. Results leave
 * through callbacks or, for the reset, by writing to SharedPrefs directly.
 */
package com.selrato.calculator.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.selrato.calculator.R
import com.selrato.calculator.databinding.ChooseLanguageBinding
import com.selrato.calculator.databinding.FirstTimeDialogLayoutBinding
import com.selrato.calculator.databinding.ResetPasswordBinding
import com.selrato.calculator.databinding.SecurityQuestionAskBinding
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.LanguagesObject.ENGLISH_LANGUAGE
import com.selrato.calculator.utils.LanguagesObject.RUSSIAN_LANGUAGE
import com.selrato.calculator.utils.LanguagesObject.UZBEK_LANGUAGE
import com.selrato.calculator.utils.info.InfoItem
import com.selrato.calculator.utils.info.createInfoDialog
import timber.log.Timber

/**
 * Holds the labels and limits bound into the first-time password layout. Each default reads
 * CURRENT_LANGUAGE when the object is constructed, so an instance keeps the language in force at
 * that moment; createFirstTimePasswordDialog builds a fresh one for each dialog. passCharSize is
 * one more than MAX_NUM_LENGTH.
 */
class FirstTimeDialogData(
    val dialogTitle: String = LanguagesObject.CURRENT_LANGUAGE.calculator,
    val secQCharSize: Int = 100,
    val passCharSize: Int = MAX_NUM_LENGTH + 1,
    val what_is_your_mothers_name: String = LanguagesObject.CURRENT_LANGUAGE.what_is_your_mothers_name,
    val mothers_name: String = LanguagesObject.CURRENT_LANGUAGE.mothers_name,
    val securityQuestion: String = LanguagesObject.CURRENT_LANGUAGE.security_question,
    val enterPassword: String = LanguagesObject.CURRENT_LANGUAGE.insert_password,
    val confirmPassword: String = LanguagesObject.CURRENT_LANGUAGE.confirm_new_password,
    val password1234: String = LanguagesObject.CURRENT_LANGUAGE.password12345,
    val enterSecurityQuestion: String = LanguagesObject.CURRENT_LANGUAGE.enter_security_question,
    val enterSecurityAnswer: String = LanguagesObject.CURRENT_LANGUAGE.enter_answer,
    val confirmSecurityAnswer: String = LanguagesObject.CURRENT_LANGUAGE.confirm_answer,
    val okBtn: String = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
    val warningMsg: String = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_continue_you_will_not_be_able_to_get_your_data_if_you_forget_passwords,
    val mustNotBeEmpty: String = LanguagesObject.CURRENT_LANGUAGE.must_not_be_empty,
    val cancelBtn: String = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
    val passwords: String = LanguagesObject.CURRENT_LANGUAGE.passwords,
    val confirm_must_be_same: String = LanguagesObject.CURRENT_LANGUAGE.confirm_must_be_same,
    val answersDoNotMatch: String = LanguagesObject.CURRENT_LANGUAGE.answers_must_match,
    val sorryAnswerCannotBeEmpty: String =
        LanguagesObject.CURRENT_LANGUAGE.sorry_answer_cannot_be_empty,
    val warningTrans: String = LanguagesObject.CURRENT_LANGUAGE.warning
)

/**
 * Shows the stored security question and calls positiveAction only when the typed answer equals
 * the stored answer exactly, with case and whitespace included. A wrong answer just closes the
 * dialog, with no callback and no message.
 */
fun Activity.askSecurityQuestionDialog(
    settingsSharedPrefs: SettingsSharedPrefs,
    positiveAction: () -> Unit
) {
    val dialog = Dialog(this)
    // The question and answer are read once, when the dialog opens, so later changes to the stored
    // values do not affect an open dialog.
    val securityData = AskQuestionData(
        securityQuestionVal = settingsSharedPrefs.getSecurityQuestion(),
        securityAnswerVal = settingsSharedPrefs.getSecurityAnswer()
    )
    val binding = DataBindingUtil.inflate<SecurityQuestionAskBinding>(
        LayoutInflater.from(this),
        R.layout.security_question_ask,
        null,
        false
    )
    dialog.setContentView(binding.root)

    binding.inputVars = securityData
    binding.btnAccepted.setOnClickListener {
        // The dialog is dismissed before the comparison, so it closes on every press whatever the
        // result.
        dialog.dismiss()
        Timber.d("Checking entered security answer")
        if (binding.etPassword.text.toString() == securityData.securityAnswerVal) {
            positiveAction()
        }
    }

    // A transparent window background leaves only the layout's own background drawn, without the
    // default dialog frame behind it.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // WRAP_CONTENT in both directions sizes the window to the inflated layout rather than the
    // default dialog width.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.create()
    dialog.show()
}

/**
 * Lets the user set a new password and saves it to sharedPrefs.password, closing only after both
 * checks pass; Cancel dismisses without saving anything.
 */
fun Activity.resetPasswordDialog(
    sharedPrefs: SharedPrefs
) {
    val dialog = Dialog(this)
    val resetData = ResetPasswordData()
    val binding = DataBindingUtil.inflate<ResetPasswordBinding>(
        LayoutInflater.from(this),
        R.layout.reset_password,
        null,
        false
    )
    dialog.setContentView(binding.root)

    binding.dialogData = resetData
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    binding.okBtn.setOnClickListener {
        // Every check runs on each press so each field shows or clears its own error at once;
        // isValid records whether any of them failed.
        var isValid = true

        // Emptiness is checked first, so the !! in the next branch is only reached once the text
        // is known to be non-null and non-empty; a non-empty password must then pass
        // isTypableOnCalculator.
        if (binding.enterNewPassword.text.isNullOrEmpty()) {
            isValid = false
            binding.enterNewPassword.error = resetData.passwordCannotBeEmpty
        } else if (!isTypableOnCalculator(binding.enterNewPassword.text!!)) {
            isValid = false
            binding.enterNewPassword.error = CURRENT_LANGUAGE.sorry_password_must_contain_only_digits
        } else binding.enterNewPassword.error = null

        // Both sides go through toString, so two empty fields count as matching; that case is
        // already caught by the emptiness check above. For example "12" against "12" clears the
        // error, while "12" against "123" sets it.
        if (binding.enterNewPassword.text.toString() != binding.confirmPassword.text.toString()) {
            isValid = false
            binding.confirmPassword.error = resetData.mustMatch
        } else binding.confirmPassword.error = null

        if (isValid) {
            // The password is stored exactly as typed, without trimming.
            sharedPrefs.password = binding.enterNewPassword.text.toString()
            showToast(CURRENT_LANGUAGE.password_set_successfully)
            dialog.dismiss()
        }

    }

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.create()
    dialog.show()
}

/**
 * Shows a non-cancelable dialog that collects a security question, its answer twice, and a
 * password twice. When every field passes, a red confirmation alert warns the user. Only that
 * alert's positive button closes this dialog and hands the question, answer and password to
 * positiveAction. Its cancel button leaves this dialog open for edits.
 */
fun Activity.createFirstTimePasswordDialog(
    positiveAction: (securityQuestion: String, securityAnswer: String, password: String) -> Unit
) {
    val dialogData = FirstTimeDialogData()
    val dialog = Dialog(this)
    // Back presses and outside taps cannot close the dialog, so the only way out is through the
    // confirmation alert.
    dialog.setCancelable(false)

    val binding = DataBindingUtil.inflate<FirstTimeDialogLayoutBinding>(
        LayoutInflater.from(this),
        R.layout.first_time_dialog_layout,
        null,
        false
    )
    // index of the current language: 0 English, 1 Uzbek, 2 Russian
    val curLanOpt: Int = when (CURRENT_LANGUAGE) {
        ENGLISH_LANGUAGE -> 0
        // Every language other than English and Uzbek, Russian included, reaches the else branch
        // and maps to 2.
        UZBEK_LANGUAGE -> 1
        else -> 2
    }
    dialog.setContentView(binding.root)

    binding.dialogData = dialogData

    binding.btnSetPasswordPositive.setOnClickListener {
        // valid collects failures across all five checks, so every field's error is set in a
        // single press.
        var valid = true

        // The question and answer are trimmed only for the emptiness check, so "   " trims to
        // empty and is rejected. The values passed on later are the untrimmed text.
        var input = binding.securityQuestion.text?.trim()
        if (input.isNullOrEmpty()) {
            valid = false
            // The question's error goes on its container, while the other errors are set on the
            // fields themselves.
            binding.securityQuestionContainer.error = dialogData.mustNotBeEmpty
        } else binding.securityQuestionContainer.error = null

        input = binding.answer.text?.trim()
        if (input.isNullOrEmpty()) {
            valid = false
            binding.answer.error = dialogData.mustNotBeEmpty
        } else binding.answer.error = null

        // The answers are compared untrimmed, so "Ann" and "Ann " do not match.
        if (binding.answer.text.toString() != binding.confirmAnswer.text.toString()) {
            valid = false
            binding.confirmAnswer.error = dialogData.answersDoNotMatch
        } else binding.confirmAnswer.error = null

        // The password is not trimmed; it must be non-empty and must also pass
        // isTypableOnCalculator.
        input = binding.enterPassword.text
        if (input.isNullOrEmpty()) {
            valid = false
            binding.enterPassword.error = dialogData.mustNotBeEmpty
        } else if (!isTypableOnCalculator(input)) {
            valid = false
            binding.enterPassword.error = CURRENT_LANGUAGE.sorry_password_must_contain_only_digits
        } else binding.enterPassword.error = null

        if (binding.enterPassword.text.toString() != binding.confirmPassword.text.toString()) {
            valid = false
            binding.confirmPassword.error = dialogData.confirm_must_be_same
        } else binding.confirmPassword.error = null

        if (valid) {
            // The password handed on is the confirm field's text, which equals enterPassword here
            // because the match check just passed.
            createAlertDialog(
                titleMessage = dialogData.warningTrans,
                message = dialogData.warningMsg,
                positiveBtn = dialogData.okBtn,
                isRed = true,
                positiveAction = {
                    dialog.dismiss()
                    positiveAction(
                        binding.securityQuestion.text.toString(),
                        binding.answer.text.toString(),
                        binding.confirmPassword.text.toString()
                    )
                },
                negativeBtnStr = dialogData.cancelBtn,
                negativeAction = {}
            )
        }
    }

    // Starts anim_heart on the info icon as the dialog is built. Tapping the icon opens an info
    // dialog holding the explanation in all three languages, and curLanOpt picks which one is
    // shown.
    binding.ivIconInfo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_heart))
    binding.ivIconInfo.setOnClickListener {
        createInfoDialog(
            InfoItem(
                titleEnglish = ENGLISH_LANGUAGE.security_question,
                titleUzbek = UZBEK_LANGUAGE.security_question,
                titleRussian = RUSSIAN_LANGUAGE.security_question,
                descriptionEnglish = "When you forget your password, you can reset your data using security question. To reset password, security question will be asked, and you will have to enter security answer.",
                descriptionUzbek = "Agar parolni unutsangiz, xavfsizlik savoli orqali yangilashingiz mumkin. Parolni yangilash uchun xavfizlik savoli so'raladi va unga kiritilgan javob orqali javob berasiz.",
                descriptionRussian = "Если вы забыли свой пароль, вы можете сбросить свои данные с помощью секретного вопроса. Для сброса пароля будет задан контрольный вопрос, и вам нужно будет ввести контрольный ответ.",
                currentLanOpt = curLanOpt,
                okBtn = CURRENT_LANGUAGE.OK_capital
            )
        )
    }

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.setCancelable(false)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.create()
    dialog.show()
}

/**
 * Shows a non-cancelable language picker. OK sets CURRENT_LANGUAGE to the checked radio's language
 * and passes its index (0 English, 1 Uzbek, 2 Russian) to positiveAction before dismissing. With
 * no radio checked, it shows a toast and stays open. The layout stays bound to the language in
 * force when the dialog opened.
 */
fun Activity.createFirstTimeLanguageDialog(
    positiveAction: (Int) -> Unit
) {
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    val binding = DataBindingUtil.inflate<ChooseLanguageBinding>(
        LayoutInflater.from(this),
        R.layout.choose_language,
        null,
        false
    )
    dialog.setContentView(binding.root)

    binding.mLanguage = CURRENT_LANGUAGE

    binding.okBtn.setOnClickListener {
        if (binding.radioEnglish.isChecked) {
            // The language is assigned before the callback, so positiveAction already sees the new
            // language.
            CURRENT_LANGUAGE = ENGLISH_LANGUAGE
            positiveAction(0)
            dialog.dismiss()
        } else if (binding.radioUzbek.isChecked) {
            CURRENT_LANGUAGE = UZBEK_LANGUAGE
            positiveAction(1)
            dialog.dismiss()
        } else if (binding.radioRussian.isChecked) {
            CURRENT_LANGUAGE = RUSSIAN_LANGUAGE
            positiveAction(2)
            dialog.dismiss()
        } else {
            showToast(CURRENT_LANGUAGE.please_choose_an_option)
        }
    }

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.setCancelable(false)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.create()
    dialog.show()
}
