/*
 * One translatable word with its hints and maximum length.
 */
package com.selrato.calculator.ui.main.custom_language

data class CustomLanSingleData(
    val translation: String,
    val hint: String,
    val translationHint: String,
    val maxLength: Int,
    val updatableWord: String
)
