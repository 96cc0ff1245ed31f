/*
 * Turns image viewer state events into cold flows that write to the Room database and then emit
 * one DataState. That DataState pairs the event with a view state and a message for the user.
 * Nothing runs until the flow is collected. Each method works on the file entity carried by the
 * event. Setting a cover changes the parent folder's thumbnail path, not the file itself.
 */
package com.selrato.calculator.data.repository

import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.data.room.FilesDao
import com.selrato.calculator.utils.LanguagesObject.CURRENT_LANGUAGE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_IMAGE
import com.selrato.calculator.utils.constants.FileTypeConstants.TYPE_VIDEO
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.ImageViewerStateEvent
import com.selrato.calculator.utils.state.ImageViewerViewState
import com.selrato.calculator.utils.state.Message

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImageViewerRepositoryImpl @Inject constructor(val appDatabase: AppDatabase) : ImageViewerRepository {

    /**
     * Fetched from the database on first use; setAsCover goes through foldersDao on appDatabase
     * directly instead.
     */
    val filesDao: FilesDao by lazy { appDatabase.filesDao }

    override fun setAsCover(stateEvent: ImageViewerStateEvent.SetAsCoverStateEvent): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>> =
        flow {
            val fileM = stateEvent.fileM

            // Any other type gets a non-error message shown to the user with an empty view state,
            // and no folder is changed.
            if (fileM.mimeTypeInt != TYPE_IMAGE && fileM.mimeTypeInt != TYPE_VIDEO) {
                emit(
                    DataState(
                        stateEvent,
                        ImageViewerViewState(),
                        Message(
                            isError = false,
                            msgStr = CURRENT_LANGUAGE.sorry_only_images_and_videos_can_be_set_as_cover_small,
                            shouldShow = true
                        )
                    )
                )
                // Ends the flow here so the folder update below never runs for unsupported types.
                return@flow
            }

            appDatabase.foldersDao.apply {
                // The !! throws if no folder matches parentFolderId, so collection of the flow
                // fails and nothing is emitted.
                getFolderByPrimaryKey(fileM.parentFolderId)!!.copy(
                    thumbnailPath = fileM.locationInCalculator
                ).let { updateFolderM(it) }
            }

            emit(
                DataState(
                    stateEvent,
                    ImageViewerViewState(setAsCoverView = ImageViewerViewState.SetAsCoverView(fileM)),
                    Message(
                        isError = false,
                        msgStr = "${fileM.name} ${CURRENT_LANGUAGE.set_as_folder_cover}",
                        shouldShow = true
                    )
                )
            )
        }

    override fun renameFile(stateEvent: ImageViewerStateEvent.RenameImageStateEvent): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>> =
        flow {
            // apply changes the event's own entity, so it keeps the new name even when the
            // database update below matches no row.
            val fileM = stateEvent.fileM.apply {
                name = stateEvent.newName
            }

            val result = filesDao.updateFileM(fileM)

            emit(
                if (result > 0) {
                    DataState(
                        stateEvent,
                        ImageViewerViewState(renameFileView = ImageViewerViewState.RenameFileView(fileM)),
                        Message(
                            isError = false,
                            msgStr = CURRENT_LANGUAGE.renamed_successfully,
                            shouldShow = true
                        )
                    )
                } else {
                    DataState(
                        stateEvent,
                        ImageViewerViewState(),
                        Message(
                            isError = true,
                            msgStr = CURRENT_LANGUAGE.couldnt_rename_please_try_again,
                            shouldShow = true
                        )
                    )
                }
            )
        }

    override fun setAsFavorite(stateEvent: ImageViewerStateEvent.SetAsFavoriteStateEvent): Flow<DataState<ImageViewerViewState, ImageViewerStateEvent>> =
        flow {
            // Flips the flag in place, so true becomes false and false becomes true. The update's
            // row count is not checked, and the message is never shown (shouldShow is false) and
            // reads the same either way.
            stateEvent.fileM.apply { isLiked = !isLiked }.let { fileM ->
                filesDao.updateFileM(fileM)

                emit(
                    DataState(
                        stateEvent,
                        ImageViewerViewState(setAsFavoriteView = ImageViewerViewState.SetAsFavoriteView(fileM)),
                        Message(
                            isError = false,
                            msgStr = CURRENT_LANGUAGE.image_set_as_favorite,
                            shouldShow = false
                        )
                    )
                )
            }
        }

}
