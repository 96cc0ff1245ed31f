/*
 * Robolectric tests of a folder's file list. They seed folder rows, file rows and real files
 * straight into the database, unlock, and open the first folder of the home list. They then drive
 * long presses, toolbar items, row popups and dialogs, and check the shown names, the stored rows,
 * each folder's size column and the files on disk. Results arrive asynchronously, so checks go
 * through soon, which retries for about five seconds while running the main looper. Moving files
 * out of the vault goes to DirProvider, a document tree that tree registers and pickTree returns
 * as the picker's answer; QueryInOForm lets Robolectric's resolver query it.
 */
package com.selrato.calculator.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.files.FilesFragment
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.image_viewer.ImageViewerFragment
import com.selrato.calculator.ui.main.vide_player.VideoPlayerFragment
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * Set by openFolder; every helper that reads views needs that call first.
     */
    private lateinit var activity: MainActivity

    /**
     * Lazy, so the database is first fetched when a test seeds its first folder.
     */
    private val db: AppDatabase by lazy { AppHost.database() }

    /**
     * The value insertFolderM returns is taken as the folder's key and passed to file and size.
     * The size is stored as given, not counted, so each test passes the number of files it then
     * adds. For example, Docs with size 3 and three files must fall to 2 after one leaves.
     */
    private fun folder(name: String, size: Int, sortType: Int = FolderConstants.FOLDER_SORT_N_A) = runBlocking {
        db.foldersDao.insertFolderM(
            FolderM(0, 0, name, sortType, time = 1, password = "", isHidden = FileTypeConstants.NOT_HIDDEN_TYPE,
                usedImageIds = arrayListOf(), availableImageIds = arrayListOf(), thumbnailPath = "",
                nameInStorage = name, size = size)
        ).toInt()
    }

    /**
     * Writes "bytes of" plus the name into the app's files directory, so tests can later compare
     * the copied content and check whether the original was removed. The row stores that file's
     * length and path, with a duration of -1 unless a video passes one.
     */
    private fun file(name: String, parent: Int, type: Int = FileTypeConstants.TYPE_TEXT, duration: Long = -1, liked: Boolean = false): File {
        val onDisk = File(AppHost.app.filesDir, name).apply { writeText("bytes of $name") }
        runBlocking {
            db.filesDao.insertFileM(
                FileM(0, name, "text/plain", type, parent, onDisk.length(), 1, 1, 0, "", 0,
                    liked, duration, 0, name, 0, onDisk.path)
            )
        }
        return onDisk
    }

    /**
     * Fails with a null-pointer exception once the folder row no longer exists.
     */
    private fun size(id: Int) = runBlocking { db.foldersDao.getFolderByPrimaryKey(id)!!.size }
    /**
     * Names of the rows whose parent is this folder, in ascending name order, for comparing with
     * the screen.
     */
    private fun filesIn(id: Int) = runBlocking { db.filesDao.getFilesNameAsc(id).map { it.name } }

    /** Unlocks the vault and opens the folder of the home list's first row. */
    private fun openFolder() {
        AppHost.returningUser("1234")
        activity = AppHost.launch().get()
        AppHost.type(activity, "1234")
        AppHost.settle()
        // Row 0 must be the folder the test means to open; every test here relies on Docs being
        // that row.
        row(R.id.home_list, 0).performClick()
        AppHost.settle()
        assertTrue(screen() is FilesFragment)
    }

    /**
     * The nav host's primary navigation fragment is the current destination's fragment, so this
     * tells which screen is showing.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Falls back to the latest dialog, so the folder picker's list, which sits in a dialog, is
     * found by the same id lookup.
     */
    private fun list(id: Int): RecyclerView =
        activity.findViewById(id) ?: ShadowDialog.getLatestDialog().findViewById(id)

    /** Work runs on Room's and WorkManager's threads and comes back through the main looper. */
    private fun <T> soon(expected: T, actual: () -> T) {
        repeat(100) {
            if (runCatching(actual).getOrNull() == expected) return
            Thread.sleep(50)
            AppHost.idle()
        }
        assertEquals(expected, actual())
    }

    private fun row(listId: Int, position: Int): View {
        // The adapter gets its data after the fragment starts, so the holder is awaited before its
        // view is used.
        soon(true) { list(listId).findViewHolderForAdapterPosition(position) != null }
        return list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The names the files list shows. */
    private fun names(): List<String> {
        val rv = list(R.id.rv_files_list)
        // An unbound position gives a null text, and toString turns that into "null". The names
        // then never match the expected list until every row is bound, so soon keeps waiting.
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_name_single_file)?.text.toString()
        }
    }

    private fun select(position: Int) {
        // The first long press starts selection with that row, and later ones add rows to it.
        row(R.id.rv_files_list, position).performLongClick()
        AppHost.settle()
    }

    private fun toolbar() = activity.findViewById<Toolbar>(R.id.files_toolbar)

    private fun menu(id: Int) {
        // Runs the item's action as a tap would, without opening an overflow menu.
        toolbar().menu.performIdentifierAction(id, 0)
        AppHost.settle()
    }

    private fun popup(position: Int, choice: Int) {
        // The row's menu button shows a popup, and the popup's listener is called with the item at
        // position choice. Here 0 renames, 2 moves out to a tree, 3 likes, 4 makes the file leave
        // the folder and 6 sets the cover.
        row(R.id.rv_files_list, position).findViewById<View>(R.id.single_file_menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(choice))
        AppHost.settle()
    }

    /** Types [name] into the open rename dialog, presses OK and returns the dialog. */
    private fun rename(name: String): Dialog = ShadowDialog.getLatestDialog().apply {
        findViewById<EditText>(R.id.et_etd).setText(name)
        // The caller checks isShowing on the returned dialog; a dialog still showing means the
        // name was refused.
        findViewById<View>(R.id.btn_etd_positive).performClick()
    }

    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        AppHost.settle()
    }

    private fun back() {
        // Goes through the dispatcher, so a screen's own back callback, such as the one ending a
        // selection, runs before navigation.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
    }

    @Test
    fun theFolderListsItsFilesInItsSortWithDurationsAndSelectionLeadsTheToolbarAndBack() {
        // Sort N_D orders the folder's files by name descending, so the list reads c, b, a.
        val docs = folder("Docs", size = 3, sortType = FolderConstants.FOLDER_SORT_N_D)
        file("a.txt", docs)
        file("b.mp4", docs, FileTypeConstants.TYPE_VIDEO, duration = 65_000)
        file("c.txt", docs)
        openFolder()

        soon(listOf("c.txt", "b.mp4", "a.txt"), ::names)
        // 65,000 ms is 1 minute 5 seconds, shown as 01:05 on the video, which is row 1 in
        // descending order.
        assertEquals("01:05", row(R.id.rv_files_list, 1).findViewById<TextView>(R.id.tv_duration).text)
        val name = { row(R.id.rv_files_list, 0).findViewById<View>(R.id.tv_name_single_file).visibility }
        // Reads the current setting first, so the test holds whichever value it starts with. The
        // toggle flips the stored flag and hides or shows the row's name to match.
        val shown = AppHost.prefs().isNameVisible
        menu(R.id.menu_visiblity)
        assertEquals(!shown, AppHost.prefs().isNameVisible)
        assertEquals(if (shown) View.GONE else View.VISIBLE, name())

        select(0)
        // The title counts the selected files. Select all adds the other two, a second select all
        // clears the selection, and the title goes back to the folder's name.
        assertEquals("1 ${LanguagesObject.CURRENT_LANGUAGE.selected}", toolbar().title)
        menu(R.id.menu_select_all)
        assertEquals("3 ${LanguagesObject.CURRENT_LANGUAGE.selected}", toolbar().title)
        menu(R.id.menu_select_all)
        assertEquals("Docs", toolbar().title)

        // With a file selected, the first back only ends the selection; the second one leaves for
        // the home screen.
        select(2)
        back()
        assertTrue(screen() is FilesFragment)
        assertEquals("Docs", toolbar().title)
        back()
        assertTrue(screen() is HomeFragment)
    }

    @Test
    fun anImageOpensTheViewerAmongTheFolderImagesAVideoThePlayerAndOtherTypesAreNotSupported() {
        val docs = folder("Docs", size = 4)
        file("a.png", docs, FileTypeConstants.TYPE_IMAGE)
        file("b.txt", docs)
        file("c.mp4", docs, FileTypeConstants.TYPE_VIDEO)
        file("d.png", docs, FileTypeConstants.TYPE_IMAGE)
        openFolder()
        // a folder picker closed unused stays closed once a viewer is left
        select(1)
        menu(R.id.menu_move_to_another_folder)
        // Waits until the picker's list is bound before the dialog is dismissed.
        row(R.id.rv_pick_folder, 0)
        val picker = ShadowDialog.getLatestDialog().apply { dismiss() }
        // Ends the selection made for the picker.
        back()

        // Row 1 is the text file, which opens nothing and only shows the toast.
        row(R.id.rv_files_list, 1).performClick()
        assertEquals(LanguagesObject.CURRENT_LANGUAGE.sorry_file_type_not_supported_for_now, ShadowToast.getTextOfLatestToast())
        row(R.id.rv_files_list, 2).performClick()
        AppHost.settle()
        assertTrue(screen() is VideoPlayerFragment)
        back()
        row(R.id.rv_files_list, 3).performClick()
        AppHost.settle()
        // The viewer gets the tapped image and the folder's images only, in list order, leaving
        // out the text and video files.
        val args = (screen() as ImageViewerFragment).requireArguments()
        assertEquals("d.png", args.getParcelable<FileM>(ImageViewerFragment.SELECTED_IMAGE_BUNDLE_KEY)!!.name)
        assertEquals(listOf("a.png", "d.png"),
            args.getParcelableArrayList<FileM>(ImageViewerFragment.IMAGE_LIST_BUNDLE_KEY)!!.map { it.name })
        back()
        assertTrue(screen() is FilesFragment)
        // The latest dialog is still the dismissed picker, so no dialog was created after it.
        assertSame(picker, ShadowDialog.getLatestDialog())
    }

    @Test
    fun selectedFilesMoveToThePickedFolderAndBothSizesFollow() {
        val docs = folder("Docs", size = 2)
        val music = folder("Music", size = 0)
        file("a.txt", docs)
        file("b.txt", docs)
        openFolder()

        soon(listOf("a.txt", "b.txt"), ::names)
        // the picker offers the folder the file is in: moving it there changes nothing
        select(0)
        menu(R.id.menu_move_to_another_folder)
        // Row 0 of the picker is Docs itself; the move still reports success but leaves the size
        // at 2 and both files listed.
        row(R.id.rv_pick_folder, 0).performClick()
        soon(LanguagesObject.CURRENT_LANGUAGE.moved_successfully) { ShadowToast.getTextOfLatestToast() }
        assertEquals(2, size(docs))
        soon(listOf("a.txt", "b.txt"), ::names)

        select(0)
        menu(R.id.menu_move_to_another_folder)
        // Row 1 is Music here. Docs goes from 2 to 1 and Music from 0 to 1, and the title shows
        // that the selection ended.
        row(R.id.rv_pick_folder, 1).performClick()

        soon(listOf("b.txt"), ::names)
        soon(listOf(1, 1)) { listOf(size(docs), size(music)) }
        assertEquals(listOf("a.txt"), filesIn(music))
        assertEquals("Docs", toolbar().title)
    }

    @Test
    fun selectedFilesGoToTrashOrAfterASecondYesAreDeletedAndSizesFollow() {
        val docs = folder("Docs", size = 3)
        file("a.txt", docs)
        val b = file("b.txt", docs)
        file("c.txt", docs)
        openFolder()

        soon(listOf("a.txt", "b.txt", "c.txt"), ::names)
        select(0)
        menu(R.id.menu_delete)
        // On the first dialog the positive button sends the file to the trash folder whose key the
        // preferences hold. Docs goes from 3 to 2 and the trash holds 1.
        answer(AlertDialog.BUTTON_POSITIVE)
        val trash = AppHost.prefs().trashFolderId
        soon(listOf("b.txt", "c.txt"), ::names)
        soon(listOf(2, 1)) { listOf(size(docs), size(trash)) }
        assertEquals(listOf("a.txt"), filesIn(trash))

        select(0)
        menu(R.id.menu_delete)
        // The negative button on the first dialog removes nothing by itself. The positive button
        // of the next dialog deletes b.txt for good: its row and its file on disk go, and Docs
        // falls to 1.
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("b.txt", "c.txt"), filesIn(docs))
        answer(AlertDialog.BUTTON_POSITIVE)
        soon(listOf("c.txt"), ::names)
        soon(1) { size(docs) }
        assertEquals(listOf("c.txt"), filesIn(docs))
        assertFalse(b.exists())
    }

    @Test
    fun aFileIsRenamedThroughItsPopupUnlessAnotherFileHasTheName() {
        val docs = folder("Docs", size = 2)
        file("a.txt", docs)
        file("b.txt", docs)
        openFolder()

        // Choice 0 renames row 0, a.txt. A name that another file has, or an empty name, keeps the
        // dialog open; a new name closes it, and the list re-sorts to b.txt, z.txt.
        popup(0, choice = 0)
        assertTrue(rename("b.txt").isShowing)
        assertTrue(rename("").isShowing)
        assertFalse(rename("z.txt").isShowing)
        soon(listOf("b.txt", "z.txt"), ::names)
        assertEquals(listOf("b.txt", "z.txt"), filesIn(docs))
    }

    @Test
    fun afterTwoReloadsARowLikesTheFileItShows() {
        val docs = folder("Docs", size = 2)
        file("a.txt", docs)
        file("b.txt", docs)
        openFolder()

        // Each rename reloads the list. a.txt becomes c.txt (b, c), then b.txt becomes d.txt (c,
        // d). The like that follows must mark c.txt, the file row 0 now shows.
        for (name in listOf("c.txt", "d.txt")) {
            popup(0, choice = 0)
            rename(name)
            soon(name) { names().last() }
        }
        popup(0, choice = 3)
        soon(View.VISIBLE) { row(R.id.rv_files_list, 0).findViewById<View>(R.id.is_liked).visibility }
    }

    @Test
    fun theEmptyFolderViewShowsOnceTheLastFileLeaves() {
        file("a.txt", folder("Docs", size = 1))
        openFolder()

        // The folder's only file leaves through choice 4, so the empty-folder text shows and the
        // list is hidden.
        popup(0, choice = 4)
        soon(View.VISIBLE) { activity.findViewById<View>(R.id.tv_no_data).visibility }
        assertEquals(View.GONE, list(R.id.rv_files_list).visibility)
    }

    @Test
    fun aFileSetAsFavoriteIsListedOnTheFavoritesScreen() {
        // Docs holds a, b, d and f, and Other holds c, e and g, matching the sizes given; c
        // through g start liked.
        val docs = folder("Docs", size = 4)
        val other = folder("Other", size = 3)
        val gamma = folder("Gamma", size = 0)
        file("a.txt", docs)
        file("b.txt", docs)
        file("c.txt", other, liked = true)
        file("d.txt", docs, liked = true)
        file("e.txt", other, liked = true)
        val f = file("f.txt", docs, liked = true)
        val g = file("g.txt", other, liked = true)
        openFolder()

        // Row 1 in Docs is b.txt, which choice 3 likes, so six files across two folders are now
        // liked.
        popup(1, choice = 3)
        soon(View.VISIBLE) { row(R.id.rv_files_list, 1).findViewById<View>(R.id.is_liked).visibility }
        back()
        // Row 1 of the drawer list opens the favorites on the same files screen, showing every
        // liked file of both folders by name.
        row(R.id.nav_recycler_view, 1).performClick()
        AppHost.settle()

        assertTrue(screen() is FilesFragment)
        soon(listOf("b.txt", "c.txt", "d.txt", "e.txt", "f.txt", "g.txt"), ::names)
        // Row 5 is g.txt; renaming it to h.txt and back shows that the favorites list reloads
        // after a rename.
        popup(5, choice = 0)
        rename("h.txt")
        soon(listOf("b.txt", "c.txt", "d.txt", "e.txt", "f.txt", "h.txt"), ::names)
        popup(5, choice = 0)
        rename("g.txt")
        soon(listOf("b.txt", "c.txt", "d.txt", "e.txt", "f.txt", "g.txt"), ::names)

        // files of two folders moved, trashed or deleted together each leave their own folder
        select(0)
        select(1)
        menu(R.id.menu_move_to_another_folder)
        // Row 1 of the picker is Gamma here. b from Docs and c from Other move there, so Docs
        // falls from 4 to 3, Other from 3 to 2, and Gamma rises to 2.
        row(R.id.rv_pick_folder, 1).performClick()
        soon(listOf(3, 2, 2)) { listOf(size(docs), size(other), size(gamma)) }
        assertEquals(listOf("b.txt", "c.txt"), filesIn(gamma))

        soon(listOf("d.txt", "e.txt", "f.txt", "g.txt"), ::names)
        select(0)
        select(1)
        menu(R.id.menu_delete)
        // d from Docs and e from Other go to the trash: Docs goes from 3 to 2, Other from 2 to 1,
        // and the trash holds 2.
        answer(AlertDialog.BUTTON_POSITIVE)
        soon(listOf(2, 1, 2)) { listOf(size(docs), size(other), size(AppHost.prefs().trashFolderId)) }

        soon(listOf("f.txt", "g.txt"), ::names)
        select(0)
        select(1)
        menu(R.id.menu_delete)
        answer(AlertDialog.BUTTON_NEGATIVE)
        // Negative, then positive, deletes f and g for good: Docs goes from 2 to 1, Other from 1
        // to 0, and both files leave the disk.
        answer(AlertDialog.BUTTON_POSITIVE)
        soon(listOf(1, 0)) { listOf(size(docs), size(other)) }
        assertFalse(f.exists() || g.exists())
    }

    @Test
    fun onlyAnImageOrVideoBecomesTheFolderCoverAndTheInfoButtonShowsTheFile() {
        val docs = folder("Docs", size = 2)
        val a = file("a.png", docs, FileTypeConstants.TYPE_IMAGE)
        file("b.txt", docs)
        openFolder()
        // Reads the database on each call, so soon sees the stored cover as it changes.
        val cover = { runBlocking { db.foldersDao.getFolderByPrimaryKey(docs)!!.thumbnailPath } }

        // Choice 6 on the text file is refused with a toast and leaves the cover empty; on the
        // image it stores the image's path.
        popup(1, choice = 6)
        soon(LanguagesObject.CURRENT_LANGUAGE.sorry_only_images_and_videos_can_be_set_as_cover_in_capital) {
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals("", cover())
        popup(0, choice = 6)
        soon(a.path, cover)

        // The row's info button opens a dialog naming the file.
        row(R.id.rv_files_list, 1).findViewById<View>(R.id.single_file_info).performClick()
        soon("b.txt") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.name).text.toString() }
    }

    /**
     * A folder of the test offered as a document tree, as a file manager's provider offers one.
     * A created document is written through a stream registered for its URI.
     */
    class DirProvider : DocumentsProvider() {
        /**
         * State shared between the test and the provider instance that Robolectric builds. tree
         * resets these fields, because the companion outlives a single test. creates counts
         * createDocument calls, and failing makes each of them throw.
         */
        companion object {
            const val AUTHORITY = "test.tree"
            val TREE: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root")
            lateinit var dir: File
            var creates = 0
            var failing = false
        }

        override fun onCreate() = true
        private fun rows(projection: Array<out String>?, ids: List<String>) =
            MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
                ids.forEach { newRow().add(Document.COLUMN_DOCUMENT_ID, it) }
            }
        override fun queryRoots(projection: Array<out String>?) = rows(projection, emptyList())
        override fun queryDocument(id: String, projection: Array<out String>?) = rows(projection, listOf(id))
        /**
         * Lists the names of the files now in dir; !! fails if dir cannot be read.
         */
        override fun queryChildDocuments(parent: String, projection: Array<out String>?, sortOrder: String?) =
            rows(projection, dir.list()!!.toList())
        /**
         * Any document counts as inside the tree.
         */
        override fun isChildDocument(parent: String, id: String) = true
        /**
         * Reading a document always fails; content only goes in, through the streams that
         * createDocument registers.
         */
        override fun openDocument(id: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            throw FileNotFoundException(id)
        /**
         * Returns the name as the document id. The registered supplier makes writes to the URI
         * built from TREE and that name land in dir under the same name, so a test reads the moved
         * file back from there.
         */
        override fun createDocument(parent: String, mimeType: String, name: String): String {
            creates++
            if (failing) throw FileNotFoundException(name)
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(TREE, name)) { FileOutputStream(File(dir, name)) }
            return name
        }
    }

    /**
     * Robolectric's resolver asks a provider in the pre-O form, which DocumentsProvider refuses;
     * this hands the query on in the form Android uses.
     */
    @Implements(DocumentsProvider::class)
    class QueryInOForm {
        /**
         * The provider instance being queried, filled in by Robolectric.
         */
        @RealObject lateinit var provider: DocumentsProvider
        @Implementation
        fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            provider.query(uri, projection, null as Bundle?, null)
    }

    private fun tree(failing: Boolean = false): File {
        // Creates the directory, resets the shared counters and registers the provider under its
        // authority with MANAGE_DOCUMENTS read and write permissions. grantUriPermissions is set,
        // and the move-out test later finds a persisted write permission on the tree.
        DirProvider.dir = File(AppHost.app.cacheDir, "picked").apply { mkdirs() }
        DirProvider.creates = 0
        DirProvider.failing = failing
        Robolectric.buildContentProvider(DirProvider::class.java).create(ProviderInfo().apply {
            authority = DirProvider.AUTHORITY
            exported = true
            grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS
            writePermission = Manifest.permission.MANAGE_DOCUMENTS
        })
        return DirProvider.dir
    }

    /** Answers the directory picker the activity started: a pick of the tree, or a cancel. */
    private fun pickTree(pick: Boolean, onAnswer: () -> Unit = {}) {
        // Takes the request the activity started and checks that it is the tree picker. A pick
        // returns TREE as the data, and a cancel returns no intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        if (pick) shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(DirProvider.TREE))
        else shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // Runs right after the result is delivered and before settle, to see the state at that
        // moment.
        onAnswer()
        AppHost.settle()
    }

    @Test
    @Config(shadows = [QueryInOForm::class])
    fun selectedFilesMoveOutToAPickedTreeOnlyOnceItIsPicked() {
        val picked = tree()
        val docs = folder("Docs", size = 2)
        val a = file("a.txt", docs)
        file("b.txt", docs)
        // The file to be moved is also the folder's cover, so the test can check that the cover is
        // cleared when the file leaves.
        runBlocking { db.foldersDao.run { updateFolderM(getFolderByPrimaryKey(docs)!!.copy(thumbnailPath = a.path)) } }
        openFolder()

        select(0)
        menu(R.id.menu_move_out_from_folder)
        // The negative answer leads to the tree picker; cancelling it leaves both files in place.
        answer(AlertDialog.BUTTON_NEGATIVE)
        soon(listOf("a.txt", "b.txt"), ::names)
        pickTree(pick = false)
        soon(listOf("a.txt", "b.txt"), ::names)

        select(0)
        menu(R.id.menu_move_out_from_folder)
        answer(AlertDialog.BUTTON_NEGATIVE)
        // the progress dialog opens with the pick, not only if the work's brief start is seen
        pickTree(pick = true) {
            assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.pr_tv_title) != null })
        }
        // After the pick a.txt leaves. Docs lists b.txt with size 1, the cover is empty and the
        // copy holds the original bytes. The vault's file is gone, the must-decrypt table is empty
        // and the tree's write permission is persisted.
        soon(listOf("b.txt"), ::names)
        soon(listOf("b.txt") to 1) { filesIn(docs) to size(docs) }
        assertEquals("", runBlocking { db.foldersDao.getFolderByPrimaryKey(docs)!!.thumbnailPath })

        assertEquals("bytes of a.txt", File(picked, "a.txt").readText())
        assertFalse(a.exists())
        assertTrue(runBlocking { db.mustDecryptDao.getDecryptedFiles() }.isEmpty())
        assertTrue(activity.contentResolver.persistedUriPermissions.any {
            it.uri == DirProvider.TREE && it.isWritePermission
        })

        // the default folder from Settings takes the last file, and the folder shows it is empty
        AppHost.settings().setDefaultStorgeLocation(DirProvider.TREE.toString())
        select(0)
        menu(R.id.menu_move_out_from_folder)
        // With the default location set in Settings, the positive answer moves b.txt out without a
        // picker.
        answer(AlertDialog.BUTTON_POSITIVE)
        soon(View.VISIBLE) { activity.findViewById<View>(R.id.tv_no_data).visibility }
        soon("bytes of b.txt") { File(picked, "b.txt").readText() }
    }

    @Test
    fun aFileTheTreeRefusesIsTriedFourTimesThenStaysInTheVault() {
        // Every createDocument call throws.
        tree(failing = true)
        val docs = folder("Docs", size = 1)
        val a = file("a.txt", docs)
        openFolder()

        // Choice 2 moves the file out to the tree that is then picked.
        popup(0, choice = 2)
        pickTree(pick = true)
        // Both values are checked together, so four tries must be made and the must-decrypt table
        // be empty before the file's survival is checked.
        soon(4 to true) { DirProvider.creates to runBlocking { db.mustDecryptDao.getDecryptedFiles() }.isEmpty() }

        // The file remains on disk and in Docs, and the folder's size stays 1.
        assertTrue(a.exists())
        assertEquals(listOf("a.txt"), filesIn(docs))
        assertEquals(1, size(docs))
    }
}
