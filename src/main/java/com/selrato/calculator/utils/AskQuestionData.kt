/*
 * Holds the text for one security-question prompt, taking label and hint defaults from
 * LanguagesObject.CURRENT_LANGUAGE.
 */
package com.selrato.calculator.utils

/**
 * Only the question and answer values are required; defaults are read at construction, so a later
 * language change leaves existing instances unchanged.
 */
data class AskQuestionData(
    val securityQuestion: String = LanguagesObject.CURRENT_LANGUAGE.security_question,
    val securityQuestionVal: String,
    val securityAnswerVal: String,
    val enterSecurityAnswer: String = LanguagesObject.CURRENT_LANGUAGE.enter_answer,
    val questionHint: String = LanguagesObject.CURRENT_LANGUAGE.what_is_your_mothers_name,
    val answerHint: String = LanguagesObject.CURRENT_LANGUAGE.mothers_name,
    val charSize: Int = 100
)
