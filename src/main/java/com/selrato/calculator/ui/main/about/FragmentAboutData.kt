/*
 * Holds the about screen's title and text, read from the language that is current when it is
 * created.
 */
package com.selrato.calculator.ui.main.about

import com.selrato.calculator.utils.LanguagesObject

data class FragmentAboutData(
    val title: String = LanguagesObject.CURRENT_LANGUAGE.about,
    val aboutText: String = LanguagesObject.CURRENT_LANGUAGE.about_description
)
