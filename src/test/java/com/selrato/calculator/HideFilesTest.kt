/*
 * Drives the file-hiding flow end to end under Robolectric. An in-process content provider serves
 * the phone's documents. The tests tap the add buttons and the folder picker, hand a picker result
 * back to MainActivity, and then poll until the unique work "MY_ENCRYPT_WORK" has finished.
 * Progress is read from the newest shown dialog, and outcomes from the Room database, the vault
 * directory and the provider's own directory. Latch hooks hold the worker at a file's deletion so
 * a mid-run state can be observed; setUp resets the provider's static hooks because they outlive
 * each test instance.
 */
package com.selrato.calculator

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import androidx.work.WorkManager
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.di.StorageModule
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustEncryptFile
import com.selrato.calculator.ui.ENCRYPT_TITLE
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.viewmodel.processes.EncryptEvent
import com.selrato.calculator.ui.main.viewmodel.processes.ProcessesViewModel
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.WorkData
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.RequestCodeConstants
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Hiding files into a folder: the add buttons, the folder picker, the system picker's result, the
 * encrypt worker run by WorkManager, the progress dialog, and the camera.
 */
@RunWith(RobolectricTestRunner::class)
class HideFilesTest {
    /**
     * The phone's files as the system picker hands them out (uri = content://AUTHORITY/<name>):
     * the document columns DocumentFile reads, their bytes, and the documents delete call.
     */
    class PhoneFiles : ContentProvider() {
        /**
         * The state sits in the companion because Robolectric creates the provider itself, so
         * tests can reach it only statically.
         */
        companion object {
            const val AUTHORITY = "com.selrato.calculator.test.phone"
            /**
             * This must be assigned before any query or open, or lateinit throws.
             */
            lateinit var dir: File
            /**
             * This runs on the thread that asks for the delete, before the file goes, so a hook
             * that blocks on a latch stops the mover right there.
             */
            var beforeDelete: () -> Unit = {}
            /**
             * Every descriptor handed out is recorded so that a test can later check that each one
             * was closed.
             */
            val opened = mutableListOf<ParcelFileDescriptor>()
            fun uri(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
        }

        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0

        /**
         * For a missing file the cursor has the requested columns and no rows, which is how a
         * vanished document looks to its reader; add(column, value) fills only the columns that
         * are in the projection.
         */
        override fun query(uri: Uri, projection: Array<String>?, where: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                val file = file(uri)
                if (file.exists()) newRow().add(Document.COLUMN_DISPLAY_NAME, file.name)
                    .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_MIME_TYPE, "text/plain")
                    .add(Document.COLUMN_LAST_MODIFIED, file.lastModified()).add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE)
            }

