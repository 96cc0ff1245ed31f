/*
 * Shows the hidden folders fetched with a password from the navigation arguments, and sends list
 * actions to an activity-scoped view model. A fetch is requested only when the view model holds no
 * items. Each view-state emission then redraws the list, either from a fetched folder list or,
 * after a delete or unhide, from the view model's current items. Tapping a folder opens its files
 * with a shared-element transition. Delete asks for the folder's own password first when it has
 * one, then asks for confirmation. Back press clears the view model before navigating up.
 */
package com.selrato.calculator.ui.main.secret_folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentSecretFoldersBinding
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.InputPasswordDialogVars
import com.selrato.calculator.ui.createInputPasswordDialog
import com.selrato.calculator.ui.main.home.BottomSpacingItemDecoration
import com.selrato.calculator.ui.main.home.FolderClickListener
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.viewmodel.secret_folder.SecretFolderViewModel
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.createAlertDialog
import com.selrato.calculator.utils.showMessage
import com.selrato.calculator.utils.state.SecretFolderStateEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SecretFoldersFragment : Hilt_SecretFoldersFragment(), FolderClickListener,
        SecretFolderPopupItemClick {

    lateinit var binding: FragmentSecretFoldersBinding
    lateinit var listAdapter: SecretFolderAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so its state outlives this fragment's view; subscribeObservers
     * relies on that to skip refetching when items are already held.
     */
    val mViewModel: SecretFolderViewModel by activityViewModels {
        viewModelFactory
    }

    private val args: SecretFoldersFragmentArgs by navArgs()
    /**
     * Evaluated on first use, once the fragment's arguments exist; it is sent with the fetch
     * request.
     */
    val password by lazy { args.password }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecretFoldersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secretFolderList.apply {
            addItemDecoration(
                    BottomSpacingItemDecoration(
                            resources.getDimensionPixelSize(
                                    R.dimen.grid_2
                            )
                    )
            )
            // The fragment serves as both click listeners it implements, so row taps and popup
            // items come back to onFolderClick, onDeleteClick and onUnhideClick.
            listAdapter = SecretFolderAdapter(this@SecretFoldersFragment, this@SecretFoldersFragment)
            adapter = listAdapter
        }

        // Holds the shared-element enter transition for up to 100 ms so the list can lay out;
        // after the timeout the transition runs regardless.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        subscribeObservers()
    }

    private fun subscribeObservers() {
        // Fetches only when nothing is cached, e.g. on first entry; returning from the files
        // screen reuses the cached list instead of querying again.
        if (mViewModel.currentItems.isNullOrEmpty()) {
                mViewModel.setStateEvent(
                        SecretFolderStateEvent.GetSecretFoldersStateEvent(
                                password
                        )
                )
        }

        mViewModel.messageUI.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }

        mViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.getSecretFoldersView?.let { getSecretFolderView ->
                getSecretFolderView.folders?.let {
                    listAdapter.submitList(it)
                    listAdapter.notifyDataSetChanged()
                }
            }

            state.deleteSecretFolderView?.let {
                // currentItems may be the same list instance already shown, which a diffing
                // adapter would skip, so notifyDataSetChanged forces every row to rebind.
                listAdapter.submitList(mViewModel.currentItems)
                listAdapter.notifyDataSetChanged()
            }

            state.unHideSecretFolderView?.let {
                // Tells the home screen its folder list is stale, because an unhidden folder
                // changes what it should show.
                HomeFragment.SHOULD_UPDATE = true
                listAdapter.submitList(mViewModel.currentItems)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFolderClick(view: View, folderM: FolderM) {
        // The tapped row view is the shared element; the destination must use the same transition
        // name for the animation to match.
        val extras = FragmentNavigatorExtras(
                view to "shared_element_folder"
        )

        val direction =
                SecretFoldersFragmentDirections.actionSecretFoldersFragmentToFilesFragment2(
                        folderM
                )

        view.findNavController()
                .navigate(direction, extras)
    }

    override fun onDeleteClick(folder: FolderM) {
        // An empty password means only a confirmation is needed. Otherwise the password dialog
        // gets folder.password and the wrong-password message, and its callback, which ignores the
        // typed text, opens the same confirmation.
        if (folder.password.isEmpty()) {
            val action: () -> Unit = {
                mViewModel.setStateEvent(
                        SecretFolderStateEvent.DeleteSecretFolderStateEvent(
                                folder
                        )
                )
            }
            // Deletion runs only from the OK action; Cancel does nothing.
            requireActivity().createAlertDialog(
                    CURRENT_LANGUAGE.warning,
                    "${CURRENT_LANGUAGE.are_you_sure_want_to_delete} ${folder.name}?",
                    CURRENT_LANGUAGE.OK_capital,
                    true,
                    action,
                    CURRENT_LANGUAGE.CANCEL_capital,
                    {}
            )
        } else {
            requireActivity().createInputPasswordDialog(
                    InputPasswordDialogVars(
                            folder.name,
                            CURRENT_LANGUAGE.password12345,
                            CURRENT_LANGUAGE.insert_password,
                            folder.password,
                            CURRENT_LANGUAGE.wrong_password
                    )
            ) { _: String?, _: View ->
                val action: () -> Unit = {
                    mViewModel.setStateEvent(
                            SecretFolderStateEvent.DeleteSecretFolderStateEvent(
                                    folder
                            )
                    )
                }
                requireActivity().createAlertDialog(
                        CURRENT_LANGUAGE.warning,
                        "${CURRENT_LANGUAGE.are_you_sure_want_to_delete} ${folder.name}?",
                        CURRENT_LANGUAGE.OK_capital,
                        true,
                        action,
                        CURRENT_LANGUAGE.CANCEL_capital,
                        {}
                )
            }
        }
    }

    override fun onUnhideClick(folder: FolderM) {
        // Unhiding needs no confirmation or folder password, unlike delete.
        mViewModel.setStateEvent(
                SecretFolderStateEvent.UnHideSecretFolderStateEvent(
                        folder
                )
        )
    }


    /**
     * Created with the fragment, so it already exists when onCreate registers it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Clearing first means the next visit starts with no cached items and fetches again
            // with its own password.
            mViewModel.clearOnDestroy()
            findNavController().navigateUp()
        }
    }


}
