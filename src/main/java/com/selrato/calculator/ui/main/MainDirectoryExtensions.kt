/*
 * Extension functions on MainActivity that launch system document pickers, either for a directory
 * tree or for several files filtered by MIME type. Each one passes a distinct request code from
 * RequestCodeConstants, so the activity's result handler tells the cases apart only by that code.
 * Every intent requests read, write and persistable URI grants, so the returned URIs can be kept
 * across restarts.
 */
package com.selrato.calculator.ui.main

import android.content.Intent

import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.constants.RequestCodeConstants

/**
 * Builds the same tree picker as openDirectoryForDefaultLocation; only the request code differs,
 * so the result handling decides how the chosen directory is used.
 */
fun MainActivity.openDirectoryForFullAccess() {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
    intent
        .flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
    startActivityForResult(
        intent,
        RequestCodeConstants.OPEN_DIRECTORY_REQUEST_CODE
    )
}

fun MainActivity.openDirectoryForDefaultLocation() {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
    intent
        .flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
    startActivityForResult(
        intent,
        RequestCodeConstants.OPEN_DIRECTORY_DEFAULT_LOCATION_REQUEST_CODE
    )
}

/**
 * Opens a chooser for images; the music, video and file pickers below repeat this pattern with a
 * different MIME type, chooser title and request code.
 */
fun MainActivity.openStorageForImages() {
    val intent = Intent()
    intent.type = "image/*"
    // setAction returns the same intent, so setFlags applies to it; setFlags replaces any earlier
    // flags instead of adding to them.
    intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        .setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
    // Lets the user pick several documents at once, so the result may carry more than one URI.
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    startActivityForResult(
        Intent.createChooser(intent, LanguagesObject.CURRENT_LANGUAGE.select_picture),
        RequestCodeConstants.OPEN_IMAGES_REQUEST_CODE
    )
}

fun MainActivity.openStorageForMusic() {
    val intent = Intent()
    intent.type = "audio/*"
    intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    startActivityForResult(
        Intent.createChooser(intent, LanguagesObject.CURRENT_LANGUAGE.select_audio),
        RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE
    )
}

fun MainActivity.openStorageForVideos() {
    val intent = Intent()
    intent.type = "video/*"
    intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    startActivityForResult(
        Intent.createChooser(intent, LanguagesObject.CURRENT_LANGUAGE.select_video),
        RequestCodeConstants.OPEN_VIDEOS_REQUEST_CODE
    )
}

/**
 * All other files
 */
fun MainActivity.openStorageForFiles() {
    val intent = Intent()
    intent.type = "*/*"
    intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    startActivityForResult(
        Intent.createChooser(intent, LanguagesObject.CURRENT_LANGUAGE.select_file),
        RequestCodeConstants.OPEN_FILES_REQUEST_CODE
    )
}
