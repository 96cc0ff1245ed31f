package com.selrato.calculator.utils

/**
 * Data class, so equality covers every field and copy() derives an updated snapshot without
 * mutation.
 */
data class WorkData(val progressId: Int,
                    val resultCode: Int,
                    val fileSrcUri: String,
                    val percentage: Int,
                    val folderPrimaryKey: Int,
                    val folderNewSize: Int,
                    val name: String,
                    val thumbnailPath: String,
                    val fileLength: Long,
                    val filesTotalCount: Int,
                    val filesCount: Int,)
