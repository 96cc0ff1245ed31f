/*
 * Builds square PNG thumbnails from an image read through a content Uri or from a file path, then
 * writes them to a given path. Both saveFileThumbNailToPath overloads decode the source into a
 * bitmap and scale-crop it to thumbNailSize on each side. They pass the result to
 * writeBitmapToFile and report success as true and any exception as false.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object UtilFunctions {
    /**
     * Used for both width and height, so every thumbnail is 500 by 500 pixels.
     */
    val thumbNailSize = 500

    fun saveFileThumbNailToPath(
        context: Context,
        uri: Uri,
        thumbNailPath: String
    ): Boolean {
        try {
            // The stream is closed by use once decoding finishes, whether or not it succeeds.
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            // extractThumbnail scales and center-crops, so a 1000x2000 image yields the middle
            // 500x500 of a 500x1000 scaling.
            val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, thumbNailSize, thumbNailSize)
            writeBitmapToFile(thumbNailPath, thumbnail)

            return true
        } catch (e: java.lang.Exception) {
            // Any failure, from opening the Uri to writing the file, is swallowed here and turned
            // into false.
            Timber.d("Rowan:Exception: StorageToCalEncryptWorker.saveFileThumbNailToPath threw exception!!!")
            e.printStackTrace()
            Timber.d(Unit.toString())
            return false
        }
    }

    fun saveFileThumbNailToPath(
        fileName: String,
        thumbNailPath: String
    ): Boolean {
        try {
            var file = File(fileName)
            if (file.exists()) {
                return true
            }

            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, thumbNailSize, thumbNailSize)
            writeBitmapToFile(thumbNailPath, thumbnail)

            return true
        } catch (e: java.lang.Exception) {
            Timber.d("Rowan:Exception: StorageToCalEncryptWorker.saveFileThumbNailToPath threw exception!!!")
            e.printStackTrace()
            Timber.d(Unit.toString())
            return false
        }
    }

    /**
     * Writes bitmap to a file as PNG, replacing any existing file.
     */
    @Throws(IOException::class)
    private fun writeBitmapToFile(fileName: String, bitmap: Bitmap) {
        var file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()

        // PNG is lossless, so the quality value 100 has no effect on the output.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }

}
