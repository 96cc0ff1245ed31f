/*
 * Robolectric tests of the image viewer and the audio player opened from a folder's file list.
 * openFolder unlocks the vault, inserts a folder and its file rows, then navigates straight to the
 * files screen with that folder in a bundle; each test taps a row and drives the viewer's
 * controls. Image checks cover paging, like, rename, wallpaper, info, full-screen toggling and the
 * calculator icon, reading results from views and from Room. The player tests use a generated
 * silent WAV file and poll the stored playback position, which is written off the main thread.
 */
package com.selrato.calculator.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.data.room.AppDatabase
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.utils.TimeUtil
import com.selrato.calculator.utils.constants.FileTypeConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.DataOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    /**
     * Kept so tests can drive the lifecycle, as pause does; activity reads it again on each
     * access.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Set by openFolder; rows and the thumbnail check read this folder.
     */
    private var folderKey = 0

    private val db: AppDatabase by lazy { AppHost.database() }

    /**
     * Both times are base plus day × 86,400,000 ms, so day 2 is two days later; savedAt becomes
     * the stored position the player starts from, and the parent id 0 is replaced in openFolder.
     */
    private fun file(name: String, type: Int = FileTypeConstants.TYPE_IMAGE, day: Int = 0, savedAt: Long = 0, path: String = "/vault/$name") =
        FileM(0, name, "x", type, 0, 10, 1_600_000_000_000 + day * 86_400_000L, 1_600_000_000_000 + day * 86_400_000L,
            FileTypeConstants.NOT_HIDDEN_TYPE, "", 0, false, 10_000, savedAt, name, 0, path)

    /** Unlocks the vault, then opens a folder holding these files as the home screen does. */
    private fun openFolder(vararg files: FileM) {
        AppHost.returningUser("1234")
        controller = AppHost.launch()
        AppHost.type(activity, "1234")
        AppHost.settle()
        val folder = runBlocking {
            // Inserts the folder, points every file at its new key, then re-reads it so the bundle
            // carries the stored row.
            folderKey = db.foldersDao.insertFolderM(FolderM(0, 1, "Trip", time = 1, password = "",
                isHidden = FileTypeConstants.NOT_HIDDEN_TYPE, usedImageIds = arrayListOf(),
                availableImageIds = arrayListOf(), thumbnailPath = "", nameInStorage = "Trip")).toInt()
            files.forEach { db.filesDao.insertFileM(it.copy(parentFolderId = folderKey)) }
            db.foldersDao.getFolderByPrimaryKey(folderKey)!!
        }
        activity.findNavController(R.id.main_nav_host_fragment)
            .navigate(R.id.action_homeFragment_to_filesFragment2, bundleOf("myFolder" to folder))
        AppHost.settle()
    }

    private fun tapFile(position: Int) = activity.findViewById<RecyclerView>(R.id.rv_files_list)
        .findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun visibility(id: Int) = activity.findViewById<View>(id).visibility
    private fun destination() = activity.findNavController(R.id.main_nav_host_fragment).currentDestination!!.id
    private fun rows() = runBlocking { db.filesDao.getFilesNameAsc(folderKey) }

    /**
     * Fills the rename dialog and presses its positive button; a refused name leaves the dialog
     * open.
     */
    private fun rename(to: String) {
        activity.findViewById<View>(R.id.iv_rename_file).performClick()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_etd).setText(to)
        dialog.findViewById<View>(R.id.btn_etd_positive).performClick()
        AppHost.settle()
    }

    private fun tapShownImage() {
        // ViewPager keeps neighbouring pages as children too, so the one on screen is the child
        // whose left edge equals the scroll offset.
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
            .findViewById<View>(R.id.iv_pager_item).performClick()
        AppHost.settle()
    }

    @Test
    fun theImageViewerSwipesAndActsOnTheImageShown() {
        openFolder(file("a.png", day = 0), file("b.png", day = 1), file("c.png", day = 2))
        // Row 1 is expected to open b.png, the middle of the three files.
        tapFile(1)
        AppHost.settle()
        assertEquals("b.png", text(R.id.tv_image_name))

        // A swipe ends in this call; its smooth scroll needs a draw pass, which Robolectric's
        // legacy graphics does not run.
        activity.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(2, false)
        AppHost.idle()
        // Expected date and time strings come from the stored row through the same TimeUtil
        // formatters.
        val shown = rows().first { it.name == "c.png" }
        assertEquals("c.png", text(R.id.tv_image_name))
        assertEquals(TimeUtil.convertMillisecondsToDayMonthYearFormat(shown.createdTime), text(R.id.tv_data_month_year))
        assertEquals(TimeUtil.getHrMinFromDate(shown.createdTime), text(R.id.tv_data_time))

        // Like and rename act on c.png, the image now shown.
        click(R.id.iv_like)
        rename("a.png") // taken by another image: refused, the dialog stays
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        rename("beach.png")
        click(R.id.iv_wallpaper)
        assertEquals("beach.png", text(R.id.tv_image_name))
        // In name order beach.png follows b.png, and only the renamed image is liked.
        assertEquals(listOf("a.png" to false, "b.png" to false, "beach.png" to true), rows().map { it.name to it.isLiked })
        // The folder thumbnail holds the shown file's path, which still ends in c.png after the
        // rename.
        assertEquals("/vault/c.png", runBlocking { db.foldersDao.getFolderByPrimaryKey(folderKey)!!.thumbnailPath })

        click(R.id.iv_info)
        assertEquals("beach.png", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.name).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        click(R.id.iv_back_btn)
        // Back from the viewer returns to the files screen.
        assertEquals(R.id.filesFragment2, destination())
    }

    @Test
    fun aTapTogglesFullScreenWhichTheNextOpeningDropsAndTheCalculatorIconLocks() {
        openFolder(file("a.png"))
        tapFile(0)
        AppHost.settle()
        // Three taps hide, show and hide the bars; the reopening below must show them again.
        tapShownImage()
        assertEquals(listOf(View.GONE, View.GONE), listOf(visibility(R.id.cl_top_view), visibility(R.id.ll_bottom_view)))
        tapShownImage()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(visibility(R.id.cl_top_view), visibility(R.id.ll_bottom_view)))
        tapShownImage()
        activity.onBackPressed()
        AppHost.settle()
        tapFile(0)
        AppHost.settle()
        assertEquals(View.VISIBLE, visibility(R.id.cl_top_view))

        // The calculator icon expands the sheet and hides the navigation container.
        click(R.id.iv_calculator)
        assertTrue(AppHost.sheet(activity).isBottomSheetExpanded())
        assertEquals(View.GONE, visibility(R.id.nav_host_container))
    }

    /** Eight seconds of silent 8 kHz 8-bit mono PCM as a WAV file. */
    private fun silentWav(): File {
        // 8000 samples per second for 8 seconds gives 64,000 one-byte samples.
        val samples = 8000 * 8
        val wav = File(AppHost.app.filesDir, "song.wav")
        DataOutputStream(wav.outputStream()).use { out ->
            fun int(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun short(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            // The RIFF size counts what follows it: 36 header bytes plus 64,000 data bytes,
            // 64,036.
            out.writeBytes("RIFF"); int(36 + samples); out.writeBytes("WAVEfmt ")
            // fmt chunk: size 16, PCM format 1, one channel, 8000 Hz, byte rate 8000, block align
            // 1, 8 bits per sample.
            int(16); short(1); short(1); int(8000); int(8000); short(1); short(8)
            // 8-bit PCM is unsigned, so 128 is the zero level, which makes the audio silent.
            out.writeBytes("data"); int(samples); out.write(ByteArray(samples) { 128.toByte() })
        }
        return wav
    }

    /** Runs main-looper tasks one by one until the player exists, so no playback report lands yet. */
    private fun openPlayer(): PlayerView {
        tapFile(0)
        repeat(100) {
            activity.findViewById<PlayerView>(R.id.player_view)?.takeIf { it.player != null }?.let { return it }
            // One task per round and no time advanced, so the player's periodic save has not fired
            // when it is returned.
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        // Fails after 100 tasks without a player.
        error("the player did not open")
    }

    /** Waits for the repository's write of the position, which runs on Room's executor. */
    private fun savedPosition(done: (Long) -> Boolean): Long {
        // Up to 50 rounds of a 20 ms sleep and an idle; returns the first value done accepts, else
        // the last read.
        repeat(50) {
            // single() fails unless the folder holds exactly one row.
            rows().single().currentDur.let { if (done(it)) return it }
            Thread.sleep(20)
            AppHost.idle()
        }
        return rows().single().currentDur
    }

    @Test
    fun thePlayerStartsAtTheSavedPositionAndSavesThePositionEveryThreeSecondsAndOnPause() {
        openFolder(file("song.wav", FileTypeConstants.TYPE_MUSIC, savedAt = 1500, path = silentWav().path))
        val player = openPlayer().player!!
        assertEquals(1500L, player.currentPosition)

        player.seekTo(4000)
        // Three seconds of looper time trigger the periodic save; playback may move past 4000
        // first, so anything up to the 8000 ms file length passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(savedPosition { it >= 4000 } in 4000..8000)

        player.seekTo(6000)
        // Pausing the activity must save the exact position 6000.
        controller.pause()
        assertEquals(6000L, savedPosition { it == 6000L })
    }

    @Test
    fun aTapOnThePlayerTogglesItsTopBarOnEveryOpeningAndBackReturns() {
        openFolder(file("song.wav", FileTypeConstants.TYPE_MUSIC, path = silentWav().path))
        val player = openPlayer()
        AppHost.settle()
        // The first tap hides the top bar and the second shows it; the third hides it before
        // leaving.
        player.performClick()
        assertEquals(View.GONE, visibility(R.id.cl_top_view))
        player.performClick()
        assertEquals(View.VISIBLE, visibility(R.id.cl_top_view))
        player.performClick()
        click(R.id.iv_back_btn)
        assertEquals(R.id.filesFragment2, destination())

        // On the new opening the bar is shown again, so the first tap hides it.
        openPlayer().performClick()
        assertEquals(View.GONE, visibility(R.id.cl_top_view))
    }
}
