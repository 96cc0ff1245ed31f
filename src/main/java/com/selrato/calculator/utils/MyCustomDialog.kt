/*
 * Closes a dialog whenever a local broadcast with the close-all action arrives while it is on
 * screen. show() registers a receiver with the app's LocalBroadcastManager for each action in
 * ACTIONS_LIST, then displays the dialog. cancel() and dismiss() unregister the receiver before
 * closing, so it stays registered only while the dialog is up. A received broadcast calls
 * dismiss(), which also takes the receiver out.
 */
package com.selrato.calculator.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

/**
 * Action string that the receivers in all three classes listen for; one local broadcast with it
 * closes every such dialog or menu that is currently registered.
 */
val ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS = "BROADCAST_ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS"

class MyCustomDialog(context: Context) : Dialog(context) {

    private var mLocalBroadcastManager : LocalBroadcastManager? = null

    /**
     * Defaults are evaluated when the instance is built, but any change to ACTIONS_LIST must be
     * made before show() for the filter to include it.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //BroadCast received
            if (intent.action == ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS
                && this@MyCustomDialog.isShowing
            ) {
                Timber.d("Mirabel.broadcast -> dissmissing all dialogs MyCustomDialog")
                dismiss()
            }
        }
    }

    private fun registerTheBroadCast() {
        Timber.d("Mirabel.broadcast -> dissmissing all dialogs -> registering broadcast")
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context)
        val filter = IntentFilter()
        for (ACTION in ACTIONS_LIST) {
            filter.addAction(ACTION)
        }
        mLocalBroadcastManager?.registerReceiver(mBroadcastReceiver, filter)
    }

    private fun unregisterBroadCast() {
        Timber.d("Mirabel.broadcast -> dissmissing all dialogs -> unregistering broadcast")
        mLocalBroadcastManager?.unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * Read only by registerTheBroadCast(), so entries added before show() widen the filter, but
     * onReceive acts on the close action alone.
     */
    var ACTIONS_LIST = arrayOf(
        ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS
    )

    override fun show() {
        registerTheBroadCast()
        super.show()
    }

    /**
     * Dialog.cancel() also ends in dismiss(), so the dismiss override below runs as well.
     */
    override fun cancel() {
        unregisterBroadCast()
        super.cancel()
    }

    override fun dismiss() {
        unregisterBroadCast()
        super.dismiss()
    }

}
