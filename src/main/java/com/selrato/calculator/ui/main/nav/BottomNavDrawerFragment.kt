package com.selrato.calculator.ui.main.nav

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.selrato.calculator.databinding.FragmentBottomNavDrawerBinding
import com.selrato.calculator.model.BrightnessMode
import com.selrato.calculator.ui.main.ModeStyleChangeListener
import com.selrato.calculator.ui.main.viewmodel.bottom_nav_drawer.BottomNavDrawerViewModel
import com.selrato.calculator.utils.BottomNavDrawerListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The bottom navigation drawer. backgroundContainer is the bottom sheet; inside it the brightness
 * list lies under foregroundContainer, which holds the current-mode image and the navigation list.
 * Tapping the image slides foregroundContainer down (the "sandwich") to uncover the brightness
 * list.
 */
@AndroidEntryPoint
class BottomNavDrawerFragment : Hilt_BottomNavDrawerFragment(),
    NavigationAdapter.NavigationAdapterListener,
    BrightnessModeAdapter.BrightnessAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so a new drawer reads the saved style, mode and language again.
     */
    private val navViewModel: BottomNavDrawerViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentBottomNavDrawerBinding

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * The activity applies day/night modes and styles. The cast is lazy, so no activity is needed
     * at construction time.
     */
    private val modeStyleChangeListener: ModeStyleChangeListener by lazy {
        requireActivity() as ModeStyleChangeListener
    }

    private var drawerListener: BottomNavDrawerListener? = null

    /**
     * The actions can be added before the view exists (the host adds them right after committing
     * this fragment), so they are only kept here and called from bottomSheetCallback.
     */
    private val onSlideActions: MutableList<OnSlideAction> = mutableListOf()
    private val onStateChangedActions: MutableList<OnStateChangedAction> = mutableListOf()
    private val onSandwichSlideActions: MutableList<OnSandwichSlideAction> = mutableListOf()

    private var isSandwichOpen = false
    private var sandwichProgress = 0f
    private var sandwichAnimator: ValueAnimator? = null

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The scrim fades in over the hidden-to-collapsed part of the slide, as
            // AlphaSlideAction does.
            binding.scrimView.alpha = if (slideOffset < 0f) slideOffset + 1f else 1f
            onSlideActions.forEach { it.onSlide(bottomSheet, slideOffset) }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A visible scrim takes the touches meant for the screen below, so it is gone while
            // the drawer is hidden.
            binding.scrimView.visibility = if (newState == STATE_HIDDEN) View.GONE else View.VISIBLE
            closeDrawerOnBackPressed.isEnabled = newState != STATE_HIDDEN
            onStateChangedActions.forEach { it.onStateChanged(bottomSheet, newState) }
        }
    }

    private val closeDrawerOnBackPressed = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomNavDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout may leave the container without a behavior, so one is installed here.
            val params = backgroundContainer.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior !is BottomSheetBehavior<*>) {
                params.behavior = BottomSheetBehavior<FrameLayout>()
            }
            behavior = BottomSheetBehavior.from(backgroundContainer)
            // Hideable and without a collapsed stop: the drawer is either hidden or open. The
            // state is set before the first layout, so no callback is raised for it.
            behavior.isHideable = true
            behavior.skipCollapsed = true
            behavior.state = STATE_HIDDEN
            behavior.addBottomSheetCallback(bottomSheetCallback)

            scrimView.alpha = 0f
            scrimView.visibility = View.GONE
            scrimView.setOnClickListener { close() }

            brightnessImageView.setOnClickListener { toggleSandwich() }

            navRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = NavigationAdapter(this@BottomNavDrawerFragment)
            }
            brightnessRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = BrightnessModeAdapter(this@BottomNavDrawerFragment)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            closeDrawerOnBackPressed
        )

        subscribeObservers()
    }

    private fun subscribeObservers() {
        navViewModel.navDrawerItems.observe(viewLifecycleOwner, Observer {
            (binding.navRecyclerView.adapter as NavigationAdapter).submitList(it)
        })

        navViewModel.brightnessModes.observe(viewLifecycleOwner, Observer { modes ->
            (binding.brightnessRecyclerView.adapter as BrightnessModeAdapter).submitList(modes)
            binding.currentBrightnessMode = modes.firstOrNull { it.isCurrentMode }
        })

        // Neither list has a value until it is first posted.
        navViewModel.drawerMenuUpdate()
        navViewModel.postUpdateBrightnessModesList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sandwichAnimator?.cancel()
        behavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    fun setDrawerListener(listener: BottomNavDrawerListener) {
        drawerListener = listener
    }

    fun addOnSlideAction(action: OnSlideAction) {
        onSlideActions.add(action)
    }

    fun addOnStateChangedAction(action: OnStateChangedAction) {
        onStateChangedActions.add(action)
    }

    fun addOnSandwichSlideAction(action: OnSandwichSlideAction) {
        onSandwichSlideActions.add(action)
    }

    /**
     * A hidden drawer opens half expanded, or fully expanded when its content is shorter than
     * half the screen; an open drawer is hidden.
     */
    fun toggle() {
        if (behavior.state == STATE_HIDDEN) {
            behavior.state = STATE_HALF_EXPANDED
        } else {
            close()
        }
    }

    /**
     * Hides the drawer and covers the brightness list again, so the next open shows the
     * navigation list.
     */
    fun close() {
        if (isSandwichOpen) toggleSandwich()
        behavior.state = STATE_HIDDEN
    }

    /**
     * Slides foregroundContainer down by the brightness list's height, or back up. A toggle during
     * the animation turns it around from where it is.
     */
    private fun toggleSandwich() {
        isSandwichOpen = !isSandwichOpen
        sandwichAnimator?.cancel()
        sandwichAnimator = ValueAnimator.ofFloat(sandwichProgress, if (isSandwichOpen) 1f else 0f)
            .apply {
                duration = 300
                addUpdateListener { setSandwichProgress(it.animatedValue as Float) }
                start()
            }
    }

    private fun setSandwichProgress(progress: Float) {
        sandwichProgress = progress
        binding.foregroundContainer.translationY =
            progress * binding.brightnessRecyclerView.height
        onSandwichSlideActions.forEach { it.onSlide(progress) }
    }

    /**
     * Ids are the ones MenuItemsStore gives the menu entries.
     */
    override fun onNavMenuItemClicked(menuItem: NavigationModelItem.NavMenuItem) {
        navViewModel.setNavigationMenuItemChecked(menuItem.id)
        close()
        drawerListener?.apply {
            when (menuItem.id) {
                0 -> onTutorialClick()
                1 -> onFavoritesClick()
                2 -> onTrashClick()
                3 -> onRateUsClick()
                4 -> onGiveFeedbackClick()
                5 -> onAboutClick()
            }
        }
    }

    /**
     * The view model saves the style before the activity is told, because the activity reads it
     * back from prefs when it recreates. A click on the current style changes nothing.
     */
    override fun onNavStyleFolderClicked(styleFolderItem: NavigationModelItem.NavStylesFolder) {
        if (navViewModel.setStylesMenuItemChecked(styleFolderItem.id)) {
            modeStyleChangeListener.onStyleChange(styleFolderItem.themeId)
        }
    }

    /**
     * Mode ids 0, 1 and 2 are ModeStyleChangeListener's DAY_MODE, NIGHT_MODE and AUTOMATIC_MODE.
     */
    override fun onBrightnessModeClicked(brightnessMode: BrightnessMode) {
        if (navViewModel.setCurrentBrightnessMode(brightnessMode.id)) {
            modeStyleChangeListener.onModeChanged(brightnessMode.id)
        }
    }
}
