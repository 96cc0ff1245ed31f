/*
 * Robolectric tests of the home screen as a user works it. They cover creating, renaming, sorting,
 * deleting, locking and hiding folders, and drag reordering. They also cover the drawer's theme,
 * brightness, screen and outside-intent items, and the bottom bar's info, processes and calculator
 * items. Each test starts with home, which stores a returning user with a language index, launches
 * and types the password. Actions go through real views, popups and dialogs. pause then runs the
 * main looper with short real sleeps, and eventually retries an assertion for up to five seconds.
 * The stored folders are read directly through the database that StorageModule provides.
 */
package com.selrato.calculator.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.di.StorageModule
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.home.HomeFragment
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.constants.FileTypeConstants
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.getColorFromAttr
import com.selrato.calculator.utils.info.infoRussian
import com.selrato.calculator.utils.info.infoUzbek
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The home screen driven as a user does: bottom-bar menus, folder popups, dialogs and the drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by home; the restart tests read controller.get() to reach the activity after it is
     * recreated.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val db by lazy { StorageModule.provideDatabase(AppHost.app) }

    /**
     * Closes the database after every test; because db is lazy, this also creates it in a test
     * that never used it.
     */
    @After
    fun closeDb() = db.close()

    /**
     * Each step sleeps 60 ms of real time for Room and list-diff threads, then runs the paused
     * main looper 100 ms ahead. The default five steps give 300 ms real time and 500 ms looper
     * time.
     */
    private fun pause(steps: Int = 5) = repeat(steps) {
        Thread.sleep(60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Background work (Room, list diffs) finishes in its own time: retries the check for 5 s. */
    private fun <T> eventually(check: () -> T): T {
        // Catching Throwable includes AssertionError, so an assertion inside check is retried one
        // pause step at a time. Once five seconds have passed, the last failure is rethrown.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            try {
                return check()
            } catch (e: Throwable) {
                if (System.currentTimeMillis() > end) throw e
            }
            pause(1)
        }
    }

    /** A returning user types the password and lands on the home screen. */
    private fun home(language: Int = 0): MainActivity {
        // The language index goes with the returning user; the info test passes 1.
        AppHost.returningUser("1234", language)
        controller = AppHost.launch()
        return unlock(controller.get())
    }

    private fun unlock(activity: MainActivity): MainActivity {
        AppHost.type(activity, "1234")
        AppHost.settle()
        // The vault container becoming visible is how these tests tell that the password opened
        // it.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_host_container).visibility)
        return activity
    }

    /**
     * These helpers act on the latest dialog Robolectric saw, so each call must follow the step
     * that opens that dialog.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun type(id: Int, text: String) = dialog().findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = dialog().findViewById<View>(id).performClick().also { pause() }
    private fun confirm() = (dialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick().also { pause() }

    /**
     * Collects every text below a view depth-first; buttons and edit fields count, since they
     * extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only rows attached to the RecyclerView are returned, so folders below the visible area would
     * be missed; the tests use only a few folders.
     */
    private fun rowViews(a: MainActivity) =
        a.findViewById<RecyclerView>(R.id.home_list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun rows(a: MainActivity) = rowViews(a).map { it.findViewById<TextView>(R.id.main_folder_name).text.toString() }

    /**
     * first throws until a row with the name is attached, and eventually retries it.
     */
    private fun row(a: MainActivity, name: String) =
        eventually { rowViews(a).first { it.findViewById<TextView>(R.id.main_folder_name).text == name } }

    private fun menu(a: MainActivity, id: Int) {
        a.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(id, 0)
        pause()
    }

    private fun popup(position: Int) {
        // The number is passed to performIdentifierAction as an item id, so these popups' items
        // are found by the small numbers the tests pass. In the folder popup, 0 renames, 1 sets a
        // password, 2 hides, 3 deletes and 7 sorts the files by time, descending.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(position, 0)
        pause()
    }

    private fun folderMenu(a: MainActivity, name: String, position: Int) {
        row(a, name).findViewById<View>(R.id.main_folder_menuu).performClick()
        popup(position)
    }

    private fun create(a: MainActivity, name: String) {
        // A name that is already taken leaves the dialog open.
        menu(a, R.id.menu_create_folder)
        type(R.id.et_etd, name)
        tap(R.id.btn_etd_positive)
    }

    /**
     * The stored folders in name order, read from the DAO rather than from the screen.
     */
    private fun stored() = runBlocking { db.foldersDao.getNameFoldersAsc() }

    /** Long-presses the row, drags it onto the other one and lets go. */
    private fun drag(a: MainActivity, name: String, onto: String) {
        val rv = a.findViewById<RecyclerView>(R.id.home_list)
        val from = row(a, name)
        val to = row(a, onto)
        // downTime stays fixed for the whole gesture, while each event takes the current uptime.
        val downTime = SystemClock.uptimeMillis()
        val y0 = from.top + from.height / 2f
        // The finger ends 5 px below the target row's centre, so it passes that row's middle.
        val y1 = to.top + to.height / 2f + 5
        fun send(action: Int, y: Float) =
            rv.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, from.width / 2f, y, 0))
        send(MotionEvent.ACTION_DOWN, y0)
        // Holds the finger down for 800 ms of looper time, longer than the long-press timeout, so
        // the drag starts before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Ten moves of a tenth of the distance each, 50 ms apart. For adjacent rows 100 px tall,
        // y1 - y0 is 105, so each move is 10.5 px.
        for (step in 1..10) {
            send(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * step / 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        send(MotionEvent.ACTION_UP, y1)
        pause()
    }

    /** Opens the drawer and finds the row with this title in one of its lists. */
    private fun drawerRow(a: MainActivity, listId: Int, title: String): View {
        // Tapping the bar's content area opens the drawer.
        a.findViewById<View>(R.id.bottom_app_bar_content_container).performClick()
        pause()
        val rv = a.findViewById<RecyclerView>(listId)
        // Scrolls each position into view so its holder is bound, then matches the title among the
        // row's texts; firstNotNullOf throws if no row has it.
        return (0 until rv.adapter!!.itemCount).firstNotNullOf { p ->
            rv.scrollToPosition(p)
            pause(1)
            rv.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { texts(it).contains(title) }
        }
    }

    @Test
    fun foldersAreCreatedRenamedSortedAndDeletedFromTheHomeScreen() {
        val activity = home()
        // Alpha comes before beta both by code point and ignoring case, so the expected order
        // holds under either rule.
        create(activity, "beta")
        create(activity, "Alpha")
        // a name already taken keeps the dialog open
        create(activity, "beta")
        assertTrue(dialog().isShowing)
        dialog().dismiss()
        eventually { assertEquals(listOf("Alpha", "beta"), rows(activity)) }

        // Item 0 renames beta to gamma.
        folderMenu(activity, "beta", 0)
        type(R.id.et_etd, "gamma")
        tap(R.id.btn_etd_positive)
        eventually { assertEquals(listOf("Alpha", "gamma"), rows(activity)) }

        // Filter item 1 reverses the order, and item 0 restores it.
        menu(activity, R.id.menu_filter)
        popup(1)
        eventually { assertEquals(listOf("gamma", "Alpha"), rows(activity)) }
        menu(activity, R.id.menu_filter)
        popup(0)
        eventually { assertEquals(listOf("Alpha", "gamma"), rows(activity)) }

        val gamma = stored().first { it.name == "gamma" }
        // A file row in gamma makes it non-empty, so deleting it through item 3 only shows a
        // toast. The empty Alpha is deleted from the screen and from the database.
        runBlocking {
            db.filesDao.insertFileM(FileM(0, "a.jpg", "jpg", FileTypeConstants.TYPE_IMAGE, gamma.primaryKey, 1, 1, 1, 0, "", 0, false, 0, 0, "a.jpg", 0, "/a.jpg"))
        }
        folderMenu(activity, "gamma", 3)
        confirm()
        eventually { assertEquals(LanguagesObject.ENGLISH_LANGUAGE.sorry_folder_must_be_empty_to_delete, ShadowToast.getTextOfLatestToast()) }
        folderMenu(activity, "Alpha", 3)
        confirm()
        eventually { assertEquals(listOf("gamma"), rows(activity)) }
        eventually { assertEquals(listOf("gamma"), stored().map { it.name }) }
    }

    @Test
    fun theSortChoiceIsKeptAndTrashAndFavoritesAreMadeOnceOutsideTheList() {
        val activity = home()
        create(activity, "A")
        create(activity, "B")
        menu(activity, R.id.menu_filter)
        // Filter item 3 puts B before A.
        popup(3)
        eventually { assertEquals(listOf("B", "A"), rows(activity)) }

        // A second launch, unlocked again, must show the same order, so the choice is stored
        // rather than held by the first activity.
        val restarted = unlock(AppHost.launch().get())
        eventually { assertEquals(listOf("B", "A"), rows(restarted)) }
        // Trash and Favorites exist as hidden folders, one of each, with the keys the preferences
        // hold, and neither is among the home rows.
        val hidden = runBlocking { db.foldersDao.getNameFoldersAsc(FileTypeConstants.HIDDEN_TYPE) }
        assertEquals(listOf("Favorites", "Trash"), hidden.map { it.name })
        assertEquals(listOf(AppHost.prefs().favoritesFolderId, AppHost.prefs().trashFolderId), hidden.map { it.primaryKey })
    }

    @Test
    fun aLockedFolderAsksItsPasswordBeforeOpeningRenamingOrDeleting() {
        val activity = home()
        create(activity, "Docs")
        create(activity, "Tax 2024")
        // the rename reloads the folders; the rows then hand on the reloaded ones
        folderMenu(activity, "Tax 2024", 0)
        type(R.id.et_etd, "Taxes")
        tap(R.id.btn_etd_positive)
        eventually { assertEquals(listOf("Docs", "Taxes"), rows(activity)) }
        // Item 1 sets the password 77 on Docs, and the dialog that follows is confirmed.
        folderMenu(activity, "Docs", 1)
        type(R.id.input_new_password, "77")
        type(R.id.input_confirm_password, "77")
        tap(R.id.btn_set_password_positive)
        confirm()
        eventually { assertEquals("77", stored().first { it.name == "Docs" }.password) }

        // Rename (0) and delete (3) now open the password dialog first; it is dismissed
        // unanswered.
        for (position in listOf(0, 3)) {
            folderMenu(activity, "Docs", position)
            assertNotNull(dialog().findViewById<View>(R.id.et_password))
            dialog().dismiss()
        }

        val nav = activity.findNavController(R.id.main_nav_host_fragment)
        row(activity, "Docs").performClick()
        pause()
        // A wrong password keeps the home screen; the right one opens the files screen with Docs
        // passed as myFolder.
        type(R.id.et_password, "78")
        tap(R.id.btn_accepted)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        type(R.id.et_password, "77")
        tap(R.id.btn_accepted)
        assertEquals(R.id.filesFragment2, nav.currentDestination!!.id)
        assertEquals("Docs", nav.currentBackStackEntry!!.arguments!!.getParcelable<FolderM>("myFolder")!!.name)
        // the row's shared element lands on the Files screen's root
        val files = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        assertEquals("shared_element_folder", ViewCompat.getTransitionName(files.requireView()))
    }

    @Test
    fun theFolderMenuSetsTheOrderOfItsFilesAndMakesItSecret() {
        val activity = home()
        create(activity, "A")
        create(activity, "B")
        // Item 7 on A stores FOLDER_SORT_T_D as its files' order.
        folderMenu(activity, "A", 7)
        eventually { assertEquals(FolderConstants.FOLDER_SORT_T_D, stored().first { it.name == "A" }.sortType) }

        // without a folder password, hiding is confirmed with the calculator's
        folderMenu(activity, "B", 2)
        // Hiding asks for an old password, here the calculator's, and a new one. B then leaves the
        // home list and is returned by the secret-folder query for 55.
        type(R.id.input_old_password, "1234")
        type(R.id.input_new_password, "55")
        type(R.id.input_confirm_password, "55")
        tap(R.id.btn_set_password_positive)
        confirm()
        eventually { assertEquals(listOf("A"), rows(activity)) }
        eventually { assertEquals(listOf("B"), runBlocking { db.foldersDao.getSecretFoldersByNameAsc("55") }.map { it.name }) }
    }

    @Test
    fun aDraggedOrderIsKeptOnDoneAndDroppedOnCancel() {
        val activity = home()
        listOf("A", "B", "C").forEach { create(activity, it) }
        // Dragging A onto B gives B, A, C, and Done keeps it. Dragging A onto C then gives B, C,
        // A, which Done stores as the custom order and as the home sort type.
        drag(activity, "A", "B")
        activity.findViewById<View>(R.id.ib_icon_done_sort).performClick()
        pause()
        drag(activity, "A", "C")
        activity.findViewById<View>(R.id.ib_icon_done_sort).performClick()
        pause()
        eventually { assertEquals(listOf("B", "C", "A"), rows(activity)) }
        eventually { assertEquals(listOf("B", "C", "A"), runBlocking { db.foldersDao.getCustomSortFolders() }.map { it.name }) }
        assertEquals(FolderConstants.FOLDER_SORT_CUSTOM, AppHost.prefs().folderSortType)

        // leaving for a folder and coming back keeps the order
        row(activity, "C").performClick()
        pause()
        activity.onBackPressedDispatcher.onBackPressed()
        pause()
        eventually { assertEquals(listOf("B", "C", "A"), rows(activity)) }

        // A drag with no Done shows C, B, A until Cancel restores the last stored order.
        drag(activity, "B", "C")
        eventually { assertEquals(listOf("C", "B", "A"), rows(activity)) }
        activity.findViewById<View>(R.id.ib_icon_cancel_sort).performClick()
        pause()
        eventually { assertEquals(listOf("B", "C", "A"), rows(activity)) }
    }

    @Test
    fun aStyleChoiceSurvivesARestart() {
        val activity = home()
        // Picking Theme 3 stores its style and recreates the activity within the same controller,
        // so controller.get() is a new instance. Both it and a fresh launch resolve colorPrimary
        // to the theme's color.
        drawerRow(activity, R.id.nav_recycler_view, "Theme 3").performClick()
        pause()
        assertEquals(R.style.Theme_Calculator_DayNight_3, SharedPrefs.getCurrentThemeId(AppHost.app))
        val theme3 = activity.getColor(R.color.theme_3_primary)
        assertTrue(controller.get() !== activity)
        assertEquals(theme3, controller.get().getColorFromAttr(R.attr.colorPrimary))
        assertEquals(theme3, AppHost.launch().get().getColorFromAttr(R.attr.colorPrimary))
    }

    @Test
    fun aBrightnessChoiceIsStoredAndApplied() {
        val activity = home()
        // Night mode is stored as brightness mode 1 and applied to the configuration; a launch
        // after the activity is destroyed still starts in night mode.
        drawerRow(activity, R.id.brightness_recycler_view, "Night mode").performClick()
        pause()
        assertEquals(1, AppHost.prefs().brightnessMode)
        val night = { a: MainActivity -> a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK }
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(controller.get()))
        // closed and opened again while the process lives on
        controller.pause().stop().destroy()
        val again = AppHost.launch()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(again.get()))
        again.pause().stop().destroy()
    }

    @Test
    fun theDrawerOpensItsScreensAndSendsItsIntents() {
        val activity = home()
        val nav = activity.findNavController(R.id.main_nav_host_fragment)
        // Each drawer title must lead to its destination, and back returns home before the next
        // one. Favorites passes a FolderM whose key is FAVORITES_ARG.
        mapOf(
            "Tutorial" to R.id.tutorialFragment, "Favorites" to R.id.filesFragment2,
            "Trash" to R.id.trashFolderFragment, "About" to R.id.aboutFragment2
        ).forEach { (title, destination) ->
            drawerRow(activity, R.id.nav_recycler_view, title).performClick()
            pause()
            assertEquals(title, destination, nav.currentDestination!!.id)
            if (title == "Favorites")
                assertEquals(HomeFragment.FAVORITES_ARG, nav.currentBackStackEntry!!.arguments!!.getParcelable<FolderM>("myFolder")!!.primaryKey)
            activity.onBackPressedDispatcher.onBackPressed()
            pause()
        }

        drawerRow(activity, R.id.nav_recycler_view, "Rate us").performClick()
        pause()
        // Rate us starts a view intent whose data ends with this package's id.
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.dataString!!.endsWith("id=" + activity.packageName))

        // no mail app is installed here
        shadowOf(AppHost.app).checkActivities(true)
        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // feedback item shows its no-mail toast.
        drawerRow(activity, R.id.nav_recycler_view, "Give feedback").performClick()
        pause()
        eventually { assertEquals("There are no email client installed on your device.", ShadowToast.getTextOfLatestToast()) }
    }

    @Test
    fun theBarShowsTheInfoInTheUsersLanguageOpensTheProgressAndLocks() {
        // Language 1 shows infoUzbek, and choosing spinner entry 2 switches the dialog to
        // infoRussian.
        val activity = home(language = 1)
        menu(activity, R.id.menu_info_dialog)
        assertTrue(texts(dialog().window!!.decorView).contains(infoUzbek))
        dialog().findViewById<Spinner>(R.id.spinner).setSelection(2)
        pause()
        assertTrue(texts(dialog().window!!.decorView).contains(infoRussian))
        dialog().dismiss()

        // the processes item is on the bar while the drawer is open; it closes the drawer
        activity.findViewById<View>(R.id.bottom_app_bar_content_container).performClick()
        pause()
        // The processes item opens the progress dialog.
        menu(activity, R.id.menu_processes)
        assertNotNull(dialog().findViewById<View>(R.id.pr_tv_title))
        dialog().dismiss()

        // The calculator item locks: the sheet expands and the vault container is gone.
        menu(activity, R.id.menu_calculator)
        assertTrue(AppHost.sheet(activity).isBottomSheetExpanded())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_host_container).visibility)
    }
}
