/*
 * Shows the files of one folder, or of the favorites, and turns row taps, popup actions and
 * toolbar items into FilesStateEvent requests on an activity-scoped FilesListViewModel. Results
 * come back through viewState, whose observer submits the view model's currentItems to
 * FilesAdapter and keeps the empty-folder view in step. Changes in the selection size flip the
 * menu type between the eye menu and the selection menu. They then call invalidateOptionsMenu,
 * which rebuilds the toolbar in onPrepareOptionsMenu. The view model and the adapter outlast the
 * view, so coming back from the image viewer or video player reuses the loaded list instead of
 * fetching it again.
 */
package com.selrato.calculator.ui.main.files

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentFilesBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.ActivityViewConnections
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.home.home_utils.SpringAddItemAnimator
import com.selrato.calculator.ui.main.image_viewer.ImageViewerFragment
import com.selrato.calculator.ui.main.viewmodel.files.FilesListViewModel
import com.selrato.calculator.ui.main.viewmodel.files.MENU_TYPE_EYE
import com.selrato.calculator.ui.main.viewmodel.files.MENU_TYPE_SELECTED
import com.selrato.calculator.utils.EditTextVars
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.MaterialContainerTransition
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.createAlertDialog
import com.selrato.calculator.utils.createDialogToPickFolder
import com.selrato.calculator.utils.createEditTextDialogGeneric
import com.selrato.calculator.utils.initialzieEmptyFileVisibility
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.manageEmptyFileVisibility
import com.selrato.calculator.utils.showMessage
import com.selrato.calculator.utils.showToast
import com.selrato.calculator.utils.state.FilesStateEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val MAX_OSCILLATION_ANGLE = 2F

