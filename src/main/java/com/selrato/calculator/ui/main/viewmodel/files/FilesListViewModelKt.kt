@file:JvmName("FilesListViewModelKt")

package com.selrato.calculator.ui.main.viewmodel.files

/**
 * Allowed values for FilesListViewModel.menuType.
 */
const val MENU_TYPE_EYE = 1
const val MENU_TYPE_SELECTED = 2
