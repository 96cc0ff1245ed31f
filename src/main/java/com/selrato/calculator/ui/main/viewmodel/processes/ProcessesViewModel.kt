/*
 * Tracks hidden-file encryption and decryption for the UI. It saves pending jobs through
 * ProcessesRepository, then enqueues one WorkManager job per direction under a fixed unique name.
 * The UI watches three LiveData streams: progress data, a flag that tells observers whether to
 * watch work status and whether to create a dialog, and the current dialog event. Work status is
 * read under the same unique names used when enqueueing, so observers follow whichever worker is
 * current. It also creates the app's internal file and database folders and stores their paths in
 * SharedPrefs.
 */
package com.selrato.calculator.ui.main.viewmodel.processes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selrato.calculator.data.repository.ProcessesRepository
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.ProgressDialogData
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.workers.CalToStorageDecryptWorker
import com.selrato.calculator.workers.StorageToCalEncryptWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each unique name must match between beginUniqueWork and getWorkInfosForUniqueWorkLiveData. The
 * tags are only attached to requests and are not queried in this class.
 */
private const val UNIQUE_ENCRYPT_WORK_NAME: String = "MY_ENCRYPT_WORK"
private const val ENCRYPT_FOR_WORK_TAG: String = "ENCRYPT_TAG"
private const val UNIQUE_DECRYPT_WORK_NAME: String = "UNIQUE_DECRYPT_WORK_NAME"
private const val DECRYPT_FOR_WORK_TAG: String = "DECRYPT_FOR_WORK_TAG"

/**
 * Groups dialog events by direction, so a handler can tell encrypt from decrypt whatever phase the
 * event is in. Any other event class, such as HideDialogEvent, gives false here and in
 * isDecryptWork.
 */
fun ProcessDialogEvent.isEncryptWork(): Boolean =
    this is EncryptEvent || this is EncryptWorkFinishEvent || this is EncryptWorkStartedEvent


fun ProcessDialogEvent.isDecryptWork(): Boolean =
    this is DecryptEvent || this is DecryptWorkFinishEvent || this is DecryptWorkStartedEvent


