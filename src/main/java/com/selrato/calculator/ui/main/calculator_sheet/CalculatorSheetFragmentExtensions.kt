package com.selrato.calculator.ui.main.calculator_sheet

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.selrato.calculator.databinding.FragmentCalculatorSheetBinding
import com.selrato.calculator.utils.CalculatorVariables
import com.selrato.calculator.utils.InitialMargin
import com.selrato.calculator.utils.InitialPadding
import com.selrato.calculator.utils.askSecurityQuestionDialog
import com.selrato.calculator.utils.doOnApplyWindowInsets
import com.selrato.calculator.utils.resetPasswordDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long ± must be held before the forgotten-password reset starts. */
private const val RESET_PASSWORD_HOLD_MILLIS = 7000L

/** The pause between hiding the main screen and expanding (locking) the sheet. */
private const val EXPAND_DELAY_MILLIS = 200L

/**
 * Collapsed, the sheet sits at the right edge with only peekHeight of its width showing, in the
 * accent colour with its minimized corners; expanding slides it over the whole width while it
 * takes the screen background colour, squares its corners, and shows the keys instead of the
 * calculator icon.
 */
internal fun CalculatorSheetFragment.bottomSheetCallback(
    xForAnimation: Float,
    binding: FragmentCalculatorSheetBinding,
    materialShapeDrawable: MaterialShapeDrawable,
    themeAccentColor: Int,
    screenBackgroundColor: Int
) = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Below the collapsed position (hiding) the sheet keeps its collapsed look.
        val progress = slideOffset.coerceIn(0f, 1f)
        bottomSheet.translationX = xForAnimation * (1 - progress)
        materialShapeDrawable.interpolation = 1 - progress
        materialShapeDrawable.fillColor = android.content.res.ColorStateList.valueOf(
            ColorUtils.blendARGB(themeAccentColor, screenBackgroundColor, progress)
        )
        binding.calculatorIcon.alpha = 1 - progress
        binding.calculatorContainer.alpha = progress
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> onSlide(bottomSheet, 1f)
            BottomSheetBehavior.STATE_COLLAPSED -> onSlide(bottomSheet, 0f)
        }
    }
}

/**
 * A swipe moves the sheet without the view model. Swiped down while locked, the sheet opens only
 * after the password was typed in swipe mode, using up that command, and springs back otherwise;
 * swiped up, it locks.
 */
internal fun CalculatorSheetFragment.swipeCallback() = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED && !isBottomSheetExpanded()) {
            expandBottomSheet()
        } else if ((newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) &&
            isBottomSheetExpanded()) {
            if (calculatorSheetViewModel.lockCommandd == CalculatorVariables.SWIPE_COMMAND) {
                collapseOrHideBottomSheet()
                calculatorSheetViewModel.calculatorManager.clearCalVariablesData()
            } else expandBottomSheet()
        }
    }
}

/**
 * The collapsed sheet stays peekHeight tall above the navigation bar.
 */
internal fun CalculatorSheetFragment.insetsListener(
    peekHeight: Int,
    binding: FragmentCalculatorSheetBinding,
    materialShapeDrawable: MaterialShapeDrawable,
    themeAccentColor: Int,
    screenBackgroundColor: Int
): (View, WindowInsets, InitialPadding, InitialMargin) -> Unit = { _, insets, _, _ ->
    @Suppress("DEPRECATION")
    mBehavior.peekHeight = peekHeight + insets.systemWindowInsetBottom
    // The new peek height moves the collapsed position, so the look is set again for the state.
    bottomSheetCallback(
        (binding.calculatorSheet.width - peekHeight).toFloat(), binding, materialShapeDrawable,
        themeAccentColor, screenBackgroundColor
    ).onStateChanged(binding.calculatorSheet, mBehavior.state)
}

/**
 * Used when the sheet has not been laid out yet: on its first layout it does what onCreateView
 * does for a laid-out sheet, then removes itself.
 */
internal fun CalculatorSheetFragment.layoutChangeListener(
    binding: FragmentCalculatorSheetBinding,
    materialShapeDrawable: MaterialShapeDrawable,
    themeAccentColor: Int,
    screenBackgroundColor: Int
) = object : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val peekHeight = mBehavior.peekHeight
        val xForAnimation = (view.width - peekHeight).toFloat()
        view.translationX = xForAnimation
        val callback = bottomSheetCallback(
            xForAnimation, binding, materialShapeDrawable, themeAccentColor, screenBackgroundColor
        )
        mBehavior.addBottomSheetCallback(callback)
        callback.onStateChanged(view, mBehavior.state)
        view.doOnApplyWindowInsets(
            insetsListener(peekHeight, binding, materialShapeDrawable, themeAccentColor, screenBackgroundColor)
        )
    }
}

/**
 * Holding ± for seven seconds asks the security question; the right answer lets the user set a
 * new calculator password. A shorter press is an ordinary ± click.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun CalculatorSheetFragment.plusMinusTouchListener() = View.OnTouchListener { view, event ->
    // The release of a hold that asked the question ends the press here, without the ± click.
    var consumed = false
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            isBeingClicked = true
            job?.cancel()
            job = viewLifecycleOwner.lifecycleScope.launch {
                delay(RESET_PASSWORD_HOLD_MILLIS)
                if (isBeingClicked) {
                    isBeingClicked = false
                    requireActivity().askSecurityQuestionDialog(settingsSharedPrefs) {
                        requireActivity().resetPasswordDialog(sharedPrefs)
                    }
                }
            }
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            consumed = !isBeingClicked
            if (consumed) view.isPressed = false
            isBeingClicked = false
            job?.cancel()
        }
    }
    // A shorter press still reaches the click listener.
    consumed
}

internal fun CalculatorSheetFragment.expandBottomSheetWithDelayBlock(): suspend CoroutineScope.() -> Unit = {
    delay(EXPAND_DELAY_MILLIS)
    expandBottomSheet()
}
