@file:JvmName("NavigationAdapterKt")

package com.selrato.calculator.ui.main.nav

/**
 * These view-type ids must stay distinct; NavigationAdapter maps each one to exactly one holder.
 */
const val VIEW_TYPE_NAV_DIVIDER = 6
const val VIEW_TYPE_NAV_MENU_ITEM = 4
const val VIEW_TYPE_NAV_STYLE_FOLDER_ITEM = 5
