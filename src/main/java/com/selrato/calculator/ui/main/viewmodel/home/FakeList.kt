/*
 * Builds throwaway FolderM lists for testing or previewing the home folder list without a
 * database. Each folder gets its index for both leading ids, "Folder i" as name and fixed
 * placeholder values.
 */
package com.selrato.calculator.ui.main.viewmodel.home

import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.utils.constants.FileTypeConstants
import kotlin.random.Random

object FakeList {
    fun generateFolders(count: Int): List<FolderM> {
        val f = arrayListOf<FolderM>()
        for (i in 0 until count) {
            // Every fifth index (0, 5, 10…) is hidden. Time grows by 1000 per index. The last
            // value may be negative, within -49999..49999.
            f.add(
                FolderM(
                    i,
                    i,
                    "Folder $i",
                    1,
                    1000L * i,
                    "12345",
                    if ((i % 5) == 0) FileTypeConstants.HIDDEN_TYPE else FileTypeConstants.NOT_HIDDEN_TYPE,
                    arrayListOf(1, 2, 3),
                    arrayListOf(4, 5, 6),
                    "adfasasdf",
                    "232232",
                    Random.nextInt() % 50_000
                )
            )
        }
        return f
    }
}
