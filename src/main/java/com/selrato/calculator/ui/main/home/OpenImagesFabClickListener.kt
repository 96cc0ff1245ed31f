/*
 * Handles a tap on the open-images floating button: it asks the home fragment for a folder-picking
 * dialog, then marks the buttons hidden and collapses them.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.home_utils.closeFab
import com.selrato.calculator.utils.constants.RequestCodeConstants

internal class OpenImagesFabClickListener(
    private val folderClick: (folderDestinationId: Int, detailTitleItem: FolderM) -> Unit,
    private val createFolderClick: (isMainWindow: Boolean) -> Unit,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.apply {
            // The images request code is what tells this picker apart from the files and videos
            // pickers; both callbacks are forwarded as they are.
            createDialogToPickFolderWithRequestType(
                RequestCodeConstants.OPEN_IMAGES_REQUEST_CODE,
                folderClick,
                createFolderClick
            )
            homeViewModel.fabVisible = false
            closeFab(this)
        }
    }

}
