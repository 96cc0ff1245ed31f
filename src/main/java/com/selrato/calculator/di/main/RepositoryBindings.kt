/*
 * Tells Dagger which implementation to supply for each of seven repository interfaces, from
 * folders and trash to the image viewer and video player. No code runs here: Dagger reads only the
 * signatures and generates the wiring. Each Impl must therefore be constructible by Dagger and
 * must implement the interface it is returned as.
 */
package com.selrato.calculator.di.main

import com.selrato.calculator.data.repository.FilesRepository
import com.selrato.calculator.data.repository.FilesRepositoryImpl
import com.selrato.calculator.data.repository.FolderRepository
import com.selrato.calculator.data.repository.FolderRepositoryImpl
import com.selrato.calculator.data.repository.ImageViewerRepository
import com.selrato.calculator.data.repository.ImageViewerRepositoryImpl
import com.selrato.calculator.data.repository.ProcessesRepository
import com.selrato.calculator.data.repository.ProcessesRepositoryImpl
import com.selrato.calculator.data.repository.SecretFolderRepository
import com.selrato.calculator.data.repository.SecretFolderRepositoryImpl
import com.selrato.calculator.data.repository.TrashRepository
import com.selrato.calculator.data.repository.TrashRepositoryImpl
import com.selrato.calculator.data.repository.VideoPlayerRepository
import com.selrato.calculator.data.repository.VideoPlayerRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * If the same interface is bound twice across installed modules, the build fails at compile time
 * with a duplicate binding error.
 */
@Module
abstract class RepositoryBindings {

    @Binds
    abstract fun bindFolderRepository(
        folderRepository: FolderRepositoryImpl
    ): FolderRepository

    @Binds
    abstract fun bindSecretFolderRepository(
        secretFolderRepository: SecretFolderRepositoryImpl
    ): SecretFolderRepository

    @Binds
    abstract fun bindTrashRepository(
        trashRepository: TrashRepositoryImpl
    ): TrashRepository

    @Binds
    abstract fun bindFilesRepository(
        filesRepository: FilesRepositoryImpl
    ): FilesRepository

    @Binds
    abstract fun bindImageViewerRepository(
        imageViewerRepository: ImageViewerRepositoryImpl
    ): ImageViewerRepository

    @Binds
    abstract fun bindProcessesRepository(
        processesRepository: ProcessesRepositoryImpl
    ): ProcessesRepository

    /**
     * Each method's parameter type must be a subtype of its return type, or Dagger fails to
     * compile the graph.
     */
    @Binds
    abstract fun bindVideoPlayerRepository(
        videoPlayerRepository: VideoPlayerRepositoryImpl
    ): VideoPlayerRepository

}
