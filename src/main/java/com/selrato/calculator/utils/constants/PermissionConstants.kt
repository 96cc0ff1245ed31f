/*
 * Holds the single request code used when asking for storage permission.
 */
package com.selrato.calculator.utils.constants

object PermissionConstants {
    const val STORAGE_PERMISSION_CODE: Int = 12213
}
