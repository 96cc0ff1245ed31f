/*
 * Shows the about screen: it inflates the data-bound layout and fills it with a FragmentAboutData
 * built from the current language. The toolbar's navigation button goes back up the navigation
 * stack.
 */
package com.selrato.calculator.ui.main.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selrato.calculator.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    lateinit var binding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val mbinding = FragmentAboutBinding.inflate(inflater, container, false)
        mbinding.aboutData = FragmentAboutData()

        mbinding.aboutToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Assigned only after the layout is built, so reading binding before onCreateView runs
        // throws.
        binding = mbinding
        return binding.root
    }

}