@AndroidEntryPoint
class FilesFragment : Hilt_FilesFragment(),
    SingleFileListener,
    FilesPopupClickListener {

//region fields
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the file list, selection and menu type stay alive while a viewer
     * is open. They are wiped only through clearOnDestroy when the user leaves the folder.
     */
    internal val filesListViewModel: FilesListViewModel by activityViewModels{viewModelFactory}
    @Inject
    lateinit var settingsSharedPrefs: SettingsSharedPrefs
    /**
     * Replaced on each onCreateView, so it always points at the current view's widgets.
     */
    lateinit var binding: FragmentFilesBinding
    /**
     * Created once per fragment instance and kept across view recreations; onDestroyView only
     * detaches it.
     */
    private lateinit var filesAdapter: FilesAdapter
    private val args: FilesFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments. A primaryKey equal to HomeFragment.FAVORITES_ARG
     * means the favorites list is shown instead of a real folder.
     */
    internal val mFolder: FolderM by lazy{ args.myFolder }
    /**
     * The host must be MainActivity, otherwise the first use throws ClassCastException.
     */
    private val activityConnections: ActivityViewConnections
            by lazy{ requireActivity()  as MainActivity}
//endregion

    private val backPressedCallback = object: OnBackPressedCallback(true){
        // With files selected, a back press only clears the selection and redraws the rows, so
        // checkmarks vanish but the user stays. With nothing selected, the shared view model state
        // is wiped first, so the next folder opened starts with an empty list and triggers a fresh
        // load.
        override fun handleOnBackPressed() {
            if (filesListViewModel.selectedFilesList.isNullOrEmpty()){
                filesListViewModel.clearOnDestroy()
                findNavController().navigateUp()
            }
            else{
                filesListViewModel.clearSelectedFiles()
                filesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback handles back presses only while this
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    @Suppress("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentFilesBinding.inflate(inflater, container, false)
        (requireActivity() as MainActivity).setSupportActionBar(binding.filesToolbar)
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu run for the toolbar set as the
        // action bar.
        setHasOptionsMenu(true)

        // An animated vector drawable, played when the toolbar's home button is pressed.
        binding.filesToolbar.setNavigationIcon(R.drawable.avd_top_bottom)
        binding.folderNameToolbar = mFolder.name

        initialzieEmptyFileVisibility(
            binding.ivSmiley,
            binding.tvNoData,
            LanguagesObject.CURRENT_LANGUAGE.folder_is_empty
        )
        //first when opens from home then prepare adapter, otherwise when we get back from image or video, then we get all the RV layout saved: scroll, animation, etc
        binding.rvFilesList.apply{
            // Set on every new RecyclerView, since the view and its animator are recreated each
            // time.
            itemAnimator = SpringAddItemAnimator()
            // The name flag is read from the view model only here. Later changes reach the kept
            // adapter through setNameVisiblity.
            if (!::filesAdapter.isInitialized){
                filesAdapter = FilesAdapter(this@FilesFragment, filesListViewModel.isNameVisible(),
                    this@FilesFragment, filesListViewModel)
            }
            adapter = filesAdapter
        }
        // Must run after the adapter exists, because the observers call filesAdapter and binding.
        subscribeObservers()

        makeWithTransition()
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops it from holding on to the destroyed
        // RecyclerView.
        binding.rvFilesList.adapter = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Whatever is inflated here is cleared and rebuilt in onPrepareOptionsMenu.
        inflater.inflate(
            R.menu.files_menu_visibility,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Cleared first because the menu is re-inflated on every prepare; without this, items
        // would pile up.
        menu.clear()
        val menuInflater = requireActivity().menuInflater

        // A menuType matching neither constant leaves the toolbar without items.
        when(filesListViewModel.menuType){
            MENU_TYPE_EYE -> {
                menuInflater.inflate(
                    R.menu.files_menu_visibility,
                    menu
                )
                val item = menu.findItem(R.id.menu_visiblity)
                // The icon mirrors the stored name-visibility state each time the eye menu is
                // built.
                if (filesListViewModel.isNameVisible()){
                    item.setIcon( ContextCompat.getDrawable(requireContext(), R.drawable.ic_name_visible))
                }
                else{
                    item.setIcon( ContextCompat.getDrawable(requireContext(), R.drawable.ic_name_visible_off))
                }
            }
            MENU_TYPE_SELECTED -> {
                menuInflater.inflate(
                    R.menu.file_menu_selected,
                    menu
                )
                // The selection menu's icons are animated vector drawables, started as the menu
                // appears.
                animateVectorDrawable(menu.findItem(R.id.menu_move_out_from_folder)
                    .icon)
                animateVectorDrawable(menu.findItem(R.id.menu_move_to_another_folder)
                    .icon)
                animateVectorDrawable(menu.findItem(R.id.menu_delete)
                    .icon)
                animateVectorDrawable(menu.findItem(R.id.menu_select_all)
                    .icon)
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Goes through the activity's back dispatch, so the toolbar arrow behaves like the
            // back button and clears a selection before leaving.
            android.R.id.home -> {
                animateVectorDrawable(binding.filesToolbar.navigationIcon)
                requireActivity().onBackPressed()
            }
            R.id.menu_move_to_another_folder -> {
                // The selection is copied with toList, so clearing it later does not change the
                // request. The folder list comes back as getFoldersToMoveToAnotherFolderView and
                // opens the picker in the viewState observer.
                filesListViewModel.setStateEvent(
                    FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent(
                        filesListViewModel.selectedFilesList.toList()
                    )
                )
                // The icon stays in its closed-folder state until the picker's final callback
                // reopens it.
                item.icon = requireActivity().getDrawable(R.drawable.avd_close_folder)
                animateVectorDrawable(item.icon)
            }
            R.id.menu_move_out_from_folder -> {
                // "Other folder" hands the files to the activity to pick a directory. They leave
                // both local lists when a directory is picked, so a cancelled pick keeps them.
                val btnNegativeFunction: () -> Unit = {
                    activityConnections.openDirectoryToDecryptAFile(filesListViewModel.selectedFilesList.toList())
                    filesListViewModel.clearSelectedFiles()
                    filesAdapter.notifyDataSetChanged()
                }
                // The stored location is parsed as a tree URI. It must resolve to an existing
                // DocumentFile, or a toast appears and the files stay selected. Any exception
                // while resolving it shows the same toast.
                val btnPositiveFunction: () -> Unit = {
                    val defaultDirectory = settingsSharedPrefs.getDefaultStorageLocation()
                    val defaultDirectoryUri = Uri.parse(defaultDirectory)
                    try {
                        val locationTree =
                            DocumentFile.fromTreeUri(requireContext(), defaultDirectoryUri)
                        if (locationTree != null && locationTree.exists()) {
                            // Queues the decrypt work for the copied selection with the default
                            // location string.
                            activityConnections.saveDecryptProcessesToDb(
                                filesListViewModel.selectedFilesList.toList(),
                                defaultDirectory
                            )
                            // Removed from both lists, as after "Other folder", so the files vanish
                            // from this list and the image viewer's, and an emptied folder shows so.
                            filesListViewModel.removeMovedOutFiles(filesListViewModel.selectedFilesList.toList())
                            filesListViewModel.clearSelectedFiles()
                            filesAdapter.notifyDataSetChanged()
                        } else {
                            requireActivity().showToast(
                                LanguagesObject.CURRENT_LANGUAGE.sorry_default_location_not_choosen
                            )
                        }
                    }catch (ex: Exception){
                        requireActivity().showToast(
                            LanguagesObject.CURRENT_LANGUAGE.sorry_default_location_not_choosen
                        )
                    }
                }
                val btnNeutralFunction: () -> Unit = {}
                // Positive moves the files to the default folder, negative lets the user pick
                // another folder, and the neutral action does nothing.
                requireActivity().createAlertDialog(
                    LanguagesObject.CURRENT_LANGUAGE.moving_location,
                    LanguagesObject.CURRENT_LANGUAGE.please_select_moving_location_of_selected_file_s,
                    LanguagesObject.CURRENT_LANGUAGE.default_folder,
                    false,
                    btnPositiveFunction,
                    LanguagesObject.CURRENT_LANGUAGE.other_folder,
                    btnNegativeFunction,
                    btnNeutralFunction
                )
            }
            R.id.menu_select_all -> {
                animateVectorDrawable(item.icon)
                // The view model decides between selecting and unselecting all. The full redraw
                // then shows every row's new state.
                filesListViewModel.selectUnselectAll()
                filesAdapter.notifyDataSetChanged()
            }
            R.id.menu_visiblity -> {
                // Swaps in the transition drawable that runs from the current state to the new
                // one. Both the view model and the adapter get the new flag before the rows are
                // redrawn.
                if (filesListViewModel.isNameVisible()){
                    item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.avd_open_close)
                    filesListViewModel.setNameVisibility(false)
                    filesAdapter.setNameVisiblity(false)
                }
                else{
                    item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.avd_close_open)
                    filesListViewModel.setNameVisibility(true)
                    filesAdapter.setNameVisiblity(true)
                }
                filesAdapter.notifyDataSetChanged()
                animateVectorDrawable(item.icon)
                // Returns here, so this item skips the super call that the other branches reach.
                return true
            }
            R.id.menu_delete -> {
                // The trash icon opens when the dialog shows and closes again if the user says no
                // or dismisses the dialog.
                item.icon = requireActivity().getDrawable(R.drawable.avd_open_trash)
                animateVectorDrawable(item.icon)
                // The trash request gets the selection copy, the full currentItems and the trash
                // folder id. The selection is cleared at once, and HomeFragment.SHOULD_UPDATE
                // tells the home screen to reload.
                val positiveAction: () -> Unit = {
                    filesListViewModel.setStateEvent(
                        FilesStateEvent.MoveToTrashStateEvent(
                            filesListViewModel.selectedFilesList.toList(),
                            filesListViewModel.currentItems,
                            filesListViewModel.getTrashFolderId()
                        )
                    )
                    filesListViewModel.clearSelectedFiles()
                    HomeFragment.SHOULD_UPDATE = true
                }
                // Permanent delete asks a second time. Only yes sends DeleteFileStateEvent; no
                // closes the trash icon again.
                val negativeAction: () -> Unit = {
                    requireActivity().createAlertDialog(
                        LanguagesObject.CURRENT_LANGUAGE.delete_completely,
                        LanguagesObject.CURRENT_LANGUAGE.are_you_sure_to_delete_completely,
                        LanguagesObject.CURRENT_LANGUAGE.yes,
                        true,{
                            filesListViewModel.setStateEvent(
                                FilesStateEvent.DeleteFileStateEvent(
                                    filesListViewModel.selectedFilesList.toList()
                                )
                            )
                            filesListViewModel.clearSelectedFiles()
                            HomeFragment.SHOULD_UPDATE = true
                        },
                        LanguagesObject.CURRENT_LANGUAGE.no, {
                            item.icon = requireActivity().getDrawable(R.drawable.avd_close_trash)
                            animateVectorDrawable(item.icon)
                        }
                    )
                }
                val dismissed: ()->Unit = {
                    item.icon = requireActivity().getDrawable(R.drawable.avd_close_trash)
                    animateVectorDrawable(item.icon)
                }
                requireActivity().createAlertDialog(
                    LanguagesObject.CURRENT_LANGUAGE.delete_trash,
                    LanguagesObject.CURRENT_LANGUAGE.please_choose_move_to_trash_to_move_to_trash_and_delete_completely_to_delete_selected_files_permanenetly,
                    LanguagesObject.CURRENT_LANGUAGE.move_to_trash, false,
                    positiveAction,
                    LanguagesObject.CURRENT_LANGUAGE.delete_completely,
                    negativeAction,
                    dismissed
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun subscribeObservers() {
        // Loads only when the view model holds no items, so a view rebuilt after a viewer reuses
        // the list. A folder that really is empty is fetched again on every view creation.
        if (filesListViewModel.currentItems.isNullOrEmpty()){
            if (mFolder.primaryKey == HomeFragment.FAVORITES_ARG){
                filesListViewModel.setStateEvent(FilesStateEvent.GetFavoritesStateEvent())
            }
            else {
                filesListViewModel.setStateEvent(
                    FilesStateEvent.GetFilesStateEvent(
                        mFolder.primaryKey,
                        mFolder.sortType
                    )
                )
            }
        }

        filesListViewModel.messageUI.observe(viewLifecycleOwner){
            showMessage(it)
        }
        // The emitted value is an adapter position, so only that row is rebound.
        filesListViewModel.fileUpdated.observe(viewLifecycleOwner){
            filesAdapter.notifyItemChanged(it)
        }

        // Several fields of one state can be non-null. Each one is checked on its own, in the
        // order written.
        filesListViewModel.viewState.observe(viewLifecycleOwner){
            it.getFilesView?.fileMs?.let{fileMs->
                manageEmptyFileVisibility(
                    requireContext(),
                    binding.ivSmiley,
                    binding.tvNoData,
                    binding.rvFilesList,
                    fileMs.isEmpty()
                )
                // Keeps the stored folder count in step. For example, if the folder records 5 and
                // the load returns 4, UpdateFolderSizeStateEvent(primaryKey, 4) is sent. mFolder
                // comes from the arguments, so the comparison always uses the count it was opened
                // with.
                if (fileMs.size != mFolder.size){
                    filesListViewModel.setStateEvent(FilesStateEvent.UpdateFolderSizeStateEvent(mFolder.primaryKey, fileMs.size))
                }
                // Submits only into an empty adapter, so a reload while rows are shown does not
                // replace them. It submits currentItems rather than fileMs.
                if (filesAdapter.currentList.isNullOrEmpty()){
                    filesAdapter.submitList(filesListViewModel.currentItems)
                }
            }
            it.getFavoritesView?.filesMs?.let{fileMs->
                manageEmptyFileVisibility(
                    requireContext(),
                    binding.ivSmiley,
                    binding.tvNoData,
                    binding.rvFilesList,
                    fileMs.isEmpty()
                )
                filesAdapter.submitList(filesListViewModel.currentItems)
            }
            it.getSortedFilesView?.fileMs?.let{fileMs->
                filesAdapter.submitList(fileMs)
            }
            // After a rename the list is refreshed. Favorites are fetched again, while a folder is
            // re-sorted with its stored sort type.
            it.renameFileView?.let{
                if (mFolder.primaryKey == HomeFragment.FAVORITES_ARG){
                    filesListViewModel.setStateEvent(FilesStateEvent.GetFavoritesStateEvent())
                }
                else {
                    filesListViewModel.setStateEvent(
                        FilesStateEvent.UpdateFileSortTypeStateEvent(
                            mFolder.primaryKey,
                            mFolder.sortType
                        )
                    )
                }
            }
            it.getSortedFilesView?.fileMs?.let { fileMs->
                filesAdapter.submitList(fileMs)
            }
            // setAction moves foldersToMove.movableFiles, the list captured when the picker was
            // requested, not whatever is selected when a folder is tapped. The position argument
            // is ignored.
            it.getFoldersToMoveToAnotherFolderView?.let{ foldersToMove->
                val setAction : (m: FolderM, p: Int) -> Unit = { m: FolderM, _: Int ->
                    filesListViewModel.setStateEvent(
                        FilesStateEvent.MoveToAnotherFolderStateEvent(
                            foldersToMove.movableFiles,
                            filesListViewModel.currentItems,
                            m.primaryKey
                        )
                    )
                    HomeFragment.SHOULD_UPDATE = true
                }
                // The picker opens once per request: the handled state is cleared, so a view
                // recreated later (back from a viewer) does not open it again.
                filesListViewModel.setEmptyViewState()
                // The final callback reopens the folder icon only while files are selected. Only
                // then is the selection menu, which holds that item, inflated.
                requireActivity().createDialogToPickFolder(
                    LanguagesObject.CURRENT_LANGUAGE,
                    foldersToMove.folderList,
                    0,
                    setAction,
                    {},
                    shouldShowCreateNewFolder = false,{
                        if (!filesListViewModel.selectedFilesList.isEmpty()){
                            val item = binding.filesToolbar.menu.findItem(R.id.menu_move_to_another_folder)
                            item.icon = requireActivity().getDrawable(R.drawable.avd_open_folder)
                            animateVectorDrawable(item.icon)
                        }
                    }
                )
            }
            // The moved files are gone from currentItems, so the selection is cleared and the
            // shortened list is submitted.
            it.moveToAnotherFolderView?.let{
                filesListViewModel.clearSelectedFiles()
                filesAdapter.submitList(filesListViewModel.currentItems)
            }
            it.moveToTrashView?.let {
                filesAdapter.submitList(filesListViewModel.currentItems)
            }
            it.deleteFileView?.deletedFiles?.let {
                filesAdapter.submitList(filesListViewModel.currentItems)
            }
            // Once the last file has left, the empty-folder view shows as it does on opening.
            if (it.moveToAnotherFolderView != null || it.moveToTrashView != null || it.deleteFileView != null)
                manageEmptyFileVisibility(requireContext(), binding.ivSmiley, binding.tvNoData,
                    binding.rvFilesList, filesListViewModel.currentItems.isEmpty())
            it.setAsFavoriteView?.likedFile?.let {
                filesAdapter.submitList(filesListViewModel.currentItems)
            }
        }
        // Only crossings of zero change the menu. For example, 0→1 switches to the selection menu
        // titled "1 selected", 2→3 just retitles it, and 3→0 returns to the eye menu and the
        // folder name.
        filesListViewModel.selectedFileListSize.observe(viewLifecycleOwner){
            if (it.prevSize ==0 && it.newSize > 0){ //selection started, so the menu needs updating
                filesListViewModel.setMMenuType(MENU_TYPE_SELECTED)
                requireActivity().invalidateOptionsMenu()
            }
            else if (it.newSize == 0 && it.prevSize > 0){
                filesListViewModel.setMMenuType(MENU_TYPE_EYE)
                binding.folderNameToolbar = mFolder.name
                requireActivity().invalidateOptionsMenu()
            }
            if (it.newSize > 0){
                binding.folderNameToolbar = "${it.newSize} ${LanguagesObject.CURRENT_LANGUAGE.selected}"
            }
        }
    }

    /**
     * Images open the viewer with the tapped file and the refreshed currentImages. Music and video
     * open the player. Any other type only shows a toast. In both navigations the tapped row gets
     * the shared transition name.
     */
    override fun fileClick(v: View, file: FileM, pos: Int) {
        if (file.mimeTypeInt == FileTypeConstants.TYPE_IMAGE){
            // Called before building the bundle, so the viewer gets the image list as it is now.
            filesListViewModel.updateCurrentImages()
            val bundle = bundleOf(ImageViewerFragment.SELECTED_IMAGE_BUNDLE_KEY to file, ImageViewerFragment.IMAGE_LIST_BUNDLE_KEY to filesListViewModel.currentImages)
            ViewCompat.setTransitionName(v, "shared_element_file")
            v.findNavController().navigate(
                R.id.action_filesFragment2_to_imageViewerFragment2,
                bundle,
                NavOptions.Builder().build(),
                FragmentNavigatorExtras(
                    v to "shared_element_file"
                )
            )
        }
        else if(file.mimeTypeInt == FileTypeConstants.TYPE_MUSIC || file.mimeTypeInt == FileTypeConstants.TYPE_VIDEO){
            ViewCompat.setTransitionName(v, "shared_element_file")
            v.findNavController().navigate(
                FilesFragmentDirections.actionFilesFragment2ToVideoPlayerFragment(file),
                FragmentNavigatorExtras(v to "shared_element_file"))
        } else{
            requireContext().showToast(
                LanguagesObject.CURRENT_LANGUAGE.sorry_file_type_not_supported_for_now
            )
        }
    }
    private fun makeWithTransition(){
        val transitionDurationMillis: Long = 175
        // Entry waits at most 175 ms for the shared element, then starts anyway.
        postponeEnterTransition(transitionDurationMillis, TimeUnit.MILLISECONDS)
        val interpolator = AnimationUtils.loadInterpolator(
            context, android.R.interpolator.fast_out_slow_in
        )
        // Entering expands into the files_root container; returning uses a transform with the same
        // timing and easing.
        sharedElementEnterTransition = MaterialContainerTransition(R.id.files_root).apply {
            duration = transitionDurationMillis
            setInterpolator(interpolator)
        }
        sharedElementReturnTransition = MaterialContainerTransition().apply {
            duration = transitionDurationMillis
            setInterpolator(interpolator)
        }
    }
    override fun onRenameClick(file: FileM) {
        // Returns true and sends the rename event only when checkCanBeRenamed accepts the new
        // name; otherwise it returns false and sends nothing.
        val isPositiveAcceptedNotDismissedNotNeutral: (newFileName: String, btnNum: Int) -> Boolean =
        { newFileName: String, _: Int ->
            if (filesListViewModel.checkCanBeRenamed(newFileName, file)){
                filesListViewModel.setStateEvent(FilesStateEvent.RenameFileStateEvent(file,newFileName))
                true
            } else false
        }
        requireActivity().createEditTextDialogGeneric(
            EditTextVars(
                title = LanguagesObject.CURRENT_LANGUAGE.enter_new_name,
                warningMsg = LanguagesObject.CURRENT_LANGUAGE.new_folder_warning_msg,
                positiveBtnStr = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                negativeBtnStr = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                hintStr = LanguagesObject.CURRENT_LANGUAGE.my_file_1,
                helperTextTitle = LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                isPosActionAccepted = isPositiveAcceptedNotDismissedNotNeutral,
                negAction = {}
            ),
            -1
        )
    }

    override fun onMoveToFolderClick(file: FileM) {
        // A single file takes the same folder-picker path as the toolbar action, as a one-item
        // list.
        filesListViewModel.setStateEvent(FilesStateEvent.GetFoldersToMoveAnotherFolderStateEvent(listOf(file)))
        HomeFragment.SHOULD_UPDATE = true
    }

    override fun onMoveToPhone(file: FileM) {
        // Hands the one file to the activity to choose a directory.
        activityConnections.openDirectoryToDecryptAFile(listOf(file))
        HomeFragment.SHOULD_UPDATE = true
    }

    override fun fileInfoClick(file: FileM) {

    }

    override fun onsetAsFavoriteClick(file: FileM) {
        filesListViewModel.setStateEvent(FilesStateEvent.SetAsFavoriteStateEvent(file))
    }

    override fun onMoveToTrashClick(file: FileM) {
        // Same trash request as the toolbar, with a one-item list and the full currentItems.
        filesListViewModel.setStateEvent(FilesStateEvent.MoveToTrashStateEvent(listOf(file), filesListViewModel.currentItems, filesListViewModel.getTrashFolderId()))
        HomeFragment.SHOULD_UPDATE = true
    }

    override fun onDeleteClick(file: FileM) {
        // The delete event is sent only when the user confirms. The home refresh flag below is set
        // as soon as the dialog opens.
        requireActivity().createAlertDialog(
            LanguagesObject.CURRENT_LANGUAGE.warning,
            LanguagesObject.CURRENT_LANGUAGE.are_you_sure_want_to_delete+" \""+file.name+"\"?",
            LanguagesObject.CURRENT_LANGUAGE.yes, true,
            {
                filesListViewModel.setStateEvent(FilesStateEvent.DeleteFileStateEvent(listOf(file)))
            },
            LanguagesObject.CURRENT_LANGUAGE.no, {}
        )
        HomeFragment.SHOULD_UPDATE = true
    }

    override fun onSetCoverClick(file: FileM) {
        filesListViewModel.setStateEvent(FilesStateEvent.SetAsCoverStateEvent(file))
        HomeFragment.SHOULD_UPDATE = true
    }

    override fun fileLongClick(v: View, file: FileM) {

    }

    override fun fileMenuClick(v: View, file: FileM) {

    }

}