class ProcessesViewModel @Inject constructor(
    val processesRepository: ProcessesRepository,
    @ApplicationContext val context: Context,
    val sharedPrefs: SharedPrefs
) : ViewModel() {

    /**
     * Must be set before saveEncryptProcessesToDb. Otherwise that method returns without saving or
     * starting work.
     */
    var currentParent: FolderM? = null
    var decryptableFiles: List<FileM> = emptyList()

    /**
     * Lazy, so the WorkManager instance is fetched on first use and not at construction.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    private val _encdecryptProgressData: MutableLiveData<ProgressDialogData> = MutableLiveData()
    /**
     * Starts with observe true and no dialog. Observers watch work status as soon as they
     * subscribe, but they do not open a dialog for it.
     */
    private val _notifierToStartObservingWork: MutableLiveData<ShouldObserve> =
        MutableLiveData(ShouldObserve(true, false))
    /**
     * Starting hidden lets saveDecryptProcessesToDb open the dialog on its first call.
     */
    private val _processDialogController: MutableLiveData<ProcessDialogEvent> =
        MutableLiveData(HideDialogEvent())


    fun getEncDecProgressDialogData(): LiveData<ProgressDialogData> = _encdecryptProgressData

    /**
     * Uses setValue, which LiveData allows only on the main thread. The same holds for the other
     * setters here.
     */
    fun setProgressDialogData(progressD: ProgressDialogData) {
        _encdecryptProgressData.value = progressD
    }

    /**
     * This is a getter, not a stored field, so each read asks WorkManager again for the status
     * stream of the unique work.
     */
    val workInfoLiveDataForEncryptWork: LiveData<List<WorkInfo>>
        get() = workManager.getWorkInfosForUniqueWorkLiveData(UNIQUE_ENCRYPT_WORK_NAME)


    val workInfoLiveDataForDecryptWork: LiveData<List<WorkInfo>>
        get() = workManager.getWorkInfosForUniqueWorkLiveData(
            UNIQUE_DECRYPT_WORK_NAME
        )


    /*if the value is true - the corresponding observer will start observing workInfo and vise versa*/
    fun getNotifierToStartObservingWork(): LiveData<ShouldObserve> {
        return _notifierToStartObservingWork
    }

    data class ShouldObserve(val shouldObserve: Boolean, val shouldCreateDialog: Boolean)

    fun notifyToStartObservingWork(shouldNotify: Boolean, shouldCreateDialog: Boolean) {
        _notifierToStartObservingWork.value = ShouldObserve(shouldNotify, shouldCreateDialog)
    }


    fun getProcessDialogController(): LiveData<ProcessDialogEvent> = _processDialogController

    fun setProcessDialogState(processDialogEvent: ProcessDialogEvent) {
        _processDialogController.value = processDialogEvent
    }

    /**
     * Falls back to HideDialogEvent if the LiveData holds null, so callers can treat no value as
     * hidden.
     */
    fun getProcessDialogEvent(): ProcessDialogEvent =
        getProcessDialogController().value ?: HideDialogEvent()

    fun saveEncryptProcessesToDb(uris: List<String?>?, mimeType: Int) {

        // If uris is null or there is no parent folder, nothing is saved and no work is enqueued.
        if (uris == null || currentParent == null) return
        viewModelScope.launch {
            // Null entries are dropped before saving. For example, a list of a, null and b saves
            // two rows.
            processesRepository.saveProcessCalToPhoneToDb(currentParent!!, uris.filterNotNull(), mimeType)
            // Enqueued only after the save returns, so the worker finds the new rows when it reads
            // the queue.
            startEncryptionWork()
        }
    }

    /**
     * The rows are saved first and only then is the decrypt work enqueued, in the same coroutine.
     * The progress dialog opens here, from the hidden state only, since the worker's brief started
     * progress is often replaced before the observer sees it.
     */
    fun saveDecryptProcessesToDb(
        files: List<FileM>,
        destinationDirectoryUri: String
    ) {
        if (getProcessDialogEvent() is HideDialogEvent) setProcessDialogState(DecryptWorkStartedEvent())
        viewModelScope.launch {
            processesRepository.saveProcessOutOfCalToPhoneDb(files, destinationDirectoryUri)
            startDecryptWork()
        }
    }

    private fun saveStoragePath(storageUri: String) {
        sharedPrefs.setMainCalFileLocation(storageUri)
    }

    private fun saveFilesPath(uri: String) {
        sharedPrefs.setFilesCalLocation(uri)
    }

    private fun saveDbsLocation(uri: String) {
        sharedPrefs.setDbsLocation(uri)
    }

    /**
     * With KEEP, a call while encrypt work of this name is still pending or running enqueues
     * nothing new. So repeated saves share the one running worker, which reads the queue again
     * after each round, instead of stacking workers.
     */
    fun startEncryptionWork() {
        val encryptWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(StorageToCalEncryptWorker::class.java)
                .addTag(ENCRYPT_FOR_WORK_TAG)
                .build()
        val continuation = workManager.beginUniqueWork(
            UNIQUE_ENCRYPT_WORK_NAME,
            ExistingWorkPolicy.KEEP,
            encryptWorkRequest
        )
        continuation.enqueue()
    }

    fun startDecryptWork() {
        Timber.d("Alex.ProcessesViewModel: decryptworkstarting")
        val decryptWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(CalToStorageDecryptWorker::class.java)
                .addTag(DECRYPT_FOR_WORK_TAG)
                .build()
        // Decrypt work has its own unique name, so it runs alongside encrypt work and neither
        // replaces the other. KEEP again means a call while decrypt work is pending or running
        // adds nothing.
        val continuation = workManager.beginUniqueWork(
            UNIQUE_DECRYPT_WORK_NAME,
            ExistingWorkPolicy.KEEP,
            decryptWorkRequest
        )
        continuation.enqueue()
    }

    /**
     * The root is filesDir, and each subfolder path is the root plus "/" plus a constant. mkdir
     * creates one level and its result is ignored. A folder that already exists therefore raises
     * nothing, and repeat calls only rewrite the same three preference values.
     */
    fun createLocationFilesIfNotCreated(context: Context) {
        val internalStorage = context.filesDir
        val internalStorageDirPath = internalStorage.path
        saveStoragePath(internalStorageDirPath)
        //save dirs.
        File(internalStorage.path + "/" + FolderConstants.CALCULATOR_FILES_LOCATION).mkdir()
        File(internalStorage.path + "/" + FolderConstants.CALCULATOR_DBS_LOCATION).mkdir()

        saveFilesPath(internalStorage.path + "/" + FolderConstants.CALCULATOR_FILES_LOCATION)
        saveDbsLocation(internalStorage.path + "/" + FolderConstants.CALCULATOR_DBS_LOCATION)
    }

    private fun getStoragePathUri(): String? {
        return sharedPrefs.getCalMainFileLocation()
    }

    private fun getDbsLocationUri(): String? {
        return sharedPrefs.getDbsLocation()
    }

    private fun getFilesLocationUri(): String? {
        return sharedPrefs.getFilesCalLocation()
    }

}
