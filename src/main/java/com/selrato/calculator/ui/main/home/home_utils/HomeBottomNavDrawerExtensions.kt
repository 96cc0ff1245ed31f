/*
 * Extension functions on HomeFragment drive the add-file floating buttons and the folder sort
 * menu. openFab rotates the main button, makes the backdrop container visible and fades its color
 * in, then hides the bottom bar and shows the five buttons. closeFab does the reverse, but the
 * container is hidden only when its fade-out finishes. Both use animateBackgroundColor, whose end
 * callback carries the finishing step, and both share the file-level toggle counter.
 * createMenuForFilter opens a popup of sort choices, stores the chosen sort in SharedPrefs and
 * then asks the home view model for the re-sorted folders.
 */
package com.selrato.calculator.ui.main.home.home_utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.selrato.calculator.R
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.animateVectorDrawable
import com.selrato.calculator.utils.createCustomPopup
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.state.FoldersStateEvent

// Counts open/close calls so a stale fade-out end does not hide a reopened container.
private var fabsToggleCount = 0

fun HomeFragment.openFab() {
    this.binding.apply {
        this@openFab.animateObject(fabHome, R.anim.rotate_0_45)
        fabsToggleCount++
        fabsContainer.visibility = View.VISIBLE
        // The fade-in callback is empty because the container was already made visible above,
        // before the first frame.
        animateBackgroundColor(
            this@openFab.requireContext(),
            R.color.transparent_color,
            R.color.fabs_backgr_color,
            300,
            fabsContainer
        ) {

        }
        bottomAppBar.performHide()
    }
    showFabs()
    this.animateFabs()
}

fun HomeFragment.closeFab() {
    this.binding.apply {
        this@closeFab.animateObject(fabHome, R.anim.rotate_45_0)
        // Snapshot of the counter for this close. For example, open sets it to 1 and close takes
        // 2; if the buttons are reopened before the 300 ms fade ends, the counter becomes 3, so
        // the finishing check sees 2 ≠ 3 and leaves the container visible.
        val closeCount = ++fabsToggleCount
        animateBackgroundColor(
            this@closeFab.requireContext(),
            R.color.fabs_backgr_color,
            R.color.transparent_color,
            300,
            fabsContainer
        ) {
            // The container goes GONE only after the fade-out ends, so the backdrop visibly clears
            // first, and only if the buttons were not reopened meanwhile. ValueAnimator also calls
            // onAnimationEnd after a cancel, so this still runs then.
            if (closeCount == fabsToggleCount) {
                fabsContainer.visibility = View.GONE
            }
        }
        this@closeFab.hideFabs()
        bottomAppBar.performShow()
    }
}

/**
 * Animates a view's background between two color resources over duration milliseconds. It resolves
 * the resource IDs to ARGB values first and runs animationFinishAction once the animator reports
 * its end.
 */
fun animateBackgroundColor(
    context: Context,
    colorFromId: Int,
    colorToId: Int,
    duration: Long,
    view: View,
    animationFinishAction: () -> Unit
) {
    val colorFrom = ContextCompat.getColor(context, colorFromId)
    val colorTo = ContextCompat.getColor(context, colorToId)
    // ArgbEvaluator interpolates alpha, red, green and blue separately, so a transparent start
    // fades smoothly into the target color.
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.duration = duration // milliseconds
    colorAnimation.addUpdateListener { animator ->
        view.setBackgroundColor((animator.animatedValue as Int))
    }
    colorAnimation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            animationFinishAction.invoke()
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationStart(p0: Animator) {
        }
    })
    colorAnimation.start()
}

fun HomeFragment.showFabs() {
    binding.apply {
        fabAddDocument.show()
        fabAddImage.show()
        fabAddVideo.show()
        fabAddMusic.show()
        fabAddCamera.show()
    }
}

fun HomeFragment.hideFabs() {
    binding.apply {
        fabAddDocument.hide()
        fabAddImage.hide()
        fabAddVideo.hide()
        fabAddMusic.hide()
        fabAddCamera.hide()
    }
}

/**
 * Starts a view animation loaded from an anim resource; only the view's drawing is transformed,
 * and its layout position stays unchanged.
 */
fun HomeFragment.animateObject(view: View, id: Int) {
    view.startAnimation(AnimationUtils.loadAnimation(requireContext(), id))
}

fun HomeFragment.createMenuForFilter(v: View, menuItem: MenuItem, sharedPrefs: SharedPrefs) {
    menuItem.icon = requireActivity().getDrawable(R.drawable.filter_start)
    animateVectorDrawable(menuItem.icon)

    requireActivity().createCustomPopup(
        v,
        listOf(
            LanguagesObject.CURRENT_LANGUAGE.name_asc,
            LanguagesObject.CURRENT_LANGUAGE.name_desc,
            LanguagesObject.CURRENT_LANGUAGE.date_asc,
            LanguagesObject.CURRENT_LANGUAGE.date_desc,
            LanguagesObject.CURRENT_LANGUAGE.size_asc,
            LanguagesObject.CURRENT_LANGUAGE.size_desc,
            LanguagesObject.CURRENT_LANGUAGE.custom_sort
        ),
        { position, menuName ->
            val filterType = when (position) {
                // Positions follow the label list above: 0–1 are name, 2–3 date and 4–5 size, each
                // ascending then descending, and 6 is custom. Any other position falls back to
                // name ascending.
                0 -> FolderConstants.FOLDER_SORT_N_A
                1 -> FolderConstants.FOLDER_SORT_N_D
                2 -> FolderConstants.FOLDER_SORT_T_A
                3 -> FolderConstants.FOLDER_SORT_T_D
                4 -> FolderConstants.FOLDER_SORT_S_A
                5 -> FolderConstants.FOLDER_SORT_S_D
                6 -> FolderConstants.FOLDER_SORT_CUSTOM
                else -> FolderConstants.FOLDER_SORT_N_A
            }
            // The choice is stored before the event is sent, because the event itself carries no
            // sort type.
            sharedPrefs.setFolderSortType(filterType)
            homeViewModel.setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
        },
        {
            menuItem.icon = requireActivity().getDrawable(R.drawable.filter_end)
            animateVectorDrawable(menuItem.icon)
        }
    )
}
