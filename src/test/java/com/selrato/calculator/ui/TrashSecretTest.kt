/*
 * Robolectric UI tests that drive MainActivity through the trash screen and the secret-folder
 * screens with clicks, swipes, popup choices and dialog buttons, then check both what the lists
 * show and what the Room tables hold. Each test seeds folders and files through the DAOs, then
 * calls unlock, which enters the passcode and waits for the app to record a trash folder id. Every
 * view helper reads the shared activity field, so unlock must run before any of them. Checks go
 * through until, which alternates real sleeps (for database and coroutine threads) with advancing
 * the main looper, so a condition is polled rather than read once.
 */
package com.selrato.calculator.ui

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.files.FilesFragment
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.ui.main.secret_folder.SecretFoldersFragment
import com.selrato.calculator.ui.main.trash.TrashFolderFragment
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.TestingContants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrashSecretTest {
    /**
     * Assigned only by unlock; any helper that touches views throws if unlock has not run.
     */
    private lateinit var activity: MainActivity

    /**
     * Lazy, so the database is fetched on first use rather than when the test instance is built.
     */
    private val db: AppDatabase by lazy { AppHost.database() }

    /**
     * Inserts a folder with id 0 so Room assigns one, and returns the insert result as the
     * folder's key; size is stored as given and is not derived from files, so a test that seeds
     * files must set it to match.
     */
    private fun folder(name: String, size: Int = 0, password: String = "", hidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE) =
        runBlocking {
            db.foldersDao.insertFolderM(
                FolderM(0, 0, name, time = 1, password = password, isHidden = hidden, usedImageIds = arrayListOf(),
                    availableImageIds = arrayListOf(), thumbnailPath = "", nameInStorage = name, size = size)
            ).toInt()
        }

    private fun file(name: String, parent: Int): File {
        // The content is the name itself, so "a.png" makes a 5-byte file, and that length goes
        // into the row; later checks look at whether this disk file still exists.
        val onDisk = File(AppHost.app.filesDir, name).apply { writeText(name) }
        runBlocking {
            // Adds only the file row; the parent folder's size counter is left unchanged.
            db.filesDao.insertFileM(
                FileM(0, name, "image/png", FileTypeConstants.TYPE_IMAGE, parent, onDisk.length(), 1, 1, 0, "", 0,
                    false, 0, 0, name, 0, onDisk.path)
            )
        }
        return onDisk
    }

    /**
     * The !! fails the test if the folder row no longer exists.
     */
    private fun size(id: Int) = runBlocking { db.foldersDao.getFolderByPrimaryKey(id)!!.size }
    /**
     * Names come back in ascending name order, so expected lists must be written in that order.
     */
    private fun filesIn(id: Int) = runBlocking { db.filesDao.getFilesNameAsc(id).map { it.name } }
    /**
     * Re-read from preferences on every access; it stays -1 until the app has created its trash
     * folder.
     */
    private val trash get() = AppHost.prefs().trashFolderId

    /**
     * The same "1234" is set as the returning user's passcode and typed on the launched activity;
     * it must be set before launch.
     */
    private fun unlock() {
        AppHost.returningUser("1234")
        activity = AppHost.launch().get()
        AppHost.type(activity, "1234")
        AppHost.settle()
        assertTrue(until { trash != -1 })
    }

    /**
     * The fragment currently shown in the main nav host; tests compare its type to know a
     * navigation has finished.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Lets the app's background work (Room, coroutines) and the main looper run until [done]. */
    private fun until(done: () -> Boolean): Boolean {
        // At most 100 rounds: each sleeps 50 ms of real time, so background threads progress, then
        // advances the main looper by 100 ms; the total is about 5 s of real time and 10 s of
        // looper time.
        repeat(100) {
            if (done()) return true
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // A last check after the loop, so a condition met during the final idle still counts; a
        // false result does not fail the test by itself.
        return done()
    }

    /** A list of the screen, or of the dialog on top of it. */
    private fun list(id: Int): RecyclerView? =
        activity.findViewById(id) ?: ShadowDialog.getLatestDialog()?.findViewById(id)

    /**
     * Waits for the holder at that position to be bound; if it never is, the !! below throws.
     */
    private fun row(listId: Int, position: Int): View {
        until { list(listId)?.findViewHolderForAdapterPosition(position) != null }
        return list(listId)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The names the list shows, once they are the expected ones or after a while. */
    private fun assertShown(expected: List<String>, listId: Int, nameId: Int = R.id.main_folder_name) {
        val rv = list(listId)!!
        // Re-evaluated on each call; positions with no bound holder map to null, so a partly
        // laid-out list never equals the expected names.
        val names = { (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(nameId)?.text?.toString() } }
        AppHost.settle()
        // The result is ignored; the assertEquals below reports any mismatch.
        until { names() == expected }
        assertEquals(expected, names())
    }

    /**
     * Trash rows show their name in a different view than home and secret-folder rows.
     */
    private fun assertTrash(vararg names: String) = assertShown(names.toList(), R.id.trash_folder_list, R.id.tv_name)

    private fun openTrash() {
        // The trash entry is expected at position 2 of the navigation list.
        row(R.id.nav_recycler_view, 2).performClick()
        assertTrue(until { screen() is TrashFolderFragment })
    }

    private fun back() {
        // Goes through the dispatcher so fragment back callbacks run.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
    }

    /** Drags the row across the list as a finger does, to the right or the left. */
    private fun swipe(position: Int, right: Boolean) {
        val view = row(R.id.trash_folder_list, position)
        val list = list(R.id.trash_folder_list)!!
        // Vertical centre of the row; top is relative to the list, the same frame the touch events
        // use.
        val y = view.top + view.height / 2f
        // Steps move from the list's centre by tenths of its width: for width W, step 10 puts the
        // finger at 1.5W going right or -0.5W going left, past the list's edge.
        val x = { step: Int -> list.width / 2f + (if (right) 1 else -1) * step * list.width / 10f }
        // Every event shares this down time, so down, moves and up form one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x(step), y, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
    }

    /**
     * The choice is the menu item's index in order, not its id.
     */
    private fun popup(choice: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's click listener directly instead of tapping a menu view.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(choice))
        AppHost.settle()
    }

    private fun sheetIcon(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog, or the cast
     * throws.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    /**
     * Fills the password dialog on top and presses its accept button.
     */
    private fun enterPassword(password: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_password).setText(password)
        dialog.findViewById<View>(R.id.btn_accepted).performClick()
        AppHost.settle()
    }

    /**
     * Tapping the bottom bar's content first is what lets its secret-folder menu action run; the
     * typed password then decides which folders the list shows.
     */
    private fun openSecretFolders(password: String) {
        activity.findViewById<View>(R.id.bottom_app_bar_content_container).performClick()
        AppHost.settle()
        (screen() as HomeFragment).binding.bottomAppBar.menu.performIdentifierAction(R.id.menu_secret_folder, 0)
        AppHost.settle()
        enterPassword(password)
        assertTrue(until { screen() is SecretFoldersFragment })
    }

    private fun assertHome(vararg names: String) = assertShown(names.toList(), R.id.home_list)
    private fun assertSecret(vararg names: String) = assertShown(names.toList(), R.id.secret_folder_list)

    @Test
    fun aTrashedFileRestoredToAFolderMovesBothSizes() {
        // Docs starts with size 1 for its one file; after trash and restore into Music the sizes
        // should read Docs 0, trash 0, Music 1.
        val docs = folder("Docs", size = 1)
        val music = folder("Music")
        file("a.png", docs)
        unlock()

        row(R.id.home_list, 0).performClick()
        assertTrue(until { screen() is FilesFragment })
        row(R.id.rv_files_list, 0).findViewById<View>(R.id.single_file_menu).performClick()
        // The item at index 4 is the one the next line expects to move the file into the trash.
        popup(4)
        assertTrue(until { filesIn(trash) == listOf("a.png") })
        back()
        openTrash()
        assertTrash("a.png")

        // A right swipe is expected to open the folder picker, whose row 1 is the folder the wait
        // below checks, Music.
        swipe(0, right = true)
        row(R.id.rv_pick_folder, 1).performClick()
        assertTrue(until { filesIn(music).isNotEmpty() })

        assertEquals(listOf("a.png"), filesIn(music))
        assertTrash()
        assertEquals(0, size(docs))
        assertEquals(0, size(trash))
        assertEquals(1, size(music))
    }

    @Test
    fun twoQuickSwipesLeftDeleteBothFilesForGood() {
        unlock()
        val a = file("a.png", trash)
        val b = file("b.png", trash)
        file("c.png", trash)
        // file() leaves sizes alone, so the trash is set to 3 for its three files; after two
        // deletes it should read 1.
        runBlocking { db.foldersDao.updateFolderM(db.foldersDao.getFolderByPrimaryKey(trash)!!.copy(size = 3)) }
        openTrash()
        assertTrash("a.png", "b.png", "c.png")

        // the first delete is still running when the second row is swiped
        TestingContants.PROCESS_DELAY = 5000
        // The finally restores the shared static delay even when an assertion fails, so other
        // tests run without it.
        try {
            swipe(0, right = false)
            // The first row must leave the list while its delete is still running.
            assertTrash("b.png", "c.png")
            swipe(0, right = false)
            assertTrue(until { filesIn(trash) == listOf("c.png") })
        } finally {
            TestingContants.PROCESS_DELAY = 0
        }

        assertTrash("c.png")
        // Deleting for good also removes both files from disk.
        assertFalse(a.exists() || b.exists())
        assertEquals(1, size(trash))
    }

    @Test
    fun theTrashShowsNoDataOnceItsLastFileIsDeleted() {
        unlock()
        file("a.png", trash)
        openTrash()
        assertTrash("a.png")

        // With the only row deleted, the empty-state view must become visible.
        swipe(0, right = false)
        assertTrue(until { activity.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE })
    }

    @Test
    fun theSheetSortsPreviewsAndDeletesTheSelectionAfterConfirming() {
        unlock()
        file("a.png", trash)
        file("b.png", trash)
        openTrash()

        sheetIcon(R.id.icon_filter)
        // Index 1 of the filter popup sorts names descending and stores that choice in
        // preferences.
        popup(1)
        assertTrash("b.png", "a.png")
        assertEquals(FolderConstants.FOLDER_SORT_N_D, AppHost.prefs().trashFolderSortType)

        // With nothing selected, a tap on a thumbnail opens the preview sheet half expanded.
        row(R.id.trash_folder_list, 0).findViewById<View>(R.id.iv_img).performClick()
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.calculator_trash_sheet))
        assertTrue(until { sheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED })

        // Delete and move each show a toast while nothing is selected.
        sheetIcon(R.id.icon_trash)
        assertEquals(LanguagesObject.CURRENT_LANGUAGE.nothing_to_delete, ShadowToast.getTextOfLatestToast())
        sheetIcon(R.id.icon_another_folder)
        assertEquals(LanguagesObject.CURRENT_LANGUAGE.nothing_to_move, ShadowToast.getTextOfLatestToast())

        // A long press selects row 0, b.png under descending order; deleting then waits for the
        // confirm dialog.
        row(R.id.trash_folder_list, 0).findViewById<View>(R.id.iv_img).performLongClick()
        sheetIcon(R.id.icon_trash)
        confirm()
        assertTrue(until { filesIn(trash) == listOf("a.png") })
        assertTrash("a.png")
    }

    @Test
    fun aSecretFolderIsFoundByItsPasswordAloneAndUnhiddenBackHome() {
        // Docs is a visible folder; Old is hidden with password "77".
        folder("Docs")
        folder("Old", password = "77", hidden = FileTypeConstants.HIDDEN_TYPE)
        unlock()
        assertHome("Docs")

        row(R.id.home_list, 0).findViewById<View>(R.id.main_folder_menuu).performClick()
        // Index 2 opens the set-password dialog; the old password is the vault passcode "1234".
        popup(2)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_old_password).setText("1234")
        dialog.findViewById<EditText>(R.id.input_new_password).setText("77")
        dialog.findViewById<EditText>(R.id.input_confirm_password).setText("77")
        dialog.findViewById<View>(R.id.btn_set_password_positive).performClick()
        AppHost.settle()
        confirm()
        // A folder that has been given a password leaves the home list.
        assertHome()

        // A wrong password shows an empty list; "77" then shows every folder with that password,
        // Docs and the hidden Old.
        openSecretFolders("78")
        assertSecret()
        back()
        openSecretFolders("77")
        assertSecret("Docs", "Old")

        // deleting asks the folder's password first
        row(R.id.secret_folder_list, 1).findViewById<View>(R.id.main_folder_menuu).performClick()
        // Index 1 deletes, which asks for the folder's password and then a confirmation.
        popup(1)
        enterPassword("77")
        confirm()
        assertSecret("Docs")

        row(R.id.secret_folder_list, 0).performClick()
        assertTrue(until { screen() is FilesFragment })
        back()
        row(R.id.secret_folder_list, 0).findViewById<View>(R.id.main_folder_menuu).performClick()
        // Index 0 unhides Docs, so it leaves the secret list and appears on home again.
        popup(0)
        assertSecret()
        back()
        assertHome("Docs")
    }
}
