/*
 * Holds four fixed strings, two intent-extra keys and two folder password values, each with a
 * private setter so only the init block below writes them.
 */
package com.selrato.calculator.utils.constants

object Constants {
    var FOLDER_NAME_INTENT_EXTRA: String
        private set
    var FOLDER_PRIMARY_INTENT_EXTRA: String
        private set
    var TRASH_FOLDER_PASSWORD: String
        private set
    var FAVORITES_FOLDER_PASSWORD: String
        private set


    init {
        FAVORITES_FOLDER_PASSWORD = "ajs;kldfj12309ijdkfkcjlas;djasldfjl32edfasdf"
        FOLDER_NAME_INTENT_EXTRA = "SHARED_ELEMENT_FOLDER_NAME"
        FOLDER_PRIMARY_INTENT_EXTRA = "SHARED_ELEMENT_FOLDER_PRIMARY_KEY"
        TRASH_FOLDER_PASSWORD = "ajs;kldfj12309ijdkfkcjlas;djasldfjl32edf"
    }
}
