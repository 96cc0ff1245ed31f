/*
 * Reacts to a tap on the open-files floating button by asking the home fragment to show a folder
 * picker. It then hides and collapses the floating buttons.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.home_utils.closeFab
import com.selrato.calculator.utils.constants.RequestCodeConstants

internal class OpenFilesFabClickListener(
    private val folderClick: (folderDestinationId: Int, detailTitleItem: FolderM) -> Unit,
    private val createFolderClick: (isMainWindow: Boolean) -> Unit,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.apply {
            // Only the request code differs from the image and video listeners; both callbacks are
            // passed through unchanged.
            createDialogToPickFolderWithRequestType(
                RequestCodeConstants.OPEN_FILES_REQUEST_CODE,
                folderClick,
                createFolderClick
            )
            homeViewModel.fabVisible = false
            closeFab(this)
        }
    }
}
