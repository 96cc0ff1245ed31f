/*
 * Turns sort codes into deferred Room queries, opens storage-access URIs as DocumentFile objects,
 * sorts file names into type codes by extension, and formats byte counts as readable SI sizes. The
 * two sort selectors return suspend lambdas rather than lists, so the caller decides when and in
 * which coroutine the query runs. All extension helpers share getExtension. Only getTypeFromName
 * lowercases the extension. The validity checks compare it with its case as given.
 */
package com.selrato.calculator.utils

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.data.room.FoldersDao
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import java.text.StringCharacterIterator
import java.util.Locale
import java.util.UUID

object FileTypeUtils {
    fun generateUniqueString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Codes that match no branch fall back to name ascending. Invoking the returned lambda runs
     * the DAO query.
     */
    fun getFolderFuncBySortType(
        sortType: Int,
        foldersDao: FoldersDao
    ): suspend () -> List<FolderM> {
        return when (sortType) {
            FolderConstants.FOLDER_SORT_N_A ->
                suspend { foldersDao.getNameFoldersAsc() }
            FolderConstants.FOLDER_SORT_N_D ->
                suspend { foldersDao.getNameFoldersDesc() }
            FolderConstants.FOLDER_SORT_T_A ->
                suspend { foldersDao.getTimeFoldersAsc() }
            FolderConstants.FOLDER_SORT_T_D ->
                suspend { foldersDao.getTimeFoldersDesc() }
            FolderConstants.FOLDER_SORT_S_A ->
                suspend { foldersDao.getSizeFoldersAsc() }
            FolderConstants.FOLDER_SORT_S_D ->
                suspend { foldersDao.getSizeFoldersDesc() }
            FolderConstants.FOLDER_SORT_CUSTOM ->
                suspend { foldersDao.getCustomSortFolders() }
            else -> suspend { foldersDao.getNameFoldersAsc() }
        }
    }

    /**
     * Has no branch for FOLDER_SORT_CUSTOM. Any code matching none of the six listed ones gets
     * name ascending, scoped to the folder key.
     */
    fun getFilesFuncBySortType(
        sortType: Int,
        filesDao: FilesDao,
        folderPrimaryKey: Int
    ): suspend () -> List<FileM> {
        return when (sortType) {
            FolderConstants.FOLDER_SORT_N_A ->
                suspend { filesDao.getFilesNameAsc(folderPrimaryKey) }
            FolderConstants.FOLDER_SORT_N_D ->
                suspend { filesDao.getFilesNameDesc(folderPrimaryKey) }
            FolderConstants.FOLDER_SORT_T_A ->
                suspend { filesDao.getFilesDateAsc(folderPrimaryKey) }
            FolderConstants.FOLDER_SORT_T_D ->
                suspend { filesDao.getFilesDateDesc(folderPrimaryKey) }
            FolderConstants.FOLDER_SORT_S_A ->
                suspend { filesDao.getFilesSizeAsc(folderPrimaryKey) }
            FolderConstants.FOLDER_SORT_S_D ->
                suspend { filesDao.getFilesSizeDesc(folderPrimaryKey) }
            else -> suspend { filesDao.getFilesNameAsc(folderPrimaryKey) }
        }
    }

    /**
     * isDirectory picks a tree URI or a single-document URI. Any exception from parsing or
     * wrapping is caught, so callers only ever see null for failure.
     */
    fun getFileFromUri(src: String, isDirectory: Boolean, context: Context): DocumentFile? {
        var documentFile: DocumentFile? = null
        try {
            documentFile = if (isDirectory) {
                DocumentFile.fromTreeUri(context, Uri.parse(src))
            } else {
                DocumentFile.fromSingleUri(context, Uri.parse(src))
            }
        } catch (e: Exception) {
            documentFile = null
        }
        return documentFile
    }

    /**
     * Lowercasing with Locale.ROOT makes "SONG.MP3" look up "mp3". Lists are checked in the order
     * written, so an extension found in two lists gets the earlier type.
     */
    fun getTypeFromName(name: String): Int {
        val ext = getExtension(name).lowercase(Locale.ROOT)
        if (ext == "") return FileTypeConstants.TYPE_UNKNOWN
        return when {
            FileTypeConstants.listApk.contains(ext) -> FileTypeConstants.TYPE_APK
            FileTypeConstants.listMusic.contains(ext) -> FileTypeConstants.TYPE_MUSIC
            FileTypeConstants.listTxt.contains(ext) -> FileTypeConstants.TYPE_TEXT
            FileTypeConstants.listPdf.contains(ext) -> FileTypeConstants.TYPE_PDF
            FileTypeConstants.listVideo.contains(ext) -> FileTypeConstants.TYPE_VIDEO
            FileTypeConstants.listImage.contains(ext) -> FileTypeConstants.TYPE_IMAGE
            FileTypeConstants.listWord.contains(ext) -> FileTypeConstants.TYPE_WORD
            FileTypeConstants.listExcel.contains(ext) -> FileTypeConstants.TYPE_EXCEL
            else -> FileTypeConstants.TYPE_UNKNOWN
        }
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc".
     * "file." gives "" because substring at the length returns an empty string.
     */
    private fun getExtension(name: String): String {
        if (!name.contains(".")) {
            return ""
        }
        return try {
            name.substring(name.lastIndexOf(".") + 1)
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
    }

    /**
     * An empty extension is valid only if some list contains "".
     */
    private fun isExtensionValid(ext: String): Boolean {
        return when {
            FileTypeConstants.listApk.contains(ext) -> true
            FileTypeConstants.listMusic.contains(ext) -> true
            FileTypeConstants.listTxt.contains(ext) -> true
            FileTypeConstants.listPdf.contains(ext) -> true
            FileTypeConstants.listVideo.contains(ext) -> true
            FileTypeConstants.listImage.contains(ext) -> true
            FileTypeConstants.listWord.contains(ext) -> true
            FileTypeConstants.listExcel.contains(ext) -> true
            else -> false
        }
    }

    /**
     * Returns the raw-case extension only when a list recognizes it, so unknown extensions become
     * "".
     */
    fun extractExtensionFromName(name: String): String {
        val extension = getExtension(name)
        if (!isExtensionValid(extension)) return ""
        return extension
    }

    /**
     * Cuts at the last dot only when the extension is recognized. If "mp4" is listed, "a.b.mp4"
     * gives "a.b". "v1.2" stays whole unless "2" is listed.
     */
    fun extractNameFromExtension(name: String): String {
        if (extractExtensionFromName(name) == "") return name
        var res = name
        try {
            res = name.substring(0, name.lastIndexOf("."))
        } catch (e: Exception) {
        }
        return res
    }

    fun getFileSizeFormatFromLength(mBytes: Long): String {
        var bytes = mBytes

        // Magnitudes under 1000 print as plain bytes, e.g. "999 B".
        if (-1000 < bytes && bytes < 1000) {
            return "$bytes B"
        }
        // The iterator starts on 'k'. Each loop pass moves to the next unit.
        val ci = StringCharacterIterator("kMGTPE")
        // The 999950 bound stops a result like "1000.0 kB". For example, 999950 runs the loop once
        // to 999, then prints 0.999 as "1.0 MB". A value of 1500000 becomes 1500 and prints as
        // "1.5 MB".
        while (bytes <= -999950 || bytes >= 999950) {
            bytes /= 1000
            ci.next()
        }
        // The final division by 1000.0 supplies the decimal. The format uses the default locale,
        // so the separator may be a comma.
        return java.lang.String.format("%.1f %cB", bytes / 1000.0, ci.current())
    }
}
