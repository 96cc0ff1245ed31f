/*
 * Shows the user's folders in a list and runs everything started from that screen: a bottom
 * navigation drawer, the bottom app bar menu, floating buttons that add camera shots, music,
 * videos, images or documents to a folder, and password prompts before protected folders open.
 * Folder data lives in an activity-scoped HomeViewModel. The fragment sends it FoldersStateEvent
 * requests and redraws FoldersAdapter from the viewState, folderUpdateNotifier and drag-drop
 * LiveData it observes. The adapter and the view model's dragDropList outlive the view, so a
 * recreated view reuses both. Camera capture is a round trip: pick a folder, let the view model
 * create an image Uri, start the camera, then onActivityResult saves or deletes that Uri.
 */
package com.selrato.calculator.ui.main.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentHomeBinding
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.InputPasswordDialogVars
import com.selrato.calculator.ui.createInputPasswordDialog
import com.selrato.calculator.ui.main.ActivityViewConnections
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.home.home_utils.SpringAddItemAnimator
import com.selrato.calculator.ui.main.home.home_utils.closeFab
import com.selrato.calculator.ui.main.home.home_utils.createMenuForFilter
import com.selrato.calculator.ui.main.home.home_utils.getFolderPopupItemClick
import com.selrato.calculator.ui.main.home.home_utils.getItemTouchHelper
import com.selrato.calculator.ui.main.home.home_utils.openFab
import com.selrato.calculator.ui.main.nav.AlphaSlideAction
import com.selrato.calculator.ui.main.nav.BottomNavDrawerFragment
import com.selrato.calculator.ui.main.nav.ChangeSettingsMenuStateAction
import com.selrato.calculator.ui.main.nav.HalfClockwiseRotateSlideAction
import com.selrato.calculator.ui.main.nav.HalfCounterClockwiseRotateSlideAction
import com.selrato.calculator.ui.main.nav.ShowHideFabStateAction
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel
import com.selrato.calculator.ui.main.viewmodel.home.setDragDroping
import com.selrato.calculator.ui.main.viewmodel.home.showMessage
import com.selrato.calculator.utils.BottomNavDrawerListener
import com.selrato.calculator.utils.BottomSheetListenerForFragments
import com.selrato.calculator.utils.CalculatorSheetListener
import com.selrato.calculator.utils.EditTextVars
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.RequestCodeConstants
import com.selrato.calculator.utils.createDialogToPickFolder
import com.selrato.calculator.utils.createEditTextDialogGeneric
import com.selrato.calculator.utils.info.createInfoDialog
import com.selrato.calculator.utils.info.importantInfoEnglish
import com.selrato.calculator.utils.info.importantInfoRussian
import com.selrato.calculator.utils.info.importantInfoUzbek
import com.selrato.calculator.utils.info.infoEnglish
import com.selrato.calculator.utils.info.infoRussian
import com.selrato.calculator.utils.info.infoUzbek
import com.selrato.calculator.utils.info.InfoItem
import com.selrato.calculator.utils.initialzieEmptyFileVisibility
import com.selrato.calculator.utils.isCameraPermitted
import com.selrato.calculator.utils.manageEmptyFileVisibility
import com.selrato.calculator.utils.requestCameraPermission
import com.selrato.calculator.utils.showToast
import com.selrato.calculator.utils.state.FoldersStateEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the click listener for folder rows, the app bar menu and the drawer entries, and as
 * MainActivity's bottom-sheet listener. onViewCreated must run before any of these callbacks,
 * because they use binding and bottomNavDrawer, both set there.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    FolderClickListener,
    Toolbar.OnMenuItemClickListener,
    BottomNavDrawerListener,
    BottomSheetListenerForFragments {

    /**
     * Request code for the camera intent. onActivityResult matches it again: with a failed result
     * it deletes the prepared image Uri, and with RESULT_OK it saves the image.
     */
    private val CAMERA_RESULT = 765

    /**
     * Lazy, so the cast runs on first use, after the fragment is attached. It throws
     * ClassCastException if the host activity is not MainActivity.
     */
    private val calculatorListener: CalculatorSheetListener by lazy {
        requireActivity() as MainActivity
    }

    /**
     * A new drawer fragment is created in every onViewCreated. Being lateinit, any menu callback
     * that reaches it before then throws.
     */
    private lateinit var bottomNavDrawer: BottomNavDrawerFragment

    /**
     * Set in onCreateView from the host activity. Used to remember the folder a document pick
     * targets, to start that pick by request code, and for the processes menu entry.
     */
    private lateinit var activityConnections: ActivityViewConnections

    @Inject
    lateinit var settingsSharedPrefs: SettingsSharedPrefs

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Injected by Hilt before homeViewModel is first read. The lazy activityViewModels delegate
     * needs the factory at that moment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val homeViewModel: HomeViewModel by activityViewModels { viewModelFactory }


    var itemTouchHelper: ItemTouchHelper? = null

    var popupFolderItemClick: FolderPopupItemClick? = null

    /**
     * Replaced on every onCreateView. onDestroyView only detaches the adapter and leaves this
     * reference in place.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Created once per fragment instance because of the isInitialized check in onViewCreated. Its
     * current list therefore survives view destruction and recreation.
     */
    lateinit var foldersAdapter: FoldersAdapter



    companion object {
        /**
         * A shared flag that subscribeObservers reads and resets. When true, the next view
         * creation requests one sorted reload.
         */
        var SHOULD_UPDATE = false

        /**
         * Passed as primaryKey of the placeholder folder built in onFavoritesClick.
         */
        var FAVORITES_ARG = -3
    }


    override
    /**
     * Registers this fragment with MainActivity as the bottom-sheet listener.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as MainActivity)
            .bottomSheetListenerForFragments = this

        // The callback is tied to this fragment's lifecycle and enabled from the start. While the
        // fragment is started, Back expands the activity's bottom sheet instead of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            expandSheetOnBackPressed
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resets the add-button menu to closed on each view creation, so a returning user sees it
        // collapsed once the isFabVisible observer runs.
        homeViewModel.setFabVisible(false)
        activityConnections = requireActivity() as ActivityViewConnections
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** nav drawer */
        bottomNavDrawer = BottomNavDrawerFragment()
        // The listener is set before the transaction, so drawer entry clicks come back to this
        // fragment from the moment the drawer fragment is running.
        bottomNavDrawer.setDrawerListener(this)

        // replace, not add, so a drawer fragment restored by the child fragment manager is swapped
        // for the one configured here.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.bottom_nav_drawer, bottomNavDrawer)
            .commit()


        binding.apply {
            // Prepares the empty-state smiley and text with the no-folders message before any list
            // has loaded.
            this@HomeFragment.initialzieEmptyFileVisibility(
                ivSmiley,
                tvNoData,
                LanguagesObject.CURRENT_LANGUAGE.no_folders
            )


            ivInfoIconMain.setOnClickListener { showInfoDialog() }
            // Hands the current language object to the layout's data binding for its texts.
            mLanguage = LanguagesObject.CURRENT_LANGUAGE

            // Must follow the creation of bottomNavDrawer above, because the slide and state
            // actions are attached to it.
            setUpBottomNavigation()
            setUpFabs()
            setBottomAppBarForHome()

            homeList.apply {
                addItemDecoration(
                    BottomSpacingItemDecoration(
                        resources.getDimensionPixelSize(
                            R.dimen.grid_2
                        )
                    )
                )
                itemAnimator = SpringAddItemAnimator()
                // On a recreated view the existing adapter, with its rows, is reused instead of
                // building a new one.
                if (!::foldersAdapter.isInitialized) {
                    foldersAdapter = FoldersAdapter(
                        this@HomeFragment,
                        this@HomeFragment.getFolderPopupItemClick(),
                        homeViewModel.isDragDropping()
                    )
                }
                adapter = foldersAdapter
            }
            // An adapter showing nothing gets an explicit empty list. A reused adapter keeps its
            // old rows until the observers deliver a loaded list.
            if (foldersAdapter.getCurrentList().isEmpty())
                foldersAdapter.submitList(emptyList())

        }
        homeViewModel.createTrashFolderAndFavorites()

        // Attached before subscribeObservers, so the drag-drop observer finds the done and cancel
        // buttons already wired.
        initializeDragAndDrop()

        // Holds the enter transition so the shared element returning from a folder can wait for
        // the list. The transition resumes on its own after at most 100 ms.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        subscribeObservers()
    }

    /**
     * Underlines the drag hint, attaches the touch helper to the list, and wires the done and
     * cancel buttons of drag mode.
     */
    private fun initializeDragAndDrop() {
        binding.tvDragAndMove.apply {
            // OR keeps the existing paint flags and only adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        getItemTouchHelper().attachToRecyclerView(binding.homeList)


        // Runs on every view creation with whatever dragDropList holds. Only cancel and onDestroy
        // clear that list, so an order kept from before a view recreation is sent again.
        homeViewModel.setStateEvent(
            FoldersStateEvent.UpdateDragDropEvent(homeViewModel.dragDropList)
        )

        // The custom sort type is stored before the dragged order is saved and drag mode is left.
        // The rows were only moved on screen, so the adapter is given the dragged order first;
        // a later drag or rebind then starts from what the user sees.
        binding.ibIconDoneSort.setOnClickListener {
            sharedPrefs.setFolderSortType(
                FolderConstants.FOLDER_SORT_CUSTOM
            )

            foldersAdapter.submitList(homeViewModel.dragDropList.toList())
            homeViewModel.setStateEvent(
                FoldersStateEvent.UpdateDragDropEvent(homeViewModel.dragDropList)
            )
            homeViewModel.setDragDroping(false)
        }


        binding.ibIconCancelSort.setOnClickListener {
            // Clearing first means no later UpdateDragDropEvent can reapply the abandoned order.
            // The sorted reload then puts back the rows that were only moved on screen.
            homeViewModel.dragDropList.clear()
            homeViewModel.setDragDroping(false)
            homeViewModel.setStateEvent(
                FoldersStateEvent.GetSortedFoldersEvent()
            )
        }
    }

    /**
     * Loads folders only when the view model has no current items, so coming back to the screen
     * reuses the kept list. SHOULD_UPDATE can additionally force one sorted reload, so both events
     * may be sent in one call.
     */
    private fun subscribeObservers() {

        if (homeViewModel.currentItems.isNullOrEmpty())
            homeViewModel.setStateEvent(FoldersStateEvent.GetFoldersStateEvent())
        // Reset before the event is sent, so the forced reload happens once per set of the flag.
        if (SHOULD_UPDATE) {
            SHOULD_UPDATE = false
            homeViewModel.setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
        }

        // The message is shown through a fragment extension that handles the UI message state.
        homeViewModel.messageUI.observe(viewLifecycleOwner, Observer {
            showMessage(it)
        })

        // The adapter redraws its rows once a list is committed, also when currentItems was
        // changed in place and is submitted again as the same instance.
        homeViewModel.folderUpdateNotifier.observe(viewLifecycleOwner, Observer {
            foldersAdapter.submitList(homeViewModel.currentItems)
        })

        // each part of the state that is present is handled, not only the first one
        homeViewModel.viewState.observe(viewLifecycleOwner, Observer {
            // A loaded list updates the smiley, the text, the arrow and the list visibility
            // according to whether it is empty, then is shown.
            it.getFoldersView?.folders?.let { folders ->
                manageEmptyFileVisibility(
                    requireContext(),
                    binding.ivSmiley,
                    binding.tvNoData,
                    binding.homeList,
                    folders.isEmpty(),
                    binding.ivArrowImage
                )
                // The loaded list replaces the adapter's, which is kept across view recreation and
                // may hold an order since changed.
                foldersAdapter.submitList(folders)
            }
            // A sorted reload updates the empty-state views the same way as a plain load, then is
            // shown.
            it.getSortedFoldersView?.folders?.let { folders ->
                manageEmptyFileVisibility(
                    requireContext(),
                    binding.ivSmiley,
                    binding.tvNoData,
                    binding.homeList,
                    folders.isEmpty(),
                    binding.ivArrowImage
                )
                foldersAdapter.submitList(folders)
            }
            // Insert, delete, password change and secret changes all redraw from the view model's
            // currentItems rather than from the state's payload.
            if (it.insertedFolderView != null) {
                foldersAdapter.submitList(homeViewModel.currentItems)
            }
            if (it.deleteFolderView != null) {
                foldersAdapter.submitList(homeViewModel.currentItems)
            }
            // Shows a copy of the updated list at once, then requests a sorted reload to replace
            // it in the stored sort order. A present updateFolderView without a folder list ends
            // in NullPointerException.
            val updateFolderView = it.updateFolderView
            if (updateFolderView != null) {
                updateFolderView.folders?.let { list ->
                    foldersAdapter.submitList(list.toList())
                    homeViewModel.setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
                } ?: throw NullPointerException()
            }
            if (it.changePasswordView != null) {
                foldersAdapter.submitList(homeViewModel.currentItems)
            }
            // A rename is not shown from currentItems. It triggers a sorted reload instead.
            if (it.changeFolderNameView != null) {
                homeViewModel.setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
            }
            if (it.setFolderSecretView != null) {
                foldersAdapter.submitList(homeViewModel.currentItems)
            }
        })

        // In drag mode the container with the done and cancel buttons appears and the bottom app
        // bar hides. Leaving drag mode reverses both.
        homeViewModel.isDragDropping().observe(viewLifecycleOwner, Observer {
            if (it.isDragDropping) {
                binding.dragDropContainer.visibility = View.VISIBLE
                hideBottomAppBarFab()
            } else {
                binding.dragDropContainer.visibility = View.GONE
                showBottomAppBarFab()
            }
        })

        // Each change of the shared flag opens or closes the add-button menu, so the buttons and
        // the view model stay in step.
        homeViewModel.isFabVisible().observe(viewLifecycleOwner, Observer {
            if (it.isFabVisible) this.openFab()
            else this.closeFab()
        })
    }

    /**
     * Stores the list's layout manager object and the adapter's current list in the view model
     * before the view may be destroyed.
     */
    override fun onStop() {
        super.onStop()
        homeViewModel.folderSavedViewState.apply {
            layoutManager = binding.homeList.layoutManager as LinearLayoutManager?
            recyclerFolders = foldersAdapter.getCurrentList()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the old RecyclerView from it. Because the adapter
        // outlives the view, this stops it from keeping the destroyed view reachable.
        binding.homeList.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the fragment's own destruction drops a pending reorder. Destroying just the view
        // keeps it for the next view.
        homeViewModel.dragDropList.clear()

    }


    private val expandSheetOnBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (requireActivity() as MainActivity).expandBottomSheet()
        }
    }

    /**
     * Always returns true, so every item, known or not, counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_settings -> {
                // The drawer is closed before navigating, so it is not left open behind the
                // settings screen.
                bottomNavDrawer.close()
                findNavController().navigate(R.id.action_homeFragment_to_settingsFragment)
            }
            R.id.menu_calculator -> {
                calculatorListener.expandBottomSheet()
            }
            R.id.menu_filter -> {
                // Looks up the filter item's view in the bottom app bar so the filter popup is
                // anchored to it. The !! throws if the current menu has no such item.
                val v: View = binding.bottomAppBar.findViewById(R.id.menu_filter)!!
                createMenuForFilter(v, item, homeViewModel.getMSharedPrefs())
            }
            R.id.menu_create_folder -> {
                createNewFolder()
            }
            R.id.menu_info_dialog -> {
                showInfoDialog()
            }
            R.id.menu_secret_folder -> {
                bottomNavDrawer.close()
                // Without an original password the dialog does not compare against a stored one.
                // The entered text is passed as the navigation argument, and the !! requires the
                // dialog to hand back a non-null value.
                val dialogVars = InputPasswordDialogVars(
                    dialogTitle = CURRENT_LANGUAGE.secret_folder,
                    hint = CURRENT_LANGUAGE.password12345,
                    helperStr = CURRENT_LANGUAGE.insert_password,
                    originalPassword = null,
                    errorToastWrongPassword = CURRENT_LANGUAGE.wrong_password
                )
                requireActivity().createInputPasswordDialog(dialogVars) { enteredPassword, view ->
                    val action = HomeFragmentDirections
                        .actionHomeFragmentToSecretFoldersFragment(enteredPassword!!)
                    findNavController().navigate(action)
                }
            }
            R.id.menu_processes -> {
                bottomNavDrawer.close()
                // The drawer is closed, then the activity handles the processes entry.
                activityConnections.homeProgressClick()
            }

        }

        return true

    }

    /**
     * Passes the English, Uzbek and Russian texts together with the stored language option, and
     * the dialog shows the matching pair.
     */
    private fun showInfoDialog() {
        requireContext().createInfoDialog(
            InfoItem(
                titleEnglish = infoEnglish,
                titleUzbek = infoUzbek,
                titleRussian = infoRussian,
                descriptionEnglish = importantInfoEnglish,
                descriptionUzbek = importantInfoUzbek,
                descriptionRussian = importantInfoRussian,
                currentLanOpt = settingsSharedPrefs.getLanguageOpt(),
                okBtn = LanguagesObject.CURRENT_LANGUAGE.OK_capital
            )
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_create_folder)
    }


    override fun onBottomSheetExpanded() {

    }

    /**
     * Each time the calculator sheet collapses or hides, the info icon plays the anim_info
     * animation to draw attention back to it.
     */
    override fun onBottomSheetCollapsedOrHidden() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_info)
        binding.ivInfoIconMain.startAnimation(anim)
    }

    /**
     * Taps are ignored while drag mode's container is visible, so reordering never opens a folder.
     * A folder with an empty password opens at once. Otherwise navigation happens only in the
     * dialog callback, after the password check against folderM.password. Both paths close the
     * add-button menu and pass the tapped row as the shared element named "shared_element_folder".
     */
    override fun onFolderClick(view: View, folderM: FolderM) {
        if (binding.dragDropContainer.isVisible)
            return
        if (folderM.password.isEmpty()) {
            homeViewModel.setFabVisible(false)
            val extras =
                FragmentNavigatorExtras(
                    view to "shared_element_folder"
                )

            val action = HomeFragmentDirections
                .actionHomeFragmentToFilesFragment2(folderM)
            view.findNavController().navigate(action, extras)
        } else {
            val dialogVars = InputPasswordDialogVars(
                dialogTitle = folderM.name,
                hint = CURRENT_LANGUAGE.password12345,
                helperStr = CURRENT_LANGUAGE.insert_password,
                originalPassword = folderM.password,
                errorToastWrongPassword = CURRENT_LANGUAGE.wrong_password
            )
            requireActivity().createInputPasswordDialog(dialogVars) { acceptedPassword, mView ->
                homeViewModel.setFabVisible(false)
                val extras =
                    FragmentNavigatorExtras(
                        view to "shared_element_folder"
                    )

                val action = HomeFragmentDirections
                    .actionHomeFragmentToFilesFragment2(folderM)
                view.findNavController().navigate(action, extras)
            }
        }
    }


    override fun onTutorialClick() {
        findNavController().navigate(R.id.action_homeFragment_to_tutorialFragment)
    }

    /**
     * Opens the files screen for favorites with plain enter and exit animations, not with a shared
     * element.
     */
    override fun onFavoritesClick() {
        homeViewModel.setFabVisible(false)

        // Only primaryKey matters here; the other fields are neutral placeholders (-1, empty, 0).
        val action = HomeFragmentDirections
            .actionHomeFragmentToFilesFragment2(
                FolderM(
                    primaryKey = FAVORITES_ARG,
                    sortId = -1,
                    nameInStorage = "",
                    isHidden = -1,
                    size = 0,
                    thumbnailPath = "",
                    time = -1,
                    usedImageIds = ArrayList(),
                    availableImageIds = ArrayList(),
                    name = "",
                    password = "",
                    sortType = 0
                )
            )

        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_open_enter)
            .setExitAnim(R.anim.fragment_close_exit)
            .setPopEnterAnim(R.anim.fragment_open_enter)
            .setPopExitAnim(R.anim.fragment_close_exit)
            .build()

        findNavController().navigate(action, options)
    }

    /**
     * Goes to the trash screen by a fixed navigation action; no folder argument is passed.
     */
    override fun onTrashClick() {
        findNavController().navigate(R.id.action_homeFragment_to_trashFolderFragment)
    }

    override fun onRateUsClick() {
        // Opens the store page, whose address is built from this app's package name, with
        // ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().applicationContext.packageName}")
        startActivity(intent)
    }

    override fun onGiveFeedbackClick() {
        try {
            // ACTION_SENDTO with a bare mailto: Uri limits the chooser to email apps. If none is
            // installed, startActivity throws ActivityNotFoundException and a toast is shown
            // instead.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, CURRENT_LANGUAGE.app_feedback)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            requireActivity().showToast("There are no email client installed on your device.")
        }

    }

    override fun onAboutClick() {
        findNavController().navigate(R.id.action_homeFragment_to_aboutFragment2)
    }

    /**
     * As the drawer slides, the chevron turns half clockwise and the title fades. The sandwich
     * slide turns the chevron back counter-clockwise. State changes hide or show the home FAB and
     * swap the bottom app bar between the settings and home menus. Both the navigation icon and
     * the content container toggle the drawer.
     */
    private fun setUpBottomNavigation() {
        bottomNavDrawer.addOnSlideAction(
            HalfClockwiseRotateSlideAction(
                binding.bottomAppBarChevron
            )
        )

        bottomNavDrawer.addOnSlideAction(
            AlphaSlideAction(
                binding.bottomAppBarTitle,
                true
            )
        )

        bottomNavDrawer.addOnStateChangedAction(ShowHideFabStateAction(binding.fabHome))
        bottomNavDrawer.addOnStateChangedAction(
            ChangeSettingsMenuStateAction { isSettings: Boolean ->
                binding.bottomAppBar.replaceMenu(
                    if (isSettings) R.menu.bottom_app_bar_settings_menu
                    else R.menu.bottom_app_bar_home_menu
                )
            }
        )

        bottomNavDrawer.addOnSandwichSlideAction(
            HalfCounterClockwiseRotateSlideAction(
                binding.bottomAppBarChevron
            )
        )

        binding.apply {
            bottomAppBar.setNavigationOnClickListener { this@HomeFragment.bottomNavDrawer.toggle() }
            bottomAppBar.setOnMenuItemClickListener(this@HomeFragment)
            bottomAppBarContentContainer.setOnClickListener { this@HomeFragment.bottomNavDrawer.toggle() }
        }
    }

    /**
     * Wires the add-button menu. Tapping the dimmed container or the home FAB changes only the
     * view model flag, and the observer opens or closes the buttons.
     */
    private fun setUpFabs() {
        binding.fabsContainer.setOnClickListener { homeViewModel.setFabVisible(false) }

        binding.fabHome.apply {
            setShowMotionSpecResource(R.animator.fab_show)
            setHideMotionSpecResource(R.animator.fab_hide)
            setOnClickListener { homeViewModel.toggleFab() }
        }

        // Example: the music button calls the picker with OPEN_MUSIC_REQUEST_CODE. Choosing folder
        // F calls this lambda with F and that code, which stores F in the activity and opens the
        // document picker with the same code.
        val onFolderFilesClick: (FolderM, Int) -> Unit = { folder: FolderM, requestCode: Int ->
            activityConnections.setDialogFolder(folder)
            activityConnections.openDocumentViaRequestCode(requestCode)
        }

        // Used when a new folder is created from the picker. It returns false when createFolder
        // gives null, so the name dialog knows the name was not accepted. On success the new
        // folder becomes the target, exactly as if it had been picked.
        val isPositiveActionAccepted: (String, Int) -> Boolean = { newFolderName: String, requestCode: Int ->
            val folder = homeViewModel.createFolder(newFolderName)
            if (folder != null) {
                activityConnections.setDialogFolder(folder)
                activityConnections.openDocumentViaRequestCode(requestCode)
                true
            } else
                false
        }

        // Opens the new-folder name dialog and carries the picker's request code through to
        // isPositiveActionAccepted.
        val createFolderClick: (Int) -> Unit = { requestCode: Int ->
            val currentLanguage = LanguagesObject.CURRENT_LANGUAGE
            requireActivity().createEditTextDialogGeneric(
                EditTextVars(
                    currentLanguage.new_folder_name,
                    currentLanguage.new_folder_warning_msg,
                    currentLanguage.OK_capital,
                    currentLanguage.CANCEL_capital,
                    currentLanguage.my_folder_1,
                    LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                    isPositiveActionAccepted,
                    {}
                ),
                requestCode
            )
        }

        binding.apply {
            // Without camera permission the tap only requests it. The folder dialog opens only on
            // a tap made while the permission is already held.
            fabAddCamera.setOnClickListener {
                val activity = requireActivity()
                val isPermitted = activity.isCameraPermitted()
                if (isPermitted) {
                    createDialogToPickFolderToCaptureImage()
                } else {
                    activity.requestCameraPermission()
                }
            }
            fabAddMusic.setOnClickListener {
                createDialogToPickFolderWithRequestType(
                    RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE,
                    onFolderFilesClick,
                    createFolderClick
                )
                // Sets the shared flag so the observer and later recreated views agree, while
                // closeFab collapses the buttons now.
                homeViewModel.setFabVisible(false)
                closeFab()
            }
            fabAddVideo.setOnClickListener {
                createDialogToPickFolderWithRequestType(
                    RequestCodeConstants.OPEN_VIDEOS_REQUEST_CODE,
                    onFolderFilesClick,
                    createFolderClick
                )
                homeViewModel.setFabVisible(false)
                closeFab()
            }
            fabAddImage.setOnClickListener {
                createDialogToPickFolderWithRequestType(
                    RequestCodeConstants.OPEN_IMAGES_REQUEST_CODE,
                    onFolderFilesClick,
                    createFolderClick
                )
                homeViewModel.setFabVisible(false)
                closeFab()
            }
            fabAddDocument.setOnClickListener {
                createDialogToPickFolderWithRequestType(
                    RequestCodeConstants.OPEN_FILES_REQUEST_CODE,
                    onFolderFilesClick,
                    createFolderClick
                )
                homeViewModel.setFabVisible(false)
                closeFab()
            }
        }
    }

    /**
     * Picking a folder stores it as cameraFolder, then asks the view model for an image Uri. A
     * null Uri shows an error toast and no camera starts. The camera is given currentImageUri, the
     * value the view model holds after createImageUri. The picker's request code is ignored here.
     */
    private fun createDialogToPickFolderToCaptureImage() {
        val folderClick: (FolderM, Int) -> Unit = { folder: FolderM, _: Int ->
            homeViewModel.cameraFolder = folder

            val uri = homeViewModel.createImageUri(requireContext())
            if (uri == null) {
                requireActivity().showToast(
                    LanguagesObject.CURRENT_LANGUAGE.sorry_error_occured
                )
            } else {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    Timber.d("Alex.someuri->" + homeViewModel.currentImageUri)
                    putExtra(MediaStore.EXTRA_OUTPUT, homeViewModel.currentImageUri)
                    startActivityForResult(this, CAMERA_RESULT)
                }
            }
        }

        // Returns true whenever a folder is created, even when the Uri could not be made
        // afterwards and only the error toast is shown.
        val isPositiveActionAccepted: (String, Int) -> Boolean = { newFolderName: String, _: Int ->
            val newFolder = homeViewModel.createFolder(newFolderName)
            if (newFolder != null) {
                homeViewModel.cameraFolder = newFolder

                val uri = homeViewModel.createImageUri(requireContext())
                if (uri == null) {
                    requireActivity().showToast(
                        LanguagesObject.CURRENT_LANGUAGE.sorry_error_occured
                    )
                } else {
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, homeViewModel.currentImageUri)
                        startActivityForResult(this, CAMERA_RESULT)
                    }
                }
                true
            } else
                false
        }

        val createFolderClick: (Int) -> Unit = { requstCode: Int ->
            val currentLanguage = LanguagesObject.CURRENT_LANGUAGE
            requireActivity().createEditTextDialogGeneric(
                EditTextVars(
                    currentLanguage.new_folder_name,
                    currentLanguage.new_folder_warning_msg,
                    currentLanguage.OK_capital,
                    currentLanguage.CANCEL_capital,
                    currentLanguage.my_folder_1,
                    LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                    isPositiveActionAccepted,
                    {}
                ),
                requstCode
            )
        }

        createDialogToPickFolderWithRequestType(
            RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE,
            folderClick,
            createFolderClick
        )
        // Closes the add-button menu even when the camera folder dialog is dismissed without a
        // choice.
        homeViewModel.setFabVisible(false)
        closeFab()
    }

    /**
     * A camera result other than RESULT_OK deletes the prepared Uri, discarding the empty target.
     * Other failed results, and successful results with other request codes, change nothing here.
     * For example, resultCode RESULT_CANCELED with CAMERA_RESULT takes the first branch and
     * returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK && requestCode == CAMERA_RESULT) {
            homeViewModel.deleteUri()
            return
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            CAMERA_RESULT -> {
                // A false result shows the error toast. On success the folder is updated and every
                // row is redrawn before the success toast.
                val isImageCreated = homeViewModel.createImageItemInCurrentFolder()
                if (!isImageCreated)
                    requireActivity().showToast(
                        LanguagesObject.CURRENT_LANGUAGE.sorry_error_occured
                    )
                else {
                    homeViewModel.updateFolder()
                    foldersAdapter.notifyDataSetChanged()
                    requireActivity().showToast(
                        LanguagesObject.CURRENT_LANGUAGE.successfully_created
                    )
                }

            }
        }
    }

    /**
     * Merging state_activated into the FAB's image state makes its drawable show the activated
     * look. The home menu is set, and the bar and FAB are forced visible.
     */
    private fun setBottomAppBarForHome() {
        binding.fabHome.apply {
            setImageState(intArrayOf(android.R.attr.state_activated), true)
        }
        binding.bottomAppBar.replaceMenu(R.menu.bottom_app_bar_home_menu)
        binding.fabHome.contentDescription = LanguagesObject.CURRENT_LANGUAGE.add_File
        binding.bottomAppBar.performShow()
        binding.fabHome.show()
    }

    /**
     * The -1 request code is passed through but ignored by the lambda. The dialog is told the name
     * was accepted only when createFolder returns a folder.
     */
    private fun createNewFolder() {
        val isPositiveActionAccepted: (String, Int) -> Boolean = { folderName: String, _: Int ->
            (homeViewModel.createFolder(folderName) != null)
        }
        val currentLanguage = LanguagesObject.CURRENT_LANGUAGE
        requireActivity().createEditTextDialogGeneric(
            EditTextVars(
                currentLanguage.new_folder_name,
                currentLanguage.new_folder_warning_msg,
                currentLanguage.OK_capital,
                currentLanguage.CANCEL_capital,
                currentLanguage.my_folder_1,
                LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                isPositiveActionAccepted,
                {}
            ),
            -1
        )
    }

    /**
     * creates dailog to select among created folder.
     */
    fun createDialogToPickFolderWithRequestType(
        requstType: Int, onFolderSelectedCallback: (FolderM, Int) -> Unit,
        createFolder: (Int) -> Unit
    ) {
        // The choices come from currentItems, so the dialog lists folders as last loaded into the
        // view model.
        requireActivity().createDialogToPickFolder(
            LanguagesObject.CURRENT_LANGUAGE,
            homeViewModel.currentItems,
            requstType,
            onFolderSelectedCallback,
            createFolder,
            true
        )
    }

    /**
     * Runs in the fragment's lifecycleScope and is paused while the fragment is not resumed. One
     * round takes 3000 ms: camera at 1000, music at 1500, video at 2000, image at 2500, document
     * at 3000. The visibility of the music button is checked only between rounds, so a round
     * already started finishes after the menu closes.
     */
    fun animateFabs() {
        binding.apply {
            lifecycleScope.launchWhenResumed {
                while (fabAddMusic.visibility == View.VISIBLE) {
                    // this handles the delay between each fab icon's animation
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        animateVectorDrawable(fabAddCamera.drawable)
                    }
                    delay(500)
                    withContext(Dispatchers.Main) {
                        animateVectorDrawable(fabAddMusic.drawable)
                    }
                    delay(500)
                    withContext(Dispatchers.Main) {
                        animateVectorDrawable(fabAddVideo.drawable)
                    }
                    delay(500)
                    withContext(Dispatchers.Main) {
                        animateVectorDrawable(fabAddImage.drawable)
                    }
                    delay(500)
                    withContext(Dispatchers.Main) {
                        animateVectorDrawable(fabAddDocument.drawable)
                    }
                }
            }
        }
    }

    /**
     * Called by the drag-drop observer so the bar does not cover the list while reordering.
     */
    private fun hideBottomAppBarFab() {
        binding.bottomAppBar.performHide()
    }

    private fun showBottomAppBarFab() {
        binding.bottomAppBar.performShow()
    }

}
