/*
 * Bundles one task's progress fields into an immutable value, with a placeholder instance for when
 * no task is assigned.
 */
package com.selrato.calculator.utils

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

/**
 * Placeholder with resultCode and folderPrimaryKey at -1 and all sizes and counts at zero;
 * data-class equality means any WorkData with identical fields equals it.
 */
val EMPTY_WORK_DATA = WorkData(1, -1, "", 0, -1,0,"#1. No Task Assigned","", 0L,0,0)
