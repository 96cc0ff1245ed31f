/*
 * Reacts to device-admin enable and disable events. Each event runs the base handling, then calls
 * whichever listener is set on this instance.
 */
package com.selrato.calculator.utils

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

class MyDeviceAdmin : DeviceAdminReceiver() {

    var adminEnabledListener: AdminEnabledListener? = null
    var adminDisabledListener: AdminDisabledListener? = null

    override fun onEnabled(context: Context, intent: Intent) {
        super.onEnabled(context, intent)
        // When no listener is set, the event ends after the base call.
        if (adminEnabledListener!=null) {
            adminEnabledListener?.adminEnabled()
        }
    }

    override fun onDisabled(context: Context, intent: Intent) {
        super.onDisabled(context, intent)
        if (adminDisabledListener!=null) {
            adminDisabledListener?.adminDisabled()
        }
    }

    interface AdminEnabledListener {
        fun adminEnabled()
    }

    interface AdminDisabledListener {
        fun adminDisabled()
    }

}
