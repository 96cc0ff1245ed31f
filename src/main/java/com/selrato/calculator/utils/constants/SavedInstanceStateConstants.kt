/*
 * Holds the key under which home fragment folder state is saved.
 */
package com.selrato.calculator.utils.constants

object SavedInstanceStateConstants {
    val HOME_FRAGMENT_FOLDERS_STATE_KEY = "HOME_FRAGMENT_FOLDERS_STATE_KEY"
}
