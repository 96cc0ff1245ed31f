/*
 * Supplies the host fragment's activity ViewModelStore when invoked, so view models created with
 * it are shared at activity scope.
 */
package com.selrato.calculator.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentActivityStoreProducer(private val hostFragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = hostFragment.requireActivity().viewModelStore
}
