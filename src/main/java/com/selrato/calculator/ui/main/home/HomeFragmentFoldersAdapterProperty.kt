/*
 * Reads and writes the host fragment's folder adapter directly and keeps no copy of it.
 */
package com.selrato.calculator.ui.main.home

class HomeFragmentFoldersAdapterProperty(private val hostFragment: HomeFragment) {
    var foldersAdapter: FoldersAdapter
        get() = hostFragment.foldersAdapter
        set(value) {hostFragment.foldersAdapter = value}
}