        // "locked…" files are listed but cannot be opened.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            if (uri.lastPathSegment!!.startsWith("locked")) throw FileNotFoundException(uri.toString())
            // The mode argument is ignored and every file opens read-only, which is enough for
            // copying its bytes out.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY).also { opened.add(it) }
        }

        // DocumentsContract.deleteDocument's call
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // Any other method falls through and returns null; the document uri arrives in extras
            // under "uri", and the !! throws if it is absent.
            if (method == "android:deleteDocument") {
                beforeDelete()
                file(extras!!.getParcelable("uri")!!).delete()
            }
            return null
        }
    }

    private lateinit var db: AppDatabase
    /**
     * The vault path is read from prefs on each access, so it follows whatever location the app
     * has stored.
     */
    private val vault get() = File(AppHost.prefs().filesCalLocation)

    @Before
    fun setUp() {
        val app = AppHost.app
        // The phone directory sits beside the app's files directory, outside the vault, so a moved
        // original can be seen to disappear.
        PhoneFiles.dir = File(app.filesDir.parentFile, "phone").apply { mkdirs() }
        PhoneFiles.beforeDelete = {}
        PhoneFiles.opened.clear()
        // Registering the provider under AUTHORITY routes content resolver calls for uri(...) to
        // it.
        Robolectric.buildContentProvider(PhoneFiles::class.java).create(PhoneFiles.AUTHORITY)
        db = StorageModule.provideDatabase(app)
        // openVault later types this same passcode.
        AppHost.returningUser("1234")
    }

    @After
    fun tearDown() = db.close()

    private fun phoneFile(name: String, bytes: ByteArray): Uri {
        File(PhoneFiles.dir, name).writeBytes(bytes)
        return PhoneFiles.uri(name)
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The real 50 ms sleep lets worker and IO threads progress; the 100 ms of simulated time then
     * runs the main looper's posted and delayed messages.
     */
    private fun tick() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Polls for at most 200 ticks, about 10 s of sleeps, and returns as soon as the condition
     * holds; otherwise the test fails and names what it waited for.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(200) { if (condition()) return; tick() }
        fail("timed out waiting until $what")
    }

    /**
     * An empty list counts as unfinished, so this stays false until the work has been enqueued at
     * least once; get() blocks on the future.
     */
    private fun hideWorkFinished() = WorkManager.getInstance(AppHost.app)
        .getWorkInfosForUniqueWork("MY_ENCRYPT_WORK").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } }

    /**
     * Waiting for the hide work started at launch to end keeps later picks from being mixed into
     * that run.
     */
    private fun openVault(): MainActivity {
        val activity = AppHost.launch().get()
        AppHost.type(activity, "1234")
        AppHost.settle()
        waitUntil("the start's hide work ends") { hideWorkFinished() }
        return activity
    }

    /** Taps an add button and, in the folder picker, creates a folder of this name. */
    private fun addIntoNewFolder(activity: MainActivity, button: Int, folder: String) {
        activity.findViewById<View>(button).performClick()
        AppHost.idle()
        // dialog() always returns the newest dialog, so after this tap it returns the name dialog
        // instead of the picker.
        dialog().findViewById<View>(R.id.cv_folder_picker_create).performClick()
        AppHost.idle()
        dialog().findViewById<EditText>(R.id.et_etd).setText(folder)
        dialog().findViewById<View>(R.id.btn_etd_positive).performClick()
        AppHost.idle()
    }

    /**
     * single throws unless exactly one folder has this name, so a duplicate created by mistake
     * fails here too.
     */
    private fun folder(name: String): FolderM = runBlocking { db.foldersDao.getNameFoldersAsc().single { it.name == name } }

    @Test
    fun pickedFilesAreHiddenIntoTheChosenFolderWithTheProgressDialog() {
        val activity = openVault()
        // Ten characters repeated 300 times give 3000 bytes, so the two files differ clearly in
        // size.
        val note = "first note".repeat(300).toByteArray()
        val list = "milk, eggs".toByteArray()
        val uris = listOf(phoneFile("note.txt", note), phoneFile("list.txt", list))

        addIntoNewFolder(activity, R.id.fab_add_document, "Trip")
        // The started intent carries the document-opening intent in EXTRA_INTENT, so the action is
        // checked there.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RequestCodeConstants.OPEN_FILES_REQUEST_CODE, picker.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT,
            picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // the first moved file waits at its deletion, so the dialog can be read mid-run
        val release = CountDownLatch(1)
        // The hook clears itself before blocking, so only the first deletion waits and the second
        // one passes straight through.
        PhoneFiles.beforeDelete = { PhoneFiles.beforeDelete = {}; release.await() }
        // The two uris arrive as ClipData items, the way a multi-select pick returns them.
        val picked = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

        val row = { id: Int -> dialog().findViewById<TextView>(id).text.toString() }
        // The null check covers the time before the progress dialog is the newest one; 100/100%
        // while the delete is held means the copy is done and only the removal is pending.
        waitUntil("the dialog shows the first file at 100%") {
            dialog().findViewById<View>(R.id.pr_tv_progress_1) != null &&
                row(R.id.pr_tv_progress_1) == "#1. note.txt" && row(R.id.pr_tv_progress_1_percent) == "100/100%"
        }
        val progress = dialog()
        assertTrue(progress.isShowing)
        assertEquals(ENCRYPT_TITLE, row(R.id.pr_tv_title))
        release.countDown()
        // The work must end and the dialog must close itself; either alone is not enough.
        waitUntil("the hide work ends and the dialog closes") { hideWorkFinished() && !progress.isShowing }

        val trip = folder("Trip")
        val files = runBlocking { db.filesDao.getFilesNameAsc(trip.primaryKey) }
        // Name order puts list.txt first, so the sizes and contents below are paired as list, then
        // note.
        assertEquals(listOf("list.txt", "note.txt"), files.map { it.name })
        assertEquals(listOf(list.size.toLong(), note.size.toLong()), files.map { it.size })
        assertEquals(FileTypeConstants.TYPE_TEXT, files[0].mimeTypeInt)
        files.zip(listOf(list, note)).forEach { (file, bytes) ->
            assertEquals("$vault/${file.nameInStorage}", file.locationInCalculator)
            assertTrue(bytes.contentEquals(File(file.locationInCalculator).readBytes()))
        }
        assertEquals(2, trip.size)
        // The thumbnail points at note.txt, files[1] in name order, which was the first file
        // picked.
        assertEquals("$vault/${files[1].nameInStorage}", trip.thumbnailPath)
        // The originals are removed from the phone once they are hidden.
        assertFalse(File(PhoneFiles.dir, "note.txt").exists() || File(PhoneFiles.dir, "list.txt").exists())
        // The encrypt queue is empty once every file has been hidden.
        assertEquals(emptyList<MustEncryptFile>(), runBlocking { db.mustEncryptDao.getEncryptedFiles() })
        assertEquals(LanguagesObject.CURRENT_LANGUAGE.hiding_files_completed_successfully, ShadowToast.getTextOfLatestToast())
        // every read of a picked file was closed
        assertTrue(PhoneFiles.opened.isNotEmpty() && PhoneFiles.opened.none { it.fileDescriptor.valid() })
    }

    @Test
    fun aStartWithNothingToHideShowsNoHidingToastOverTheCalculator() {
        // the app's database reads wait, as on a slow phone, so the start's hide work is seen running
        val slow = CountDownLatch(1)
        // Four blocking tasks fill the arch IO executor, so database reads queued behind them wait
        // until the latch opens.
        repeat(4) { ArchTaskExecutor.getIOThreadExecutor().execute { slow.await() } }
        AppHost.launch()
        // Ten ticks, about half a second of sleeps, give a stalled start the chance to show a
        // hiding toast if it were going to.
        repeat(10) { tick() }
        slow.countDown()
        waitUntil("the start's hide work ends") { hideWorkFinished() }
        assertFalse(ShadowToast.showedToast(LanguagesObject.CURRENT_LANGUAGE.files_are_being_hidden))
    }

    @Test
    fun filesPickedWhileAHideRunsAreHiddenRightAfterItAndHomeThenShowsTheRealSizes() {
        val activity = openVault()
        addIntoNewFolder(activity, R.id.fab_add_document, "Trip")
        val first = shadowOf(activity).nextStartedActivityForResult
        // the first file waits at its deletion while the user picks another one
        val moving = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The hook signals through moving that the first file is mid-move, then blocks until
        // release.
        PhoneFiles.beforeDelete = { PhoneFiles.beforeDelete = {}; moving.countDown(); release.await() }
        shadowOf(activity).receiveResult(first.intent, Activity.RESULT_OK, Intent().setData(phoneFile("a.txt", byteArrayOf(1))))
        waitUntil("the first file is being moved") { moving.count == 0L }
        addIntoNewFolder(activity, R.id.fab_add_document, "Later")
        val second = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_OK, Intent().setData(phoneFile("b.txt", byteArrayOf(2))))
        // The second pick shows up as a row in the encrypt queue while the first file is still
        // held.
        waitUntil("the second pick is queued") { runBlocking { db.mustEncryptDao.getEncryptedFiles() }.any { it.name == "b.txt" } }
        tick()
        // The held first file keeps the unique work unfinished.
        assertFalse(hideWorkFinished())
        release.countDown()
        // the rest runs unobserved, so home learns the sizes from the work's end alone
        repeat(200) { if (!hideWorkFinished()) Thread.sleep(50) }
        // A further real pause before the checks below first run the main looper.
        Thread.sleep(300)

        assertEquals(1, folder("Later").size)
        assertFalse(File(PhoneFiles.dir, "b.txt").exists())
        val home = activity.findViewById<RecyclerView>(R.id.home_list)
        // Only rows laid out as children are read, which covers both folders here.
        val sizes = { (0 until home.childCount).map { home.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.main_folder_name).text.toString() to it.findViewById<TextView>(R.id.main_folder_size).text.toString() } }
        // waitUntil ticks the looper, so home refreshes here, after the work has already ended.
        waitUntil("home shows each folder's real size") { sizes() == mapOf("Later" to "1", "Trip" to "1") }
    }

    @Test
    fun filesThatCannotBeReadStayQueuedUntilTheirFourthFailure() {
        // Primary key 0 lets Room assign one; the returned row id becomes the folder id.
        val box = runBlocking {
            db.foldersDao.insertFolderM(FolderM(0, 1, "Box", time = 0, password = "", isHidden = FileTypeConstants.NOT_HIDDEN_TYPE,
                usedImageIds = arrayListOf(), availableImageIds = arrayListOf(), thumbnailPath = "", nameInStorage = "Box"))
        }.toInt()
        phoneFile("locked.txt", "a".toByteArray())
        phoneFile("locked-old.txt", "b".toByteArray())
        fun queued(name: String, tries: Int = 0) = MustEncryptFile(parentFolderId = box, srcUri = PhoneFiles.uri(name).toString(),
            tries = tries, name = name, mimeType = FileTypeConstants.TYPE_UNKNOWN)
        // gone.txt has no file, so its query returns no rows; locked.txt fails to open;
        // locked-old.txt already has three tries.
        runBlocking { listOf(queued("gone.txt"), queued("locked.txt"), queued("locked-old.txt", tries = 3)).forEach { db.mustEncryptDao.insertEncrypt(it) } }

        // the next start of the app resumes the queue
        AppHost.launch()
        waitUntil("the hide work ends") { hideWorkFinished() }

        // a vanished file is kept as it was; an unopenable one counts a try and is dropped after 4
        assertEquals(listOf("gone.txt" to 0, "locked.txt" to 1),
            runBlocking { db.mustEncryptDao.getEncryptedFiles() }.map { it.name to it.tries })
        // Nothing was moved, so the folder gains no files and its size stays 0.
        assertEquals(0, runBlocking { db.filesDao.getFilesNameAsc(box) }.size)
        assertEquals(0, folder("Box").size)
        // An unreadable original is left on the phone.
        assertTrue(File(PhoneFiles.dir, "locked.txt").exists())
    }

    @Test
    fun aFolderCreatedUnderAnotherSortTakesTheNextCustomPlace() {
        runBlocking { listOf("A" to 1, "B" to 2).forEach { (name, sortId) -> db.foldersDao.insertFolderM(FolderM(0, sortId, name, time = 0, password = "",
            isHidden = FileTypeConstants.NOT_HIDDEN_TYPE, usedImageIds = arrayListOf(), availableImageIds = arrayListOf(), thumbnailPath = "", nameInStorage = name)) } }
        // Even under the FOLDER_SORT_N_D sort type, a new folder takes the next custom sortId: the
        // highest, 2, plus one gives 3.
        AppHost.prefs().setFolderSortType(FolderConstants.FOLDER_SORT_N_D)
        addIntoNewFolder(openVault(), R.id.fab_add_document, "C")
        assertEquals(3, folder("C").sortId)
    }

    @Test
    fun theProgressDialogReopensFromTheHomeMenuAndEmptiesAFailedFilesRow() {
        val activity = openVault()
        val bar = activity.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        // The bar's content container is tapped and the UI settled before the processes menu item
        // is triggered through the menu.
        activity.findViewById<View>(R.id.bottom_app_bar_content_container).performClick()
        AppHost.settle()
        bar.menu.performIdentifierAction(R.id.menu_processes, 0)
        AppHost.idle()
        val progress = dialog()
        assertTrue(progress.isShowing)
        val row = { id: Int -> progress.findViewById<TextView>(id).text.toString() }
        assertEquals(ENCRYPT_TITLE, row(R.id.pr_tv_title))

        // the work observer's reports: a file at 40%, then its failure
        val processes = ViewModelProvider(activity, activity.viewModelFactory)[ProcessesViewModel::class.java]
        // A report carrying song.mp3 and 40 fills row one as "#1. song.mp3" with 40/100%.
        processes.setProcessDialogState(EncryptEvent(WorkData(1, -3, "uri", 40, -1, -1, "song.mp3", "", 1000, 1, 0)))
        tick()
        assertEquals("#1. song.mp3" to "40/100%", row(R.id.pr_tv_progress_1) to row(R.id.pr_tv_progress_1_percent))
        // A later report with an empty name resets that row to the no-task text and 0/100%.
        processes.setProcessDialogState(EncryptEvent(WorkData(1, -1, "", -1, -1, -1, "", "", 0, 1, 1)))
        tick()
        assertEquals("#1. " + LanguagesObject.CURRENT_LANGUAGE.no_task_assigned to "0/100%",
            row(R.id.pr_tv_progress_1) to row(R.id.pr_tv_progress_1_percent))
    }

    @Test
    fun theCameraAddsTheTakenPictureToTheFolderAndDropsItOnCancel() {
        // With CAMERA granted up front, the camera button goes straight to the folder picker
        // instead of asking for permission.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openVault()
        val photo = ByteArray(2048) { it.toByte() }

        addIntoNewFolder(activity, R.id.fab_add_camera, "Camera")
        AppHost.settle() // the shot comes a moment later
        val shot = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The camera must write to this uri, which belongs to the app's file provider.
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.example.calculator.provider", output.authority)
        // the camera app writes the picture through the granted uri
        AppHost.app.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        // No data comes back; the app finds the picture at the output uri it gave earlier.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitUntil("the folder counts the picture") { folder("Camera").size == 1 }

        val camera = folder("Camera")
        val files = runBlocking { db.filesDao.getFilesNameAsc(camera.primaryKey) }
        // The stored name is the output uri's last segment, and the size is the 2048 bytes
        // written.
        assertEquals(listOf(output.lastPathSegment to photo.size.toLong()), files.map { it.name to it.size })
        assertEquals(FileTypeConstants.TYPE_IMAGE, files[0].mimeTypeInt)
        assertEquals(LanguagesObject.CURRENT_LANGUAGE.successfully_created, ShadowToast.getTextOfLatestToast())

        // a second picture into the same folder, picked from the list
        activity.findViewById<View>(R.id.fab_add_camera).performClick()
        // The Camera folder now exists, so the picker lists it and position 0 is tapped instead of
        // creating a folder.
        val picker = { dialog().findViewById<RecyclerView>(R.id.rv_pick_folder).findViewHolderForAdapterPosition(0) }
        waitUntil("the picker lists the folder") { picker() != null }
        picker()!!.itemView.performClick()
        val again = shadowOf(activity).nextStartedActivityForResult
        AppHost.app.contentResolver.openOutputStream(again.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        waitUntil("the folder counts both pictures") { folder("Camera").size == 2 }

        // a cancelled shot leaves no file behind
        addIntoNewFolder(activity, R.id.fab_add_camera, "Camera 2")
        val cancelled = shadowOf(activity).nextStartedActivityForResult
        // The vault file is created before the shot returns, so a cancelled shot must delete it.
        val unused = File(vault, cancelled.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        assertTrue(unused.exists())
        shadowOf(activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        tick()
        // After the cancel, the empty file is gone and the new folder holds no files.
        assertFalse(unused.exists())
        assertEquals(0, runBlocking { db.filesDao.getFilesNameAsc(folder("Camera 2").primaryKey) }.size)
    }
}
