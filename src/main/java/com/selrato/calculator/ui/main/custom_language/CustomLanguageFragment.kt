/*
 * Lets the user edit a custom language: a RecyclerView shows one row per entry of the view model's
 * customizable list, and each row writes its typed text back into that list. The toolbar and menu
 * titles are set in code from LanguagesObject.CURRENT_LANGUAGE rather than from resources. The
 * menu can clear the edits after a confirm dialog, switch the reference list form to Russian,
 * Uzbek or English, or save. Saving also sets the shared settings option to 3 and then goes back.
 * Both view models are scoped to the activity, so they outlive this fragment's view, and the
 * adapter lives as long as the fragment instance.
 */
package com.selrato.calculator.ui.main.custom_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentCustomLanguageBinding
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.home.BottomSpacingItemDecoration
import com.selrato.calculator.ui.main.home.home_utils.SpringAddItemAnimator
import com.selrato.calculator.ui.main.viewmodel.custom_langugage.CustomLanguageViewModel
import com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.createAlertDialog
import com.selrato.calculator.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomLanguageFragment: Hilt_CustomLanguageFragment() {

    /**
     * Hilt injects this before onCreate, so the lazy view model delegates below can use it on
     * first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels gives this fragment and the rows the same instance the activity holds, so
     * edits survive leaving this screen.
     */
    val mViewModel by activityViewModels<CustomLanguageViewModel> { viewModelFactory }
    private val settingsViewModel by activityViewModels<SettingsViewModel> { viewModelFactory }

    lateinit var binding: FragmentCustomLanguageBinding
    lateinit var lanAdapter: CustomLanguageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar becomes the activity's action bar, so the inflated menu appears in it and
        // the options callbacks below are called.
        binding = FragmentCustomLanguageBinding.inflate(inflater, container, false).apply {
            (requireActivity() as MainActivity).setSupportActionBar(toolbar)
            setHasOptionsMenu(true)

            toolbar.title = LanguagesObject.CURRENT_LANGUAGE.custom_language

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }


    /**
     * This can run again for the same fragment instance when its view is rebuilt, for example on
     * return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.languageList.apply {

            addItemDecoration(BottomSpacingItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.grid_1
                    )
                )
            )

            itemAnimator = SpringAddItemAnimator()
            itemAnimator = SpringAddItemAnimator()
        }

        // The adapter is kept across view rebuilds and created only the first time, so its current
        // list is not built again.
        if (!::lanAdapter.isInitialized) {
            lanAdapter = CustomLanguageAdapter(mViewModel)
        }

        binding.languageList.adapter = lanAdapter

        // The list is submitted only while the adapter is still empty, so a rebuilt view reuses
        // the list it already holds.
        if (lanAdapter.getCurrentList().isEmpty()) {
            lanAdapter.submitList(mViewModel.mCustomizableList)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released, because the adapter
        // outlives the view.
        binding.languageList.adapter = null
        super.onDestroyView()
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.custom_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The titles are set on every prepare, so they follow whatever CURRENT_LANGUAGE holds when
        // the menu is shown.
        menu.findItem(R.id.menu_clear).title = LanguagesObject.CURRENT_LANGUAGE.clear
        menu.findItem(R.id.menu_save).title = LanguagesObject.CURRENT_LANGUAGE.save
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_clear -> {
                // The list is cleared only if the user confirms; cancel does nothing. After
                // clearing, the list is resubmitted and every row is rebound.
                requireActivity().createAlertDialog(
                    titleMessage = LanguagesObject.CURRENT_LANGUAGE.warning,
                    message = LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_clear,
                    positiveBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                    isRed = true,
                    positiveAction = {
                        mViewModel.clearCustomizableList()
                        lanAdapter.submitList(mViewModel.mCustomizableList)
                        lanAdapter.notifyDataSetChanged()
                    },
                    negativeBtnStr = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                    negativeAction = {}
                )
            }
            R.id.menu_russian -> {
                // notifyDataSetChanged rebinds every row, so bind reads the view model's list
                // forms again and each row shows its new labels and hint.
                mViewModel.russianToCurrentLanguageListForm()
                lanAdapter.notifyDataSetChanged()
            }
            R.id.menu_uzbek -> {
                mViewModel.uzbekToCurrentLanguageListForm()
                lanAdapter.notifyDataSetChanged()
            }
            R.id.menu_english -> {
                mViewModel.englishToCurrentLanguageListForm()
                lanAdapter.notifyDataSetChanged()
            }
            R.id.menu_save -> {
                mViewModel.saveUpdatableLanguage()
                // Settings, shown again next, holds the option too, so it shows "Custom" and
                // keeps a later choice of the language it held before.
                settingsViewModel.setLanguageOpt(3)
                // The toast is shown before navigateUp, while requireActivity still returns this
                // fragment's activity.
                requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.language_saved)
                findNavController().navigateUp()
            }
        }
        // Items handled above still return the superclass result and are not reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }



}
