@file:JvmName("WorkDataKt")

package com.selrato.calculator.utils

/**
 * Shared default: resultCode and folderPrimaryKey are -1; progress, length and counts zero.
 */
val EMPTY_WORK_DATA = WorkData(1, -1, "", 0, -1,0,"#1. No Task Assigned","", 0L,0,0)
