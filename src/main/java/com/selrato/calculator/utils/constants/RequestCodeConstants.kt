/*
 * Distinct consecutive integer request codes for directory, image, file, video and music pickers;
 * no two share a value.
 */
package com.selrato.calculator.utils.constants

object RequestCodeConstants {
    val OPEN_DIRECTORY_REQUEST_CODE = 43242
    val OPEN_IMAGES_REQUEST_CODE = 43243
    val OPEN_FILES_REQUEST_CODE = 43244

    val OPEN_VIDEOS_REQUEST_CODE = 43245
    val OPEN_MUSIC_REQUEST_CODE = 43246

    val OPEN_DIRECTORY_DEFAULT_LOCATION_REQUEST_CODE = 43247
}
