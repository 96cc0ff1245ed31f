/*
 * Hosts the app's navigation, the calculator bottom sheet and a shared progress dialog for
 * background jobs that hide and unhide files, and turns picker results into those jobs. onCreate
 * applies the saved theme and language, runs the first-launch setup, and then calls
 * subscribeObservers. That method starts both jobs and attaches two WorkInfo observers, which turn
 * job progress into dialog events on ProcessesViewModel. A controller observer reacts to each
 * event by building, showing, resetting or hiding prDialog. setProgressDataToDialog publishes
 * per-file ProgressDialogData, which the observer registered in createProgressDialog binds into
 * one of five progress slots. onActivityResult turns picked documents or a picked directory into
 * encrypt or decrypt processes saved through the same view model.
 */
package com.selrato.calculator.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.work.WorkInfo

import com.google.gson.Gson
import com.selrato.calculator.R
import com.selrato.calculator.databinding.ActivityMainBinding
import com.selrato.calculator.databinding.DialogProgressBinding
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.DECRYPT_TITLE
import com.selrato.calculator.ui.ENCRYPT_TITLE
import com.selrato.calculator.ui.ProgressDialogData
import com.selrato.calculator.ui.ProgressDialogPrData
import com.selrato.calculator.ui.createDialogForProgress
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetFragment
import com.selrato.calculator.ui.main.viewmodel.files.FilesListViewModel
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel
import com.selrato.calculator.ui.main.viewmodel.processes.DecryptEvent
import com.selrato.calculator.ui.main.viewmodel.processes.DecryptWorkFinishEvent
import com.selrato.calculator.ui.main.viewmodel.processes.DecryptWorkStartedEvent
import com.selrato.calculator.ui.main.viewmodel.processes.EncryptEvent
import com.selrato.calculator.ui.main.viewmodel.processes.EncryptWorkFinishEvent
import com.selrato.calculator.ui.main.viewmodel.processes.EncryptWorkStartedEvent
import com.selrato.calculator.ui.main.viewmodel.processes.HideDialogEvent
import com.selrato.calculator.ui.main.viewmodel.processes.ProcessesViewModel
import com.selrato.calculator.ui.main.viewmodel.processes.isDecryptWork
import com.selrato.calculator.ui.main.viewmodel.processes.isEncryptWork
import com.selrato.calculator.ui.resetPrDialogData
import com.selrato.calculator.utils.ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS
import com.selrato.calculator.utils.BottomSheetListenerForFragments
import com.selrato.calculator.utils.CalculatorSheetListener
import com.selrato.calculator.utils.CheckNight
import com.selrato.calculator.utils.EncryptFileUtils
import com.selrato.calculator.utils.FileTypeUtils
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.WorkData
import com.selrato.calculator.utils.showToast
import com.selrato.calculator.utils.createFirstTimeLanguageDialog
import com.selrato.calculator.utils.createFirstTimePasswordDialog
import com.selrato.calculator.utils.convertToWorkData
import com.selrato.calculator.utils.info.InfoItem
import com.selrato.calculator.utils.info.createInfoDialog
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.RequestCodeConstants
import com.selrato.calculator.utils.state.FoldersStateEvent
import com.selrato.calculator.workers.StorageToCalEncryptWorker

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides being an activity, it receives navigation changes and answers the fragment-facing calls
 * of ActivityViewConnections, ModeStyleChangeListener and CalculatorSheetListener, mostly by
 * forwarding them to a view model or to the calculator sheet fragment.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    NavController.OnDestinationChangedListener,
    ActivityViewConnections,
    ModeStyleChangeListener,
    CalculatorSheetListener {
    /**
     * Assigned in onCreate by DataBindingUtil, so reading it before onCreate throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Holds one of the companion constants and is updated only by onDestinationChanged.
     * Destinations it does not list leave the previous value.
     */
    var currentFragment: Int = HOME_FRAGMENT
    var bottomSheetListenerForFragments: BottomSheetListenerForFragments? = null

    /**
     * Becomes true after a first back press while the sheet is expanded. A second press inside the
     * 3000 ms window finishes the activity.
     */
    private var isBackPressed: Boolean = false
    /**
     * Stays null until createProgressDialog builds a dialog, and is set back to null when the
     * dialog is dismissed. Hiding keeps the instance so it can be shown again.
     */
    private var prDialog: Dialog? = null //- pr - progress
    /**
     * Set together with prDialog from the same pair, and written to by the progress-data observer.
     */
    private var prDialogBinding: DialogProgressBinding? = null

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * All three view models come from the injected factory. The lazy delegates are first read
     * after super.onCreate, when injection has already happened.
     */
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }
    private val processesViewModel: ProcessesViewModel by viewModels { viewModelFactory }
    private val filesListViewModel: FilesListViewModel by viewModels { viewModelFactory }
    /**
     * Looked up by tag on first use. The cast throws if no fragment with that tag is attached by
     * then.
     */
    private val bottomSheetFragment: CalculatorSheetFragment by lazy {
        supportFragmentManager.findFragmentByTag("fragment_files_tag") as CalculatorSheetFragment
    }

    @Inject
    lateinit var settingsSharedPrefs: SettingsSharedPrefs

    /**
     * A single instance, created on first use, that both work observers pass to convertToWorkData.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Only the first WorkInfo in the list decides completion, while every running entry is checked
     * for a start marker and for progress.
     */
    private val encryptWorkObserver = Observer<List<WorkInfo>> {
        if (it.isNotEmpty()) {
            val workInfo = it[0]
            // Finishing alone is not enough. The output must also carry WORK_ENDED_KEY as true,
            // and a missing key reads as false, so no success toast or folder reload happens in
            // that case.
            if (workInfo.state.isFinished &&
                workInfo.outputData.getBoolean(StorageToCalEncryptWorker.WORK_ENDED_KEY, false)
            ) {
                // The dialog is moved to the finish state only while it is in an encrypt state, so
                // a decrypt dialog on screen is left alone.
                if (processesViewModel.getProcessDialogEvent().isEncryptWork()) {
                    processesViewModel.setProcessDialogState(EncryptWorkFinishEvent())
                }
                // Home reloads its folders, since some per-file progress never reaches it.
                homeViewModel.setStateEvent(FoldersStateEvent.GetSortedFoldersEvent())
                showToast(LanguagesObject.CURRENT_LANGUAGE.hiding_files_completed_successfully
                )
            }
            it.forEach { workInfo ->
                if (WorkInfo.State.RUNNING == workInfo.state) {
                    // A missing start key reads as -1, so only a job that has published
                    // WORK_STARTED triggers the started event and toast.
                    if (workInfo.progress.getInt(
                            StorageToCalEncryptWorker.WORK_STARTED_KEY,
                            -1
                        ) == StorageToCalEncryptWorker.WORK_STARTED
                    ) {
                        // Unlike the decrypt observer, this posts the started event whatever state
                        // the dialog is in.
                        processesViewModel.setProcessDialogState(EncryptWorkStartedEvent())
                        showToast(LanguagesObject.CURRENT_LANGUAGE.files_are_being_hidden
                        )
                    }

                    // Progress arrives as a string that convertToWorkData parses with the shared
                    // Gson. A null string skips the update.
                    workInfo.progress
                        .getString(StorageToCalEncryptWorker.WORK_PROGRESS)
                        ?.let { stringDataOfWork ->
                            convertToWorkData(stringDataOfWork, gson).let { workData ->
                                if (processesViewModel.getProcessDialogEvent().isEncryptWork()) {
                                    processesViewModel.setProcessDialogState(EncryptEvent(workData))
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Mirrors encryptWorkObserver for the unhide job and reads the same StorageToCalEncryptWorker
     * keys. On completion it does not reload the home folders.
     */
    private val decryptWorkObserver = Observer<List<WorkInfo>> {
        if (it.isNotEmpty()) {
            val workInfo = it[0]
            if (workInfo.state.isFinished &&
                workInfo.outputData.getBoolean(StorageToCalEncryptWorker.WORK_ENDED_KEY, false)
            ) {
                if (processesViewModel.getProcessDialogEvent().isDecryptWork()) {
                    processesViewModel.setProcessDialogState(DecryptWorkFinishEvent())
                }
                showToast(LanguagesObject.CURRENT_LANGUAGE.unhiding_files_completed_successfully
                )
            }
            it.forEach { workInfo ->
                if (WorkInfo.State.RUNNING == workInfo.state) {
                    if (workInfo.progress.getInt(
                            StorageToCalEncryptWorker.WORK_STARTED_KEY,
                            -1
                        ) == StorageToCalEncryptWorker.WORK_STARTED
                    ) {
                        // Switches to the decrypt view only from the hidden state, so an
                        // encryption dialog already open keeps its content.
                        if (processesViewModel.getProcessDialogEvent() is HideDialogEvent) {
                            processesViewModel.setProcessDialogState(DecryptWorkStartedEvent())
                        }
                        showToast(LanguagesObject.CURRENT_LANGUAGE.some_files_are_being_unhidden
                        )
                    }

                    workInfo.progress
                        .getString(StorageToCalEncryptWorker.WORK_PROGRESS)
                        ?.let { stringDataOfWork ->
                            convertToWorkData(stringDataOfWork, gson).let { workData ->
                                if (processesViewModel.getProcessDialogEvent().isDecryptWork()) {
                                    processesViewModel.setProcessDialogState(DecryptEvent(workData))
                                }
                            }
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView to take effect. That is
        // also why onStyleChange recreates the activity.
        setTheme(SharedPrefs.getCurrentThemeId(this))
        val currentLanguage = SharedPrefs.getCurrentLanguage(this)
        // Index 3 selects the custom language stored in SharedPrefs, and any other index is looked
        // up in LanguagesObject.languages. This runs before any view reads strings from
        // CURRENT_LANGUAGE.
        LanguagesObject.CURRENT_LANGUAGE =
            if (currentLanguage == 3) SharedPrefs.getCustomLanguage(this)
            else LanguagesObject.languages[currentLanguage]

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The first-launch flow chains a language dialog into a password dialog. Nothing is saved
        // until the password callback runs, so leaving early keeps the first-time flag true and
        // the flow repeats on the next launch.
        if (settingsSharedPrefs.getIsLanguageFirstTime()) {
            createFirstTimeLanguageDialog {
                createFirstTimePasswordDialog { question, answer, password ->
                    settingsSharedPrefs.setLanguageOpt(it)
                    settingsSharedPrefs.setSecurityQuestion(question)
                    settingsSharedPrefs.setSecurityAnswer(answer)
                    sharedPrefs.password = password
                    settingsSharedPrefs.setIsLanguageFirstTime(false)
                    // Ends setup with an info dialog that reminds the user to enter the saved
                    // password into the calculator. It is built from fixed texts and the chosen
                    // language option.
                    createInfoDialog(
                        InfoItem(
                            "Password",
                            "Parol",
                            "Пароль",
                            "Please, insert saved password to calculator!",
                            "Iltimos, saqlangan parolni kalkulyatorga kiriting",
                            "Пожалуйста, введите сохраненный пароль в калькулятор!",
                            it,
                            LanguagesObject.CURRENT_LANGUAGE.OK_capital
                        )
                    )
                }
            }
        }

        processesViewModel.createLocationFilesIfNotCreated(this)
        // Needs the nav host view, so it must run after setContentView.
        addDestinationChangeListener()
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        subscribeObservers()
    }

    /**
     * The double-press-to-exit rule applies only while the bottom sheet is expanded. Otherwise the
     * default back handling runs.
     */
    override fun onBackPressed() {
        if (isBottomSheetExpanded()) {
            if (isBackPressed) {
                finish()
            } else {
                isBackPressed = true
                showToast(LanguagesObject.CURRENT_LANGUAGE.press_again_to_exit)
                GlobalScope.launch {
                    // After 3000 ms the flag is cleared, so a later press starts a new window.
                    delay(3000)
                    isBackPressed = false
                }
            }
        } else super.onBackPressed()
    }

    private fun addDestinationChangeListener() {
        val navController =
            findNavController(R.id.main_nav_host_fragment)

        navController.addOnDestinationChangedListener(this)
    }

    /**
     * The order matters here. The dialog state is reset to hidden before the jobs start, so the
     * first started event comes from a known state. The notifier is observed before it is
     * notified, so the first notification is not missed.
     */
    private fun subscribeObservers() {
        processesViewModel.setProcessDialogState(HideDialogEvent())
        processesViewModel.startEncryptionWork()
        processesViewModel.startDecryptWork()
        // The notifier attaches the two work observers or removes them.
        processesViewModel.getNotifierToStartObservingWork().observe(this, {
            if (it.shouldObserve)
                startObservingWorks()
            else
                stopObservingWorks()
        })
        // Notifying right after subscribing attaches the work observers at startup.
        processesViewModel.notifyToStartObservingWork(shouldNotify = true, shouldCreateDialog = false)
        // This acts as a state machine: each event decides whether prDialog is built, shown, reset
        // or hidden. Finish events end by posting HideDialogEvent, which passes back through this
        // observer.
        processesViewModel.getProcessDialogController().observe(this, {
            when (it) {
                is EncryptWorkStartedEvent -> {
                    // When prDialog is null, this safe call does nothing, and the dialog is built
                    // fresh below.
                    prDialog?.resetPrDialogData(prDialogBinding, ENCRYPT_TITLE)
                    // Builds a new dialog only when none exists. A hidden one is shown again.
                    if (prDialog == null)
                        createProgressDialog()
                    else if (prDialog?.isShowing != true)
                        prDialog?.show()
                }
                is DecryptWorkStartedEvent -> {
                    // There are three cases for decryption. A visible dialog only gets the decrypt
                    // title, a hidden one is reset and shown, and a missing one is built.
                    if (prDialog?.isShowing == true)
                        prDialog?.resetPrDialogData(prDialogBinding, DECRYPT_TITLE)
                    else if (prDialog != null) {
                        prDialog?.resetPrDialogData(prDialogBinding, DECRYPT_TITLE)
                        prDialog?.show()
                    } else createProgressDialog()
                }
                is EncryptEvent -> {
                    // With no dialog yet, this progress update is turned into a started event that
                    // builds the dialog, and the update itself is not applied. The next update
                    // fills it in.
                    if (prDialog == null) {
                        processesViewModel.setProcessDialogState(EncryptWorkStartedEvent())
                        return@observe
                    }
                    if (prDialog?.isShowing != true) prDialog?.show()
                    setProgressDataToDialog(it.workData, ENCRYPT_TITLE, true)
                }
                is DecryptEvent -> {
                    if (prDialog == null)
                        processesViewModel.setProcessDialogState(DecryptWorkStartedEvent())
                    if (prDialog?.isShowing != true)
                        prDialog?.show()
                    setProgressDataToDialog(it.workData, DECRYPT_TITLE, false)
                }
                is HideDialogEvent -> {
                    // hide rather than dismiss keeps prDialog and its binding observer alive for
                    // reuse.
                    prDialog?.resetPrDialogData(prDialogBinding, ENCRYPT_TITLE)
                    prDialog?.hide()
                }
                is EncryptWorkFinishEvent -> {
                    prDialog?.resetPrDialogData(prDialogBinding, DECRYPT_TITLE)
                    // Posting HideDialogEvent delegates the hiding to that branch.
                    processesViewModel.setProcessDialogState(HideDialogEvent())
                }
                is DecryptWorkFinishEvent -> {
                    prDialog?.resetPrDialogData(prDialogBinding, ENCRYPT_TITLE)
                    processesViewModel.setProcessDialogState(HideDialogEvent())
                }
            }
        })
    }

    /**
     * Observing again with the same owner and observer instance is ignored by LiveData, so
     * repeated true notifications do not deliver updates twice.
     */
    private fun startObservingWorks() {
        processesViewModel.workInfoLiveDataForEncryptWork.observe(this, encryptWorkObserver)
        processesViewModel.workInfoLiveDataForDecryptWork.observe(this, decryptWorkObserver)
    }

    /**
     * Removal works by identity, which is why both observers are stored fields rather than lambdas
     * created on each call.
     */
    private fun stopObservingWorks() {
        processesViewModel.workInfoLiveDataForEncryptWork.removeObserver(encryptWorkObserver)
        processesViewModel.workInfoLiveDataForDecryptWork.removeObserver(decryptWorkObserver)
    }

    /**
     * Turns one WorkData update into ProgressDialogData, and on a successful file also patches the
     * matching home folder in place.
     */
    private fun setProgressDataToDialog(
        workData: WorkData,
        title: String,
        isEncryptWork: Boolean,
    ) {
        // Updates whose progressId is below 1 are dropped before anything is published.
        if (workData.progressId < 1) return
        // The result code picks the payload. Failure and success send only the item count and an
        // id-only slot entry, while any other code sends live per-file progress.
        val progressData: ProgressDialogData = when (workData.resultCode) {
            // clears the progress item
            EncryptFileUtils.FAILURE_RESULT -> {
                ProgressDialogData(
                    progressItemCountTv = "${workData.filesCount}/${workData.filesTotalCount}",
                    progressData = ProgressDialogPrData(workData.progressId),
                    title = title
                )

            }

            // a file is done: refresh its folder
            EncryptFileUtils.SUCCESS_RESULT -> {
                // A folder the home list does not hold (hidden, Trash, Favorites) has nothing to
                // update there. The thumbnail is updated only for encryption.
                homeViewModel.foldersSparseArray[workData.folderPrimaryKey]?.let { folder ->
                    folder.size = workData.folderNewSize
                    if (workData.thumbnailPath.isNotEmpty() && isEncryptWork)
                        folder.thumbnailPath = workData.thumbnailPath
                }
                // Home is notified even when the folder was not in the sparse array.
                homeViewModel.notifyFolderUpdated()
                ProgressDialogData(
                    progressItemCountTv = "${workData.filesCount}/${workData.filesTotalCount}",
                    progressData = ProgressDialogPrData(
                        workData.progressId
                    ), title = title
                )

            }

            else -> {
                // As an example, progressId 3, percentage 40 and fileLength 2500 give the label
                // "#3. name", the text "40/100%", and a size text of the formatted 40*2500/100 =
                // 1000 over the formatted 2500. Multiplying before dividing avoids losing the part
                // under integer division.
                ProgressDialogData(
                    progressItemCountTv = "${workData.filesCount}/${workData.filesTotalCount}",
                    progressData = ProgressDialogPrData(
                        workData.progressId,
                        "#${workData.progressId}. ${workData.name}",
                        workData.percentage,
                        "${workData.percentage}/100%",
                        FileTypeUtils.getFileSizeFormatFromLength((workData.percentage * workData.fileLength) / 100) + "/" + FileTypeUtils.getFileSizeFormatFromLength(
                            workData.fileLength
                        )
                    ), title = title
                )

            }
        }

        // The data is rendered only by the observer registered in createProgressDialog, so nothing
        // shows while no dialog exists.
        processesViewModel.setProgressDialogData(progressData)
    }

    /**
     * Builds the dialog and binds its data observer. While the sheet is expanded it returns early,
     * leaving prDialog null so that a later event tries again.
     */
    private fun createProgressDialog() {
        if (isBottomSheetExpanded()) return
        // The calculator button switches the dialog to the encrypt view and the phone button to
        // the decrypt view, both through state events rather than direct view changes.
        val pair = createDialogForProgress(
            dissmissListener = {
                // A dismissed dialog has lost its observer, so the next event builds a new one.
                prDialog = null
                processesViewModel.getEncDecProgressDialogData().removeObservers(this)
                processesViewModel.setProcessDialogState(HideDialogEvent())
            },
            calculatorBtnClick = {
                processesViewModel.setProcessDialogState(EncryptWorkStartedEvent())
            },
            phoneBtnClick = {
                processesViewModel.setProcessDialogState(DecryptWorkStartedEvent())
            })

        prDialogBinding = pair.second

        prDialog = pair.first

        // Null fields leave the previously bound values in place. progressId picks one of the five
        // slot variables, and any other id is ignored.
        processesViewModel.getEncDecProgressDialogData().observe(this, { progressDialogEvent ->
            prDialogBinding?.let { binding ->
                if (progressDialogEvent.progressGeneric != null)
                    binding.dataGeneric = progressDialogEvent.progressGeneric
                binding.prTvTitle.text = progressDialogEvent.title
                if (progressDialogEvent.progressItemCountTv != null)
                    binding.itemCountTitle = progressDialogEvent.progressItemCountTv
                progressDialogEvent.progressData?.let { progressData ->
                    when (progressData.progressId) {
                        StorageToCalEncryptWorker.WORK_1 ->
                            binding.p1Data = progressData
                        StorageToCalEncryptWorker.WORK_2 ->
                            binding.p2Data = progressData
                        StorageToCalEncryptWorker.WORK_3 ->
                            binding.p3Data = progressData
                        StorageToCalEncryptWorker.WORK_4 ->
                            binding.p4Data = progressData
                        StorageToCalEncryptWorker.WORK_5 ->
                            binding.p5Data = progressData
                    }
                }
            }
        })
    }

    /**
     * Reopens the dialog in its encrypt view through the same state path as a started job.
     */
    override fun homeProgressClick() {
        processesViewModel.setProcessDialogState(EncryptWorkStartedEvent())
    }

    /**
     * Home, video player and image viewer hide the sheet. Settings, secret folders, files and
     * tutorial collapse it after 200 ms. The custom language screen only records the constant.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (destination.id) {
            R.id.homeFragment -> {
                currentFragment = HOME_FRAGMENT
                hideBottomSheet()
            }
            R.id.videoPlayerFragment -> {
                currentFragment = VIDEO_PLAYER_FRAGMENT
                hideBottomSheet()
            }
            R.id.imageViewerFragment2 -> {
                currentFragment = IMAGE_VIEWER_FRAGMENT
                hideBottomSheet()
            }
            R.id.settingsFragment -> {
                currentFragment = SETTINGS_FRAGMENT
                // Runs in lifecycleScope, so the delayed collapse is cancelled if the activity is
                // destroyed within the 200 ms, and it runs on the main thread.
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        collapseBottomSheet()
                    }
                }
            }
            R.id.secretFoldersFragment -> {
                currentFragment = SECRET_FOLDER_FRAGMENT
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        collapseBottomSheet()
                    }
                }
            }
            R.id.filesFragment2 -> {
                currentFragment = FILES_FRAGMENT
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        collapseBottomSheet()
                    }
                }
            }
            R.id.customLanguageFragment -> currentFragment = CUSTOM_LANGUAGE_FRAGMENT
            R.id.tutorialFragment -> {
                currentFragment = TUTORIAL_FRAGMENT
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        collapseBottomSheet()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // ask every open dialog and popup to close
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_CLOSE_ALL_DIALOGS_AND_POPUPS))
    }

    /**
     * Stores the folder in processesViewModel.currentParent, where the view model's later
     * processing reads it.
     */
    override fun setDialogFolder(folderM: FolderM) {
        processesViewModel.currentParent = folderM
    }

    // for DecryptProcess
    override fun moveFilesOutOfCalculator(files: List<FileM>, destinationDirectoryUri: String) {
        processesViewModel.saveDecryptProcessesToDb(files, destinationDirectoryUri)
    }

    /**
     * Unlike the picker codes, which go through the clip-data list below, the directory request
     * returns early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored, including the directory picker, so decryptableFiles stays
        // as last stored.
        if (resultCode != Activity.RESULT_OK) return

        val singleDataUri = data?.data
        val clipDataUris = data?.clipData

        // The files to decrypt come from decryptableFiles, which openDirectoryToDecryptAFile
        // stores before launching the picker. They leave the files list only now, once a
        // directory is picked; the persisted grant keeps the tree writable after a restart.
        if (requestCode == RequestCodeConstants.OPEN_DIRECTORY_REQUEST_CODE) {
            data?.data?.let { uri ->
                contentResolver.takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                processesViewModel.saveDecryptProcessesToDb(
                    processesViewModel.decryptableFiles,
                    uri.toString()
                )
                filesListViewModel.removeMovedOutFiles(processesViewModel.decryptableFiles)
            }
            return
        }

        // A multi-select ClipData takes precedence over the single data URI. If both are absent,
        // the list passed on is null.
        val uriListForEncryptionOrMoving = clipDataUris.getUrisFromClipData() ?: run {
            singleDataUri.getUrisFromSingleData()
        }

        // The request code fixes the file type recorded for every picked URI. Other codes drop the
        // list.
        if (requestCode == RequestCodeConstants.OPEN_IMAGES_REQUEST_CODE) {
            processesViewModel.saveEncryptProcessesToDb(uriListForEncryptionOrMoving, FileTypeConstants.TYPE_IMAGE)
        } else if (requestCode == RequestCodeConstants.OPEN_VIDEOS_REQUEST_CODE) {
            processesViewModel.saveEncryptProcessesToDb(uriListForEncryptionOrMoving, FileTypeConstants.TYPE_VIDEO)
        } else if (requestCode == RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE) {
            processesViewModel.saveEncryptProcessesToDb(uriListForEncryptionOrMoving, FileTypeConstants.TYPE_MUSIC)
        } else if (requestCode == RequestCodeConstants.OPEN_FILES_REQUEST_CODE) {
            processesViewModel.saveEncryptProcessesToDb(uriListForEncryptionOrMoving, FileTypeConstants.TYPE_UNKNOWN)
        }
    }

    override fun saveDecryptProcessesToDb(files: List<FileM>, uri: String) {
        processesViewModel.saveDecryptProcessesToDb(files, uri)
    }

    /**
     * Collects each clip item's URI as a string, in item order. A null ClipData gives null so that
     * the caller can fall back to the single URI.
     */
    private fun ClipData?.getUrisFromClipData() = if (this == null) null
    else{
        val uris = ArrayList<String>()
        for (i in 0 until itemCount) {
            val item = getItemAt(i)
            uris.add(item.uri.toString())
        }
        uris
    }
    /**
     * Wraps a single URI in a one-element list, or returns null when there is none.
     */
    private fun Uri?.getUrisFromSingleData(): ArrayList<String>? =
        if (this == null) null
        else{ ArrayList<String>().apply {
            add(this@getUrisFromSingleData.toString())
        }
            }


    /**
     * Maps a request code to its storage picker, and unknown codes do nothing.
     */
    override fun openDocumentViaRequestCode(requestType: Int) {
        if (requestType == RequestCodeConstants.OPEN_IMAGES_REQUEST_CODE) {
            openStorageForImages()
        } else if (requestType == RequestCodeConstants.OPEN_FILES_REQUEST_CODE) {
            openStorageForFiles()
        } else if (requestType == RequestCodeConstants.OPEN_VIDEOS_REQUEST_CODE) {
            openStorageForVideos()
        } else if (requestType == RequestCodeConstants.OPEN_MUSIC_REQUEST_CODE) {
            openStorageForMusic()
        }
    }

    override fun openDirectoryToDecryptAFile(files: List<FileM>) {
        // Must be stored before the picker opens, because onActivityResult reads it only once a
        // directory comes back.
        processesViewModel.decryptableFiles = files
        openDirectoryForFullAccess()
    }

    override fun recreateActivity() {
        // Recreating reruns onCreate, which reapplies the saved theme and language.
        recreate()
    }

    /**
     * Night mode is applied as the app-wide default, so later activities of the process get it too,
     * without an explicit recreate. A style change recreates, since the theme is read only in onCreate.
     */
    override fun onModeChanged(newMode: Int) {
        AppCompatDelegate.setDefaultNightMode(CheckNight.getMode(newMode))
    }

    override fun onStyleChange(newStyle: Int) {
        // newStyle is not read here. The recreated activity reads the theme from SharedPrefs in
        // onCreate.
        recreate()
    }


    /*
    |--------------------------------------------------------------------------
    | CalCulatorSheet Listener
    |--------------------------------------------------------------------------
    */

    override fun expandBottomSheet() {
        // Each sheet call delegates to the fragment found by tag, and the first call performs the
        // lazy lookup.
        bottomSheetFragment.expandBottomSheet()
    }

    override fun collapseBottomSheet() {
        bottomSheetFragment.collapseBottomSheet()
    }

    override fun hideBottomSheet() {
        bottomSheetFragment.hideBottomSheet()
    }

    override fun hideMainScreen() {
        // GONE also removes the container from layout, not just from view.
        binding.navHostContainer.visibility = View.GONE
    }

    override fun showMainScreen() {
        binding.navHostContainer.visibility = View.VISIBLE
    }

    override fun collapseOrHideBottomSheet() {
        bottomSheetFragment.collapseOrHideBottomSheet()
    }

    /**
     * Checked both before creating the progress dialog and on back press.
     */
    private fun isBottomSheetExpanded() = bottomSheetFragment.isBottomSheetExpanded()

    /**
     * These are the values onDestinationChanged stores in currentFragment.
     */
    companion object {
        const val HOME_FRAGMENT = 0
        const val FILES_FRAGMENT = 1
        const val IMAGE_VIEWER_FRAGMENT = 2
        const val VIDEO_PLAYER_FRAGMENT = 3
        const val SETTINGS_FRAGMENT = 4
        const val TRASH_FRAGMENT = 5
        const val SECRET_FOLDER_FRAGMENT = 6
        const val TUTORIAL_FRAGMENT = 7
        const val CUSTOM_LANGUAGE_FRAGMENT = 8
    }
}
