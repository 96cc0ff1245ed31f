/*
 * Handles a tap on the music fab. It opens the folder-picking dialog for the music request code
 * with the supplied folder-click and create-folder actions, then marks the fab as not visible in
 * the view model and closes the fab menu.
 */
package com.selrato.calculator.ui.main.home

import android.view.View
import com.selrato.calculator.ui.main.home.home_utils.closeFab
import com.selrato.calculator.utils.constants.RequestCodeConstants

class SetUpFabsMusicClickListener(
    private val folderClick: PickFolderDialog.(requestCodeModel: RequestCodeModel) -> Unit,
    private val createFolderClick: PickFolderDialog.() -> Unit,
    private val hostFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        hostFragment.createDialogToPickFolderWithRequestType(
            RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE,
            folderClick,
            createFolderClick
        )
        hostFragment.homeViewModel.setFabVisible(false)
        closeFab(hostFragment)
    }
}
