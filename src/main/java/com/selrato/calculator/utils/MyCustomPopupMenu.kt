/*
 * A popup menu that dismisses itself on the close-all local broadcast. show() registers the
 * receiver, and a dismiss listener installed once in init unregisters it. The setOnDismissListener
 * override only stores the caller's listener. That way the wrapper is never replaced and still
 * forwards each dismissal.
 */
package com.selrato.calculator.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.PopupMenu

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

class MyCustomPopupMenu(val context: Context, view: View) : PopupMenu(context, view) {

    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //BroadCast received
            if (intent.action == ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS) {
                Timber.d("Mirabel.broadcast -> dissmissing all dialogs -> MyCustomPopup")
                // Resolves to the menu's overridden dismiss(), which unregisters before closing.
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

    var ACTIONS_LIST = arrayOf(
        ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS
    )

    /**
     * Declared before init runs, so the wrapper reads it at dismissal time and sees the latest
     * value.
     */
    private var mOnDismissListener: PopupMenu.OnDismissListener? = null

    init {
        // super is used because the override only stores a listener and would not attach this
        // wrapper.
        super.setOnDismissListener { menu ->
            unregisterBroadCast()
            mOnDismissListener?.onDismiss(menu)
        }
    }

    override fun setOnDismissListener(listener: PopupMenu.OnDismissListener?) {
        mOnDismissListener = listener
    }

    /**
     * Registering in show() and unregistering whenever the menu is dismissed ties the receiver's
     * lifetime to the visible menu.
     */
    override fun show() {
        registerTheBroadCast()
        super.show()
    }

    /**
     * PopupMenu then reports the dismissal to the wrapper from init, so unregisterBroadCast runs a
     * second time.
     */
    override fun dismiss() {
        unregisterBroadCast()
        super.dismiss()
    }

}
