/*
 * On a tap of the open-videos floating button, requests a folder picker from the home fragment,
 * then clears fabVisible and closes the floating buttons.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.home.home_utils.closeFab
import com.selrato.calculator.utils.constants.RequestCodeConstants

internal class OpenVideosFabClickListener(
    private val folderClick: (folderDestinationId: Int, detailTitleItem: FolderM) -> Unit,
    private val createFolderClick: (isMainWindow: Boolean) -> Unit,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.apply {
            // The videos request code is the only difference from the files and images listeners;
            // the folder and create-folder callbacks pass through untouched.
            createDialogToPickFolderWithRequestType(
                RequestCodeConstants.OPEN_VIDEOS_REQUEST_CODE,
                folderClick,
                createFolderClick
            )
            homeViewModel.fabVisible = false
            closeFab(this)
        }
    }
}
