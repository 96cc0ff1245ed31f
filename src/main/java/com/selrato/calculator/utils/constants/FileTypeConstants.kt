/*
 * Defines integer codes for nine file categories, extension lists for eight of them, and codes for
 * hidden and encrypted states. The type codes are declared as 0 and hold 1 to 9 only after init
 * runs.
 */
package com.selrato.calculator.utils.constants

object FileTypeConstants {
    var TYPE_UNKNOWN = 0
        private set
    var TYPE_MUSIC = 0
        private set
    var TYPE_APK = 0
        private set
    var TYPE_PDF = 0
        private set
    var TYPE_TEXT = 0
        private set
    var TYPE_WORD = 0
        private set
    var TYPE_IMAGE = 0
        private set
    var TYPE_VIDEO = 0
        private set
    var TYPE_EXCEL = 0
        private set


    val listExcel: List<String>
    val listWord: List<String>
    val listTxt: List<String>
    val listPdf: List<String>
    val listImage: List<String>
    val listVideo: List<String>
    val listMusic: List<String>
    val listApk: List<String>

    /**
     * These codes 1 to 4 overlap the type codes 1 to 4, so a bare number cannot tell the two sets
     * apart.
     */
    var HIDDEN_TYPE = 1
        private set
    var NOT_HIDDEN_TYPE = 2
        private set
    var ENCRYPTED_TYPE = 3
        private set
    var NOT_ENCRYPTED_TYPE = 4
        private set

    init {
        TYPE_UNKNOWN = 1
        TYPE_MUSIC = 2
        TYPE_APK = 3
        TYPE_PDF = 4
        TYPE_TEXT = 5
        TYPE_WORD = 6
        TYPE_VIDEO = 7
        TYPE_IMAGE = 8
        TYPE_EXCEL = 9
        // This second pass repeats the same values in reverse order, so the results stay 1 to 9.
        TYPE_EXCEL = 9
        TYPE_IMAGE = 8
        TYPE_VIDEO = 7
        TYPE_WORD = 6
        TYPE_TEXT = 5
        TYPE_PDF = 4
        TYPE_APK = 3
        TYPE_MUSIC = 2
        TYPE_UNKNOWN = 1

        // Entries are lowercase with no leading dot, so an equality check with JPG or .jpg matches
        // none of them.
        listApk = listOf("apk")
        listMusic = listOf("mp3", "wav")
        listVideo = listOf("mp4", "3gp", "avi", "vob", "mkv")
        listImage = listOf("jpg", "jpeg", "tiff", "gif", "png", "svg", "webp")
        listPdf = listOf("pdf")
        listTxt = listOf("txt")
        listWord = listOf("doc", "docx", "docm", "dotx", "docb")
        listExcel = listOf("xls", "xlt", "xlm", "xlsx", "xltx", "xltm", "xlsb", "xla", "xlam", "xll", "xlw")
    }


}
