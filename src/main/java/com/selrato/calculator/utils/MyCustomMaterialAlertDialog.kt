/*
 * Builds Material alert dialogs whose shown instance closes on the close-all local broadcast.
 * show() registers the receiver and installs its own dismiss listener on the builder. That
 * listener unregisters the receiver and then forwards to any listener the caller set. The created
 * AlertDialog is stored in dialog, which lets the receiver dismiss it. Before show(), dialog is
 * null, so a broadcast does nothing.
 */
package com.selrato.calculator.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import timber.log.Timber

class MyCustomMaterialAlertDialog(context: Context) : MaterialAlertDialogBuilder(context) {

    private var mLocalBroadcastManager : LocalBroadcastManager? = null
    private var dialog: AlertDialog? = null
    /**
     * Caller's listener, captured by the override below so that show()'s wrapper can still call
     * it.
     */
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //BroadCast received
            if (intent.action == ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS) {
                Timber.d("Mirabel.broadcast -> dissmissing all dialogs MyCustomDialog")
                // Dismissing triggers the wrapper from show(), which unregisters this receiver.
                dialog?.dismiss()
            }
        }
    }

    private fun registerTheBroadCast() {
        Timber.d("Mirabel.broadcast -> dissmissing all dialogs -> registering broadcast material")
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context)
        val filter = IntentFilter()
        for (ACTION in ACTIONS_LIST) {
            filter.addAction(ACTION)
        }
        mLocalBroadcastManager?.registerReceiver(mBroadcastReceiver, filter)
    }

    private fun unregisterBroadCast() {
        Timber.d("Mirabel.broadcast -> dissmissing all dialogs -> unregistering broadcast material")
        mLocalBroadcastManager?.unregisterReceiver(mBroadcastReceiver)
    }

    var ACTIONS_LIST = arrayOf(
        ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS
    )

    override fun show(): AlertDialog {
        registerTheBroadCast()
        // super is used so the override does not run here, because the override would unregister
        // the receiver and replace the stored caller listener.
        super.setOnDismissListener { d ->
            unregisterBroadCast()
            mOnDismissListener?.onDismiss(d)
        }
        dialog = super.show()
        // Cannot be null, since it was assigned on the line above.
        return dialog!!
    }

    /**
     * The listener is kept for show(), whose own dismiss listener unregisters and then calls it.
     */
    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): MaterialAlertDialogBuilder {
        // Before any show(), the manager is still null, so this call has no effect. After show(),
        // it detaches the live dialog's receiver, and the new listener reaches only dialogs built
        // later.
        unregisterBroadCast()
        mOnDismissListener = onDismissListener
        return super.setOnDismissListener(onDismissListener)
    }

}
