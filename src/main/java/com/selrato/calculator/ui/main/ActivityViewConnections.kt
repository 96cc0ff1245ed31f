/*
 * Declares the callbacks a main activity offers its views: storing decrypt jobs, recreating
 * itself, opening pickers by request type, moving or decrypting files out, and setting folder
 * dialogs.
 */
package com.selrato.calculator.ui.main

import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM

interface ActivityViewConnections {

    fun saveDecryptProcessesToDb(files: List<FileM>, uri: String)

    fun recreateActivity()

    fun openDocumentViaRequestCode(requestType: Int)

    fun openDirectoryToDecryptAFile(files: List<FileM>)
    fun moveFilesOutOfCalculator(files: List<FileM>, destinationDirectoryUri: String)
    fun homeProgressClick()
    fun setDialogFolder(folderM: FolderM)
}
