@file:JvmName("FolderViewHolderKt")

package com.selrato.calculator.ui.main.home

/**
 * Indices into the folder popup list in FolderViewHolder; reordering either side sends taps to the
 * wrong action.
 */
const val FOLDER_MENU_RENAME = 0
const val FOLDER_MENU_SET_CHANGE_PASSWORD = FOLDER_MENU_RENAME + 1
const val FOLDER_MENU_MAKE_SECRET = FOLDER_MENU_RENAME + 2
const val FOLDER_MENU_DELETE = FOLDER_MENU_RENAME + 3

/**
 * Sort entries follow the four folder actions, indices 4 to 9.
 */
const val FOLDER_MENU_NAME_ASC = FOLDER_MENU_RENAME + 4
const val FOLDER_MENU_NAME_DESC = FOLDER_MENU_RENAME + 5
const val FOLDER_MENU_DATE_ASC = FOLDER_MENU_RENAME + 6
const val FOLDER_MENU_DATE_DESC = FOLDER_MENU_RENAME + 7
const val FOLDER_MENU_SIZE_ASC = FOLDER_MENU_RENAME + 8
const val FOLDER_MENU_SIZE_DESC = FOLDER_MENU_RENAME + 9
