/*
 * Shows the trash list and lets the user select, permanently delete, move to a folder, sort or
 * swipe away single files. Every action is sent as a state event to the activity-scoped
 * TrashViewModel. One viewState observer reacts to each result by resubmitting a list to the
 * adapter and switching the empty-state image and text. The bottom sheet, found by tag in
 * childFragmentManager, passes its button clicks back here through TrashBottomSheetListener. Back
 * press first clears any selection and leaves the screen only once nothing is selected.
 */
package com.selrato.calculator.ui.main.trash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentTrashFolderBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.home.BottomSpacingItemDecoration
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.viewmodel.trash.TrashViewModel
import com.selrato.calculator.utils.CalculatorSheetListener
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.createAlertDialog
import com.selrato.calculator.utils.createCustomPopup
import com.selrato.calculator.utils.createDialogToPickFolder
import com.selrato.calculator.utils.initialzieEmptyFileVisibility
import com.selrato.calculator.utils.manageEmptyFileVisibility
import com.selrato.calculator.utils.showMessage
import com.selrato.calculator.utils.showToast
import com.selrato.calculator.utils.state.TrashStateEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Serves both as the adapter's item listener and as the bottom sheet's button listener, so all
 * user actions on this screen end up in this class.
 */
@AndroidEntryPoint
class TrashFolderFragment : Hilt_TrashFolderFragment(),
        TrashFolderItemClickListener,
        TrashBottomSheetListener
{

    lateinit var binding: FragmentTrashFolderBinding
    // Assigned only in onViewCreated; the back callback and every observer use it and expect it to
    // be set by then.
    lateinit var listAdapter: TrashFolderAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Scoped to the activity, so currentItems and the selection outlive this fragment's view; this
    // is why subscribeObservers can reuse cached items and why leaving the screen calls
    // clearOnDestroy.
    private val trashViewModel: TrashViewModel by activityViewModels(
            factoryProducer = { viewModelFactory }
    )
    // The cast throws ClassCastException if the host activity is not MainActivity.
    private val calculatorListener: CalculatorSheetListener by lazy { requireActivity() as MainActivity }
    private val bottomSheetFragment by lazy {
        // Lazy, so the tag lookup runs once and the result is cached; if no fragment has that tag,
        // the cast of null throws on first use.
        childFragmentManager.findFragmentByTag("fragment_trash_tag") as TrashBottomSheetFragment
    }
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press has two steps: with files selected it only clears the selection, and with
            // none selected it leaves the screen.
            if (trashViewModel.selectedFileList.isNullOrEmpty())
            {
                // Resets the shared view model before leaving, because it lives on with the
                // activity after this fragment is gone.
                trashViewModel.clearOnDestroy()
                findNavController().navigateUp()
            }
            else {
                trashViewModel.clearSelectedFiles()
                // The list itself is unchanged, so a full rebind is what redraws every row without
                // its selected look.
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrashFolderBinding.inflate(inflater, container, false)
        // Set again on every view creation, so the sheet's clicks always reach the current
        // instance.
        bottomSheetFragment.bottomBtnsSheetListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the empty-state views in their starting state before any data arrives.
        this.initialzieEmptyFileVisibility(
            emptyItemImage = binding.ivSmiley,
            emptyItemText = binding.tvNoData,
            noDataText = LanguagesObject.CURRENT_LANGUAGE.no_data_available,
        )
        binding.trashFolderList.run {
            addItemDecoration(
                BottomSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.grid_2))
            )
            listAdapter = TrashFolderAdapter(this@TrashFolderFragment, trashViewModel)
            adapter = listAdapter
        }
        // Swipe handling is attached only after the adapter is set, because onSwiped reads
        // listAdapter.currentList.
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.trashFolderList)
        subscribeObservers()
    }

    private fun subscribeObservers() {
        // Set before the load starts, so a load that finishes at once is not wiped by it. The
        // observers registered below see the newest state once the view lifecycle starts.
        trashViewModel.setEmptyViewState()
        // Queries only when nothing is cached. With cached items, for example three files kept
        // from an earlier visit, those items are shown at once, and passing false keeps the list
        // visible instead of the empty message.
        if (trashViewModel.currentItems.isNullOrEmpty())
            trashViewModel.setStateEvent(TrashStateEvent.GetTrashFilesStateEvent())
        else {
            listAdapter.submitList(trashViewModel.currentItems)
            manageEmptyFileVisibility(requireContext(), binding.ivSmiley, binding.tvNoData,
                binding.trashFolderList, false)
        }
        // Each message the view model emits is shown through showMessage.
        trashViewModel.messageUI.observe(viewLifecycleOwner) { message -> this.showMessage(message) }
        // Each part of the view state is checked on its own, so one emission can drive several of
        // the branches below.
        trashViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.getTrashFilesView?.trashFiles?.let { trashFiles ->
                binding.apply {
                    manageEmptyFileVisibility(
                            requireContext(), ivSmiley, tvNoData, trashFolderList, trashFiles.isEmpty()
                    )
                    listAdapter.submitList(trashFiles)
                    // Forces a rebind even when the diff finds the same items, so selection marks
                    // are redrawn as well.
                    listAdapter.notifyDataSetChanged()
                }
            }
            viewState.deleteFilesFromTrashView?.deletedFiles?.let {
                // After a delete the shown list is rebuilt from currentItems, not from
                // deletedFiles.
                listAdapter.submitList(trashViewModel.currentItems)
                listAdapter.notifyDataSetChanged()
            }
            viewState.getFoldersToMoveFolders?.let { data ->
                requireActivity()
                        .createDialogToPickFolder(
                                LanguagesObject.CURRENT_LANGUAGE,
                                data.folders,
                                0,
                                { selectedFolder, selectedPosition ->
                                    trashViewModel.setStateEvent(
                                            TrashStateEvent.MoveFilesToFolderStateEvent(
                                                    data.movableFiles,
                                                    selectedFolder.primaryKey
                                            )
                                    )
                                    // Choosing a folder sends the move event for data.movableFiles
                                    // to that folder's primaryKey and raises the
                                    // HomeFragment.SHOULD_UPDATE flag.
                                    HomeFragment.SHOULD_UPDATE = true
                                },
                                {},
                                false,
                                {
                                    // The final callback animates the folder icon back open only
                                    // while files are still selected, then resubmits currentItems.
                                    // This brings back a row that a right swipe removed from the
                                    // shown list, as long as that file is still in currentItems.
                                    if (trashViewModel.selectedFileList.isNotEmpty()){
                                        bottomSheetFragment.binding.iconAnotherFolder.apply {
                                            setImageDrawable(
                                                requireActivity()
                                                        .getDrawable(R.drawable.avd_open_folder)
                                            )
                                            animateVectorDrawable(drawable)
                                        }
                                    }
                                    listAdapter.submitList(trashViewModel.currentItems)
                                    listAdapter.notifyDataSetChanged()
                                }
                        )
            }
            viewState.moveFilesToFolderView?.let {
                listAdapter.submitList(trashViewModel.currentItems)
                listAdapter.notifyDataSetChanged()
            }
            // Once the last file has left, "No data available" shows as it does on opening.
            if (viewState.deleteFilesFromTrashView != null || viewState.moveFilesToFolderView != null)
                // Shows the empty message again once a delete or move leaves currentItems empty,
                // just as on opening with no files.
                manageEmptyFileVisibility(requireContext(), binding.ivSmiley, binding.tvNoData,
                    binding.trashFolderList, trashViewModel.currentItems.isEmpty())
        }
        trashViewModel.selectedFileListSize.observe(viewLifecycleOwner) {
            // Any change in the selection count rebinds the rows so their checked state matches.
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onTrashImageClick(fileM: FileM) {
        // The bottom sheet shows the tapped file's image and expands.
        bottomSheetFragment.setImageAndExpand(fileM)
    }

    override fun onTrashClick(trashIcon: ImageView) {
        // With nothing selected, a toast is shown and no dialog opens.
        if (trashViewModel.selectedFileList.size == 0){
            requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.nothing_to_delete)
            return
        }
        // The lid-open animation plays now, and the dialog's last callback plays the closing
        // animation, whichever button the user picks.
        trashIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.avd_open_trash))
        animateVectorDrawable(trashIcon.drawable)
        // With 3 files selected the message reads are_you_sure_to_delete_completely, then " 3 ",
        // then item_s, then "?".
        requireActivity().createAlertDialog(
            LanguagesObject.CURRENT_LANGUAGE.warning,
            LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_delete_completely + " " +
                    trashViewModel.selectedFileList.size + " " +
                    LanguagesObject.CURRENT_LANGUAGE.item_s + "?",
            LanguagesObject.CURRENT_LANGUAGE.yes,
            true, {
                // The event carries the selectedFileList object itself, not a copy made here.
                trashViewModel.setStateEvent(
                    TrashStateEvent.DeleteFilesFromTrashStateEvent(trashViewModel.selectedFileList)
                )
            },
            LanguagesObject.CURRENT_LANGUAGE.no,
            {},
            {
                trashIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.avd_close_trash))
                animateVectorDrawable(trashIcon.drawable)
            }
        )
    }

    override fun onMoveFolderClick(moveFolderIcon: ImageView) {
        if (trashViewModel.selectedFileList.size == 0){
            requireActivity().showToast(LanguagesObject.CURRENT_LANGUAGE.nothing_to_move)
            return
        }
        moveFolderIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.avd_close_folder))
        animateVectorDrawable(moveFolderIcon.drawable)
        // The folder list comes back through viewState.getFoldersToMoveFolders, which opens the
        // picker dialog in subscribeObservers.
        trashViewModel.setStateEvent(
            TrashStateEvent.GetFoldersToMoveFolderStateEvent(
                trashViewModel.selectedFileList
            )
        )
    }

    override fun onCalculatorClick() {
        calculatorListener.expandBottomSheet()
    }

    // The popup index follows the order of the label list. For example, index 3 (date_desc) sets
    // FOLDER_SORT_T_D before the list is reloaded.
    override fun onFilterClick(filterIcon: ImageView) {
        filterIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.filter_start))
        animateVectorDrawable(filterIcon.drawable)
        requireActivity().createCustomPopup(
            filterIcon,
            listOf(
                LanguagesObject.CURRENT_LANGUAGE.name_asc,
                LanguagesObject.CURRENT_LANGUAGE.name_desc,
                LanguagesObject.CURRENT_LANGUAGE.date_asc,
                LanguagesObject.CURRENT_LANGUAGE.date_desc,
                LanguagesObject.CURRENT_LANGUAGE.size_asc,
                LanguagesObject.CURRENT_LANGUAGE.size_desc
            ),
            { item, menuName ->
                when(item){
                    0 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_N_A)
                    1 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_N_D)
                    2 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_T_A)
                    3 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_T_D)
                    4 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_S_A)
                    5 -> trashViewModel.setTrashSortType(FolderConstants.FOLDER_SORT_S_D)
                }
                // Reloads after every pick, so the list is queried again in the new order.
                trashViewModel.setStateEvent(TrashStateEvent.GetTrashFilesStateEvent())
            },
            {
                filterIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.filter_end))
                animateVectorDrawable(filterIcon.drawable)
            }
        )
    }

    override fun onSelectAllClick(icon: ImageView) {
        animateVectorDrawable(icon.drawable)
        // The icon animation plays before the view model toggles the selection; the rows are
        // redrawn by the selectedFileListSize observer.
        trashViewModel.selectUnselectAll()
    }

    // Swiping right offers to move the file to a folder, swiping left deletes it
    private val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback = object :
        ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
         // The drag flags are 0, so rows are never dragged and this result is never used.
         override fun onMove(
                 recyclerView: RecyclerView,
                 viewHolder: RecyclerView.ViewHolder,
                 target: RecyclerView.ViewHolder
         ): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped file is taken from the shown list, which an earlier swipe may have
                // changed before currentItems, and its row is dropped from that list at once.
                val swipedFile = listAdapter.currentList[viewHolder.adapterPosition]
                if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.LEFT)
                    // The row is taken out of the shown list before the event is sent, so it
                    // disappears at once. For example, swiping the second of five rows leaves four
                    // on screen.
                    listAdapter.submitList(listAdapter.currentList.toMutableList().apply {
                        removeAt(viewHolder.adapterPosition)
                    })
                when (direction) {
                    // A right swipe opens the folder picker for just this file, and a left swipe
                    // deletes it without a confirmation dialog.
                    ItemTouchHelper.RIGHT -> trashViewModel.setStateEvent(
                            TrashStateEvent.GetFoldersToMoveFolderStateEvent(
                                    listOf(swipedFile)
                            )
                    )
                    ItemTouchHelper.LEFT -> trashViewModel.setStateEvent(
                            TrashStateEvent.DeleteFilesFromTrashStateEvent(
                                    listOf(swipedFile)
                            )
                    )
                }
            }

    }
}
