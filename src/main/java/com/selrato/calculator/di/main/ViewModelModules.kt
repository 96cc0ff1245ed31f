/*
 * Adds eleven ViewModels to a Dagger multibound map from ViewModel class to ViewModel, so one
 * consumer of the map can build any of them by the class it is asked for. Each entry's key comes
 * from its @ViewModelKey. A ViewModel with no method here has no entry in the map. Two methods
 * with the same key fail compilation as a duplicate map key.
 */
package com.selrato.calculator.di.main

import androidx.lifecycle.ViewModel
import com.selrato.calculator.di.ViewModelKey
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetViewModel
import com.selrato.calculator.ui.main.viewmodel.bottom_nav_drawer.BottomNavDrawerViewModel
import com.selrato.calculator.ui.main.viewmodel.custom_langugage.CustomLanguageViewModel
import com.selrato.calculator.ui.main.viewmodel.files.FilesListViewModel
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel
import com.selrato.calculator.ui.main.viewmodel.image_viewer.ImageViewerViewModel
import com.selrato.calculator.ui.main.viewmodel.processes.ProcessesViewModel
import com.selrato.calculator.ui.main.viewmodel.secret_folder.SecretFolderViewModel
import com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel
import com.selrato.calculator.ui.main.viewmodel.trash.TrashViewModel
import com.selrato.calculator.ui.main.viewmodel.video_player.VideoPlayerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModules {

    /**
     * The key and the parameter type must stay in step.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(
        homeViewModel: HomeViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalculatorSheetViewModel::class)
    abstract fun bindCalculatorSheetViewModel(
        calculatorSheetViewModel: CalculatorSheetViewModel
    ): ViewModel

    /**
     * The method name differs from the bound type, which does not matter: Dagger goes only by the
     * annotations and the parameter and return types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BottomNavDrawerViewModel::class)
    abstract fun bindNavFragmentViewModel(
        navViewModel: BottomNavDrawerViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecretFolderViewModel::class)
    abstract fun bindSecretFoldersViewModel(
        secretFolderViewModel: SecretFolderViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(
        settingsViewModel: SettingsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomLanguageViewModel::class)
    abstract fun bindCustomViewModel(
        customLanguageViewModel: CustomLanguageViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrashViewModel::class)
    abstract fun bindTrashViewModel(
        trashViewmodel: TrashViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilesListViewModel::class)
    abstract fun bindFilesListViewModel(
        filesListViewModel: FilesListViewModel
    ): ViewModel

    /**
     * If the map is requested with Provider values, each ViewModel is created only when its key is
     * looked up, rather than all eleven at once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImageViewerViewModel::class)
    abstract fun bindImageViewertViewModel(
        imageViewerViewModel: ImageViewerViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProcessesViewModel::class)
    abstract fun bindProcessesViewModel(
        processesViewModel: ProcessesViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayerViewModel::class)
    abstract fun bindVideoPlayerViewModel(
        videoPlayerViewModel: VideoPlayerViewModel
    ): ViewModel

}
