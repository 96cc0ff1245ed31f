@file:JvmName("SecretFolderViewHolderKt")

package com.selrato.calculator.ui.main.secret_folder

// Positions of the entries in the folder popup menu
const val FOLDER_MENU_UNHIDE = 0
/**
 * These values must follow the order of the labels list built in bind: unhide first, delete
 * second.
 */
const val FOLDER_MENU_DELETE = 1
