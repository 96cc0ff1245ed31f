package com.selrato.calculator.utils

/**
 * Each default reads LanguagesObject.CURRENT_LANGUAGE when an instance is built, not when a field
 * is read. An instance therefore keeps the texts of the language that was current then, so create
 * a new one after the language changes. Any argument passed in replaces its default.
 */
class FirstTimeDialogData(
    val dialogTitle: String = LanguagesObject.CURRENT_LANGUAGE.calculator,
    val secQCharSize: Int = 100,
    val passCharSize: Int = 20,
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
