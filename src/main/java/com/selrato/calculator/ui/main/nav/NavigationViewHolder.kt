/*
 * Wraps each drawer row's data-binding layout in a RecyclerView holder and fills it from a
 * NavigationModelItem. Menu and style holders also pass the adapter's listener into their layouts;
 * the divider holder takes none.
 */
package com.selrato.calculator.ui.main.nav

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.NavDividerItemLayoutBinding
import com.selrato.calculator.databinding.NavMenuItemdLayoutBinding
import com.selrato.calculator.databinding.NavStyleFolderItemLayoutBinding

/**
 * One holder per NavigationModelItem subtype; T is the item type the holder binds.
 */
sealed class NavigationViewHolder<T : NavigationModelItem>(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Called again when a recycled holder shows another item, so each override sets every binding
     * variable it uses.
     */
    abstract fun bind(navItem: T)

    class NavMenuItemViewHolder(
        val binding: NavMenuItemdLayoutBinding,
        val listener: NavigationAdapter.NavigationAdapterListener
    ) : NavigationViewHolder<NavigationModelItem.NavMenuItem>(binding.root) {

        override fun bind(navItem: NavigationModelItem.NavMenuItem) {
            binding.run {
                // The layout reads fields of this item object as they stand at this bind, so later
                // changes to its var fields appear only after another bind.
                navMenuItem = navItem
                navListener = listener
                // Applies the bindings now so a recycled row doesn't show the previous item for a
                // frame.
                executePendingBindings()
            }
        }
    }

    class NavDividerViewHolder(
        val binding: NavDividerItemLayoutBinding
    ) : NavigationViewHolder<NavigationModelItem.NavDivider>(binding.root) {

        override fun bind(navItem: NavigationModelItem.NavDivider) {
            binding.run {
                // A divider row binds only its item, with no listener.
                navDivider = navItem
                executePendingBindings()
            }
        }
    }

    class StylesFolderViewHolder(
        val binding: NavStyleFolderItemLayoutBinding,
        val listener: NavigationAdapter.NavigationAdapterListener
    ) : NavigationViewHolder<NavigationModelItem.NavStylesFolder>(binding.root) {

        override fun bind(navItem: NavigationModelItem.NavStylesFolder) {
            binding.run {
                navStyleFolder = navItem
                navListener = listener
                executePendingBindings()
            }
        }
    }
}
