/*
 * Holds integer sort-type codes from 0 to 6, a numeric size limit and three folder name strings,
 * all read-only values.
 */
package com.selrato.calculator.utils.constants

object FolderConstants {
    val FOLDER_SORT_N_A = 0
    val FOLDER_SORT_N_D = 1
    val FOLDER_SORT_T_A = 2
    val FOLDER_SORT_T_D = 3
    val FOLDER_SORT_S_A = 4
    val FOLDER_SORT_S_D = 5
    val FOLDER_SORT_CUSTOM = 6

    val MAX_FOLDER_SIZE = 50000

    val CALCULATOR_LOCATION = ".CALCULATOR_DO_NOT_DELETE"
    val CALCULATOR_FILES_LOCATION = "sampleuser_files"
    val CALCULATOR_DBS_LOCATION = "sampleuser_dbs"
}
