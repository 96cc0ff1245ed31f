/*
 * Bundles an item's name, size and two time texts with three click callbacks, one receiving the
 * clicked View.
 */
package com.selrato.calculator.utils

import android.view.View

data class TrashData(
    val name: String,
    val size: String,
    val createdTime: String,
    val addedTime: String,
    val leftClick: () -> Unit,
    val rightClick: () -> Unit,
    val imageClick: (View) -> Unit

)
