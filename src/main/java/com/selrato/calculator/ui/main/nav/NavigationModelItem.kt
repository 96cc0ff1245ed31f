package com.selrato.calculator.ui.main.nav

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil

/**
 * One row of the drawer's navigation list. NavigationAdapter has one view type per subtype.
 */
sealed class NavigationModelItem {

    /**
     * title is a var so MenuItemsStore can relabel it when the language changes; checked marks the
     * selected entry.
     */
    data class NavMenuItem(
        val id: Int,
        @DrawableRes val icon: Int,
        var title: String,
        var checked: Boolean
    ) : NavigationModelItem()

    /**
     * The subtitle row between the menu entries and the styles.
     */
    data class NavDivider(val title: String) : NavigationModelItem()

    /**
     * One theme. id is its position in the styles list, and themeId the style resource saved with
     * it.
     */
    data class NavStylesFolder(
        val id: Int,
        var name: String,
        @StyleRes val themeId: Int,
        @DrawableRes val icon: Int,
        var checked: Boolean
    ) : NavigationModelItem()

    object NavModelItemDiff : DiffUtil.ItemCallback<NavigationModelItem>() {
        /**
         * Menu entries and styles keep their identity through their id; there is only one divider.
         * Items of different subtypes are never the same.
         */
        override fun areItemsTheSame(
            oldItem: NavigationModelItem,
            newItem: NavigationModelItem
        ): Boolean =
            when {
                oldItem is NavMenuItem && newItem is NavMenuItem -> oldItem.id == newItem.id
                oldItem is NavStylesFolder && newItem is NavStylesFolder -> oldItem.id == newItem.id
                else -> oldItem is NavDivider && newItem is NavDivider
            }

        /**
         * Data-class equality; an item changed in place equals itself and is not rebound, so the
         * view model replaces changed items with copies.
         */
        override fun areContentsTheSame(
            oldItem: NavigationModelItem,
            newItem: NavigationModelItem
        ): Boolean =
            oldItem == newItem
    }
}
