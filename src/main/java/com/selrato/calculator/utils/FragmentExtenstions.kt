/*
 * Fragment-side helpers for lists that may be empty and for one-shot messages.
 * initialzieEmptyFileVisibility sets up the empty placeholder once. manageEmptyFileVisibility then
 * swaps between the placeholder and the list whenever the empty state changes. showMessage turns a
 * Message into a toast at most once.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.selrato.calculator.R
import com.selrato.calculator.utils.state.Message

fun Fragment.initialzieEmptyFileVisibility(
    emptyItemImage: ImageView,
    emptyItemText: TextView,
    noDataText: String
) {
    // Tapping either the image or the text replays the image's current drawable through
    // animateVectorDrawable.
    emptyItemImage.setOnClickListener {
        animateVectorDrawable(emptyItemImage.drawable)
    }
    emptyItemText.setOnClickListener {
        animateVectorDrawable(emptyItemImage.drawable)
    }
    emptyItemText.text = noDataText
}

/**
 * A Utility function to manage visibility of a ImageView, a TextView and a RecyclerView...
 * ImageView and TextView become visible when RecyclerView is empty and
 * RecyclerView becomes visible when RecyclerView is not empty
 * */
fun manageEmptyFileVisibility(
    context: Context,
    emptyItemImage: ImageView,
    emptyItemText: TextView,
    recyclerView: RecyclerView,
    isEmpty: Boolean,
    arrowImage: ImageView? = null,
) {
    // When the list is empty, the optional arrow is shown with arrow_show_fab_anim attached;
    // otherwise its animation is cleared and it is hidden. A null arrowImage skips both steps.
    if (isEmpty) {
        arrowImage?.visibility = View.VISIBLE
        arrowImage?.animation = AnimationUtils.loadAnimation(
            context,
            R.anim.arrow_show_fab_anim
        )
        emptyItemImage.visibility = View.VISIBLE
        emptyItemText.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    } else {
        arrowImage?.animation = null
        arrowImage?.visibility = View.GONE
        emptyItemImage.visibility = View.GONE
        emptyItemText.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
}

fun Fragment.showMessage(message: Message) {
    // Only a flagged, non-empty message is toasted. Clearing shouldShow makes later calls with the
    // same Message object do nothing.
    if (message.shouldShow && message.msgStr.isNotEmpty()) {
        requireActivity().showToast(message.msgStr)
        message.shouldShow = false
    }
}
