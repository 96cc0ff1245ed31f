package com.selrato.calculator.ui.main.tutorial

/**
 * Data class, so two items are equal only when id, title and description all match.
 */
data class TutorialItem(
    val id: Int,
    val title: String,
    val description: String
)
