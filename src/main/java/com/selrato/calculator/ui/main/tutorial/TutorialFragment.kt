/*
 * Shows the tutorial screen. It inflates the layout and makes the toolbar the activity's action
 * bar, with a translated title and an up button. It then fills a RecyclerView with one of three
 * fixed tutorial lists. The starting list comes from the saved language option in
 * settingsSharedPrefs, and the options menu swaps it afterwards. The adapter is kept in a field
 * rather than rebuilt with the view, so a list chosen from the menu survives a view rebuild.
 */
package com.selrato.calculator.ui.main.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentTutorialBinding
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.files.OscillatingScrollListener
import com.selrato.calculator.ui.main.home.BottomSpacingItemDecoration
import com.selrato.calculator.ui.main.home.home_utils.SpringAddItemAnimator
import com.selrato.calculator.ui.main.viewmodel.custom_langugage.CustomLanguageViewModel
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TutorialFragment: Hilt_TutorialFragment() {

    @Inject
    lateinit var settingsSharedPrefs: SettingsSharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val mViewModel: CustomLanguageViewModel by activityViewModels{viewModelFactory}

    lateinit var binding: FragmentTutorialBinding

    private lateinit var tutorialAdapter: TutorialAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = FragmentTutorialBinding.inflate(inflater, container, false)

        // The cast throws ClassCastException if this fragment is ever hosted by an activity other
        // than MainActivity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setSupportActionBar(fragmentBinding.toolbar)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected below are never called,
        // so the language menu would not appear.
        setHasOptionsMenu(true)

        // The title is read once per view creation. A later change to the current language leaves
        // it unchanged until the view is rebuilt.
        fragmentBinding.toolbar.title = LanguagesObject.CURRENT_LANGUAGE.tutorial
        fragmentBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tutorialList.apply {
                addOnScrollListener(OscillatingScrollListener(tutorialList.resources.getDimensionPixelSize(R.dimen.grid_1)))
                addItemDecoration(BottomSpacingItemDecoration(tutorialList.resources.getDimensionPixelSize(R.dimen.grid_1)))
                itemAnimator = SpringAddItemAnimator()
                itemAnimator = SpringAddItemAnimator()

                // Keep the existing adapter (and its list) when the view is recreated
                if (!::tutorialAdapter.isInitialized) {
                    tutorialAdapter = TutorialAdapter()
                }

                adapter = tutorialAdapter

                // Only an empty adapter gets the saved choice, so a list picked from the menu is
                // not overwritten when the view is recreated. For example, option 2 selects the
                // Russian list, and any unmapped value, such as 5, falls back to English.
                if (tutorialAdapter.currentList.isEmpty()) when(settingsSharedPrefs.getLanguageOpt()) {
                    0 -> tutorialAdapter.submitList(tutorialItemsEnglish)
                    1 -> tutorialAdapter.submitList(tutorialItemsUzbek)
                    2 -> tutorialAdapter.submitList(tutorialItemsRussian)
                    else -> tutorialAdapter.submitList(tutorialItemsEnglish)
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.tutorial_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu choices only replace the adapter's list and are never written to
        // settingsSharedPrefs, so a newly created fragment starts again from the saved option.
        when (item.itemId) {
            R.id.menu_english ->{
                tutorialAdapter.submitList(tutorialItemsEnglish)
                tutorialAdapter.notifyDataSetChanged()
            }
            R.id.menu_russian ->{
                tutorialAdapter.submitList(tutorialItemsRussian)
                tutorialAdapter.notifyDataSetChanged()
            }

            R.id.menu_uzbek ->{
                tutorialAdapter.submitList(tutorialItemsUzbek)
                tutorialAdapter.notifyDataSetChanged()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
