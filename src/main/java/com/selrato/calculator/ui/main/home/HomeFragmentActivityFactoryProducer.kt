/*
 * Supplies the host fragment's activity default ViewModel factory when invoked, so view models can
 * be scoped to the activity; calling it before the fragment is attached throws.
 */
package com.selrato.calculator.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentActivityFactoryProducer(private val hostFragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke() = hostFragment.requireActivity().defaultViewModelProviderFactory
}
