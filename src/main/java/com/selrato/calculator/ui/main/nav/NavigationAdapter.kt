/*
 * Renders a mixed navigation list of style folders, menu items and dividers in one RecyclerView.
 * getItemViewType maps each NavigationModelItem subtype to an int constant. onCreateViewHolder
 * inflates the layout and holder that match that constant, and onBindViewHolder passes the item to
 * the holder's bind. NavModelItemDiff decides which rows change when a new list is submitted.
 * Folder and menu holders share the one listener, while dividers take none.
 */
package com.selrato.calculator.ui.main.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selrato.calculator.databinding.NavDividerItemLayoutBinding
import com.selrato.calculator.databinding.NavMenuItemdLayoutBinding
import com.selrato.calculator.databinding.NavStyleFolderItemLayoutBinding

class NavigationAdapter(private val listener: NavigationAdapterListener) :
    ListAdapter<NavigationModelItem, NavigationViewHolder<NavigationModelItem>>(NavigationModelItem.NavModelItemDiff) {

    /**
     * Any subtype not listed here throws, so a new NavigationModelItem needs a case here and one
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is NavigationModelItem.NavStylesFolder -> VIEW_TYPE_NAV_STYLE_FOLDER_ITEM
            is NavigationModelItem.NavMenuItem -> VIEW_TYPE_NAV_MENU_ITEM
            is NavigationModelItem.NavDivider -> VIEW_TYPE_NAV_DIVIDER
            else -> throw RuntimeException("Unsupported ItemViewType for obj ${getItem(position)}")
        }

    /**
     * The casts widen each specific holder to NavigationViewHolder<NavigationModelItem>. They hold
     * because getItemViewType pairs each view type with its matching item subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder<NavigationModelItem> {
        val navigationViewHolder: NavigationViewHolder<NavigationModelItem>
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            VIEW_TYPE_NAV_STYLE_FOLDER_ITEM -> {
                val binding = NavStyleFolderItemLayoutBinding.inflate(inflater, parent, false)
                navigationViewHolder = NavigationViewHolder.StylesFolderViewHolder(binding, listener)
                        as NavigationViewHolder<NavigationModelItem>
            }
            VIEW_TYPE_NAV_MENU_ITEM -> {
                val binding = NavMenuItemdLayoutBinding.inflate(inflater, parent, false)
                navigationViewHolder = NavigationViewHolder.NavMenuItemViewHolder(binding, listener)
                        as NavigationViewHolder<NavigationModelItem>
            }
            VIEW_TYPE_NAV_DIVIDER -> {
                val binding = NavDividerItemLayoutBinding.inflate(inflater, parent, false)
                navigationViewHolder = NavigationViewHolder.NavDividerViewHolder(binding)
                        as NavigationViewHolder<NavigationModelItem>
            }
            else -> throw RuntimeException("Unsupported view holder type")
        }
        return navigationViewHolder
    }

    override fun onBindViewHolder(holder: NavigationViewHolder<NavigationModelItem>, position: Int) {
        holder.bind(getItem(position))
    }

    interface NavigationAdapterListener {
        fun onNavStyleFolderClicked(styleFolderItem: NavigationModelItem.NavStylesFolder)
        fun onNavMenuItemClicked(menuItem: NavigationModelItem.NavMenuItem)
    }
}

/**
 * These values only need to differ from each other, since getItemViewType and onCreateViewHolder
 * match on them.
 */
const val VIEW_TYPE_NAV_DIVIDER = 6
const val VIEW_TYPE_NAV_MENU_ITEM = 4
const val VIEW_TYPE_NAV_STYLE_FOLDER_ITEM = 5
