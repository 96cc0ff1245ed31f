/*
 * Extension helpers that update the home drag-and-drop LiveData only on change, and show a pending
 * message once as a toast.
 */
package com.selrato.calculator.ui.main.viewmodel.home

import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.utils.showToast
import com.selrato.calculator.utils.state.Message

fun HomeViewModel.setDragDroping(isDragDroppingStarted: Boolean) {
    // A new wrapper is posted only on the first call or when the flag flips, so repeated calls
    // with the same value don't notify observers again.
    if (_isDragDropping.value == null || _isDragDropping.value!!.isDragDropping != isDragDroppingStarted) {
        _isDragDropping.value = HomeViewModel.IsDragDropping(isDragDroppingStarted)
    }
}

fun HomeFragment.showMessage(message: Message) {
    if (message.shouldShow && message.msgStr.isNotEmpty()) {
        requireActivity().showToast(message.msgStr)
        message.shouldShow = false
    }
}
