/*
 * Holds the texts and options for a dialog that changes a security question and its answer. Only
 * securityQuestion and securityAnswer must be passed. Every other field has a default, so callers
 * set only the values that differ, for example through copy().
 */
package com.selrato.calculator.utils

/**
 * Each default is read from LanguagesObject.CURRENT_LANGUAGE when an instance is created, so the
 * texts match the language active at that moment and do not follow later language changes;
 * canBeEmpty and mustBeDigit start false.
 */
data class ChangeSecurityQuestionDialogData(

        val dialogTitle: String = LanguagesObject.CURRENT_LANGUAGE.change_security_question,
        val charSize: Int = 100,

        val securityQuestion: String,
        val securityAnswer: String,

        val enterSecurityQuestion: String = LanguagesObject.CURRENT_LANGUAGE.enter_security_question,
        val enterSecurityAnswer: String = LanguagesObject.CURRENT_LANGUAGE.enter_answer,
        val confirmSecurityAnswer: String = LanguagesObject.CURRENT_LANGUAGE.confirm_answer,

        val cancelBtn: String = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
        val okBtn: String = LanguagesObject.CURRENT_LANGUAGE.OK_capital,

        val errorMsg: String = "",

        val sorrySomethingWentWrong: String = LanguagesObject.CURRENT_LANGUAGE.sorry_something_went_wrong,
        val answersDoNotMatch: String = LanguagesObject.CURRENT_LANGUAGE.answers_must_match,
        val sorryAnswerCannotBeEmpty: String = LanguagesObject.CURRENT_LANGUAGE.sorry_answer_cannot_be_empty,

        val canBeEmpty: Boolean = false,

        val warningTrans: String = LanguagesObject.CURRENT_LANGUAGE.warning,
        val warningMsg: String = LanguagesObject.CURRENT_LANGUAGE.are_your_sure_to_change_security_question,

        val mustBeDigit: Boolean = false,
        val canBeOnlyDigit: String = "",

        val sorrySecurityQuestionCannotBeEmpty: String = LanguagesObject.CURRENT_LANGUAGE.sorry_security_question_cannot_be_empty
)
