/*
 * Shows a set of images in a swipeable full-screen pager. It reads the image list and the selected
 * image from the fragment arguments into an activity-scoped view model, then opens the pager at
 * that image. While the user swipes, the top and bottom bars show the date, time, name and like
 * state of the page being scrolled. The toolbar buttons send state events for the image on the
 * current page. Tapping a page toggles full-screen mode in the view model, and an observer slides
 * both bars out or back in. Shared-element transitions are set up before the view is returned, and
 * the view model is cleared when the view is destroyed.
 */
package com.selrato.calculator.ui.main.image_viewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.selrato.calculator.R
import com.selrato.calculator.databinding.FragmentImageViewerBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.ui.createDialogForInfo
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.viewmodel.image_viewer.ImageViewerViewModel
import com.selrato.calculator.utils.CalculatorSheetListener
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.MaterialContainerTransition
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.VerticalSlide
import com.selrato.calculator.utils.EditTextVars
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.createEditTextDialogGeneric
import com.selrato.calculator.utils.showMessage
import com.selrato.calculator.utils.state.ImageViewerStateEvent
import com.selrato.calculator.utils.state.Message
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements ViewPagerItemClickListener so that the pager pages can report taps back to
 * onItemClick.
 */
@AndroidEntryPoint
class ImageViewerFragment :Hilt_ImageViewerFragment(),
    ViewPagerItemClickListener{

    /**
     * Assigned in onCreateView. updateTopBottomData and the slide methods read it, so calling them
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentImageViewerBinding
    /**
     * Built over the view model's currentItems. The page change listener reads items from it by
     * position.
     */
    lateinit var pagerAdapter: ViewPagerPhotoAdapter
    /**
     * Supplied by Hilt. The activityViewModels lambda reads it only when the view model is first
     * accessed, which happens in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the activity, created with the injected factory
    internal val imageViewerViewModel: ImageViewerViewModel by activityViewModels{
        viewModelFactory
    }
    /**
     * A lazy cast that throws ClassCastException on the first calculator click if the host
     * activity is not MainActivity.
     */
    private val calculatorListener: CalculatorSheetListener by lazy { requireActivity() as MainActivity }
    /**
     * Argument keys under which the caller must put the image list and the selected FileM. Both
     * are read in onCreateView.
     */
    companion object {
        const val IMAGE_LIST_BUNDLE_KEY = "IMAGE_LIST_BUNDLE_KEY"
        const val SELECTED_IMAGE_BUNDLE_KEY = "SELECTED_IMAGE_BUNDLE_KEY"
    }
    /**
     * Shared by all four slide animations, so the bars leave and return at the same speed.
     */
    private val slideDuration = 300L // Animation duration in milliseconds

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The `!!` throws if there are no arguments or no selected image. This must run before the
        // binding reads selectedImage.isLiked and before setCurrentItem.
        imageViewerViewModel.selectedImage = arguments?.getParcelable(SELECTED_IMAGE_BUNDLE_KEY)!!
        imageViewerViewModel.updateCurrentItems(arguments?.getParcelableArrayList(IMAGE_LIST_BUNDLE_KEY))

        binding = FragmentImageViewerBinding.inflate(inflater, container, false)
            .apply {
                mLangauage = LanguagesObject.CURRENT_LANGUAGE
                // Sets only the initial like state. updateTopBottomData overwrites it for
                // whichever page is scrolled to.
                ivLike.isActivated = imageViewerViewModel.selectedImage.isLiked
                ivLike.setOnClickListener {
                    // Flips the icon at once, without waiting for the view model. The event
                    // targets the page shown at the moment of the click.
                    it.isActivated = !it.isActivated
                    imageViewerViewModel.setStateEvent(ImageViewerStateEvent.SetAsFavoriteStateEvent(
                        imageViewerViewModel.currentItems[viewPager.currentItem]
                    ))
                }
                ivRenameFile.setOnClickListener {
                    // Stays highlighted while the dialog is open. The dismiss listener below
                    // clears it.
                    it.isActivated = true
                    requireActivity().createEditTextDialogGeneric(
                        EditTextVars(
                            title = LanguagesObject.CURRENT_LANGUAGE.enter_new_name,
                            warningMsg = LanguagesObject.CURRENT_LANGUAGE.new_folder_warning_msg,
                            positiveBtnStr = LanguagesObject.CURRENT_LANGUAGE.OK_capital,
                            negativeBtnStr = LanguagesObject.CURRENT_LANGUAGE.CANCEL_capital,
                            hintStr = LanguagesObject.CURRENT_LANGUAGE.my_file_1,
                            helperTextTitle = LanguagesObject.CURRENT_LANGUAGE.new_folder_name,
                            isPosActionAccepted = { newName, _ ->
                                // Like the other actions, this targets the page shown at the moment
                                // of the click.
                                val shownImage = imageViewerViewModel.currentItems[viewPager.currentItem]
                                if (
                                    imageViewerViewModel.checkCanBeRenamed(
                                        newName, shownImage
                                    )
                                ){
                                    // The labels get the new name right away from a renamed copy.
                                    imageViewerViewModel.setStateEvent(ImageViewerStateEvent.RenameImageStateEvent(
                                        shownImage, newName
                                    ))
                                    //update top-bottom text view
                                    updateTopBottomData(shownImage.copy(name = newName))
                                    // Returns true only when checkCanBeRenamed accepts the name;
                                    // otherwise false and no event is sent.
                                    true
                                }else false
                            },
                            negAction = {

                            }
                        ),
                        -1,
                        dissmissListener = {
                            ivRenameFile.isActivated = false
                        })
                }
                ivWallpaper.setOnClickListener {
                    // Plays the icon's animated vector drawable as feedback before the cover event
                    // is sent for the current page.
                    animateVectorDrawable(ivWallpaper.drawable)
                    imageViewerViewModel.setStateEvent(ImageViewerStateEvent.SetAsCoverStateEvent(
                        imageViewerViewModel.currentItems[viewPager.currentItem]
                    ))
                }
                ivInfo.setOnClickListener {
                    it.isActivated = true
                    // The first lambda is handed to the dialog, which is expected to call it to
                    // turn off the highlight.
                    requireActivity().createDialogForInfo({it.isActivated = false}, imageViewerViewModel.currentItems[viewPager.currentItem])
                }
                // Opens the calculator bottom sheet through the host activity cast above.
                ivCalculator.setOnClickListener{calculatorListener.expandBottomSheet()}
                pagerAdapter = ViewPagerPhotoAdapter(
                    ctx = requireContext(),
                    files = imageViewerViewModel.currentItems,
                    viewPagerItemClickListener = this@ImageViewerFragment,
                    fragmentManager = childFragmentManager
                )
                viewPager.adapter = pagerAdapter
                // indexOf depends on FileM equality. For example, with the selected image third in
                // the list, the pager opens at index 2.
                viewPager.setCurrentItem(imageViewerViewModel.currentItems.indexOf(imageViewerViewModel.selectedImage))
                // Gives the pager the selected image's nameInStorage as its transition name, so
                // the shared-element transition can pair it with the view of the same name on the
                // calling screen.
                viewPager.transitionName = imageViewerViewModel.selectedImage.nameInStorage
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // onPageScrolled fires many times during a drag, with position set to the
                        // leftmost visible page. Swiping from page 2 to page 3 therefore shows
                        // page 2's data until page 3 settles at offset 0.
                        updateTopBottomData(pagerAdapter.getItemAt(position))
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageSelected(position: Int) {}
                })
                ivBackBtn.setOnClickListener {
                    // Hands back navigation to the activity, which pops this fragment and runs the
                    // return transitions.
                    requireActivity().onBackPressed()
                }
            }
        // Runs before the view is returned, so the transitions are in place when the fragment
        // enters.
        makeWithTransition()
        // Subscribes while the view is being created, tied to viewLifecycleOwner, so both
        // observers stop when the view is destroyed.
        subscribeObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the bars for the selected image once the view exists. Scrolling then keeps them in
        // step with the pager.
        updateTopBottomData(imageViewerViewModel.selectedImage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is the activity's, so full-screen mode would otherwise carry over.
        imageViewerViewModel.clearOnDestroy()
    }

    /**
     * Sets up the shared-element enter and return transitions and the return slide, all at 200 ms
     * with the same fast-out-slow-in interpolator.
     */
    private fun makeWithTransition() {
        /**Postpone the enter transition for at most 200 ms*/
        postponeEnterTransition(200L, TimeUnit.MILLISECONDS)

        val transitionInterpolator =
            AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in)

        /** 1.define transition when entering this fragment*/
        sharedElementEnterTransition = MaterialContainerTransition(R.id.parent_container).apply {
            duration = 200L
            interpolator = transitionInterpolator
        }

        /** 2.define transition when returning from this fragment*/
        sharedElementReturnTransition = MaterialContainerTransition().apply {
            duration = 200L
            interpolator = transitionInterpolator
        }

        // When the fragment is popped, the parent container also slides vertically alongside the
        // shared-element return.
        returnTransition = VerticalSlide().apply {
            addTarget(R.id.parent_container)
            duration = 200L
            interpolator = transitionInterpolator
        }
    }

    /**
     * Also called from the rename callback with a renamed copy, so the name label changes before
     * the view model reports back.
     */
    fun updateTopBottomData(fileM: FileM){
        binding.apply {
            // createdTime is in milliseconds and is split into a date label and an hour-minute
            // label.
            tvDataMonthYear.text = TimeUtil.convertMillisecondsToDayMonthYearFormat(fileM.createdTime)
            tvDataTime.text = TimeUtil.getHrMinFromDate(fileM.createdTime)
            tvImageName.text = fileM.name
            // Re-syncs the like icon, so moving to another page shows that page's state rather
            // than the last click.
            ivLike.isActivated = fileM.isLiked
        }
    }
    override fun onItemClick() {
        // Only flips the flag. The fullScreenMode observer performs the animations.
        imageViewerViewModel.toggleFullScreenMode()
    }
    private fun subscribeObservers(){
        imageViewerViewModel.fullScreenMode.observe(viewLifecycleOwner, Observer{
            // True hides both bars; false brings them back.
            if(it) slideUpViews()//go to full screen
            else slideDownViews()
        })
        imageViewerViewModel.messageUI.observe(viewLifecycleOwner, Observer<Message> {
            // Every message emitted by the view model is shown to the user.
            showMessage(it)
        })
    }
    private fun slideUpViews(){
        // Slide the top view up by its height and hide it
        // A top view 56 px high moves from 0 to -56, just out of its own spot. The view only goes
        // GONE once the animation ends, so it no longer takes taps.
        val topTranslateY = -binding.clTopView.height.toFloat()
        val topHideAnimation = TranslateAnimation(0f, 0f, 0f, topTranslateY).apply {
            duration = slideDuration
            // Keeps the bar drawn at its end offset until onAnimationEnd sets it to GONE, so it
            // does not flash back into place.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.clTopView.visibility = View.GONE // Set visibility to GONE after the animation
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.clTopView.startAnimation(topHideAnimation)

        // Slide the bottom view down by its height and hide it
        // A bottom bar 48 px high moves from 0 to +48, below its own spot.
        val bottomTranslateY = binding.llBottomView.height.toFloat()
        val bottomHideAnimation = TranslateAnimation(0f, 0f, 0f, bottomTranslateY).apply {
            duration = slideDuration
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.llBottomView.visibility = View.GONE // Set visibility to GONE after the animation
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        // Both bar animations start back to back with the same duration, so they finish together.
        binding.llBottomView.startAnimation(bottomHideAnimation)
    }

    private fun slideDownViews(){
        // Show the top view and slide it back down into place
        binding.clTopView.visibility = View.VISIBLE
        val topTranslateY = -binding.clTopView.height.toFloat()
        // This starts at the offset slideUpViews ends at, so the view moves without a jump.
        val topShowAnimation = TranslateAnimation(0f, 0f, topTranslateY, 0f).apply {
            duration = slideDuration
            // Leaves the bar resting at offset 0, its normal place, after the slide.
            fillAfter = true
        }
        binding.clTopView.startAnimation(topShowAnimation)

        // Show the bottom view and slide it back up into place
        binding.llBottomView.visibility = View.VISIBLE
        val bottomTranslateY = binding.llBottomView.height.toFloat()
        // This mirrors the top view: it starts at +height and returns to 0.
        val bottomShowAnimation = TranslateAnimation(0f, 0f, bottomTranslateY, 0f).apply {
            duration = slideDuration
            fillAfter = true
        }
        // No listener is needed here because the bars are already visible when the slide starts.
        binding.llBottomView.startAnimation(bottomShowAnimation)
    }
}
