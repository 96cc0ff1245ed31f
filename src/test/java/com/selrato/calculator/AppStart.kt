/*
 * Boots the app under Robolectric the way a device launch would and, where native graphics can
 * run, saves a picture of the screen that results. The single test registers HostKeyStore's
 * provider, resolves the launcher activity from the package manager, and drives it to resumed. It
 * then lets the main looper run so startup work from other threads can post its UI. Only after
 * that does it check the host architecture and, on x86-64, draw the activity's decor view and each
 * showing dialog onto one bitmap before writing it as a PNG.
 */
package com.selrato.calculator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: MyApplication, then the manifest's launcher activity through to
 * resumed. Where Robolectric's native graphics runs (x86-64 Linux), what the screen shows, with
 * any dialog on top, is written to target/screen.png. Run by the README's start command; not part
 * of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The provider must be registered before anything reads the encrypted preferences during
        // launch, or building the master key fails.
        HostKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the merged manifest; the !! ends the run at once if no
        // activity is declared for launching.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // and laid out before anything is drawn.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Each round does a real 300 ms sleep, letting background threads post their results, and
        // then a simulated second on the main looper to run those posts and any delayed messages;
        // a single idle would miss work that arrives later from other threads.
        repeat(2) {
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        println("Started ${app.javaClass.simpleName} and ${activity.javaClass.simpleName}: ${activity.lifecycleState()}")

        // Depending on the JVM, the same architecture is reported as amd64 or x86_64, so both
        // names are accepted.
        val arch = System.getProperty("os.arch")
        if (arch != "amd64" && arch != "x86_64") {
            println("No screenshot: Robolectric's native graphics has no library for $arch.")
            return
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // Dialogs draw in their own windows, so drawing the decor view leaves them out; each one
        // still showing is painted on top, centred. For example, a 1080x1920 screen with a 900x600
        // dialog gives an offset of (90, 660).
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            val view: View = dialog.window!!.decorView
            // Saving and restoring the canvas keeps one dialog's translation from shifting the
            // next one.
            canvas.save()
            canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png")
        // The path is relative to the working directory; mkdirs creates target if it is missing.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream once
        // compress returns.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
    }

    /**
     * The cast holds for AndroidX activities; a plain platform Activity would throw
     * ClassCastException here.
     */
    private fun Activity.lifecycleState() =
        (this as androidx.lifecycle.LifecycleOwner).lifecycle.currentState
}
