package com.selrato.calculator

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.selrato.calculator.data.room.AppDatabase
import javax.inject.Provider
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetFragment
import com.selrato.calculator.utils.SettingsSharedPrefsImpl
import com.selrato.calculator.utils.SharedPrefsImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way Android does (MyApplication, then the launcher activity through to
 * resumed) and drives the calculator keys as a user taps them.
 */
object AppHost {
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    fun settings() = SettingsSharedPrefsImpl(app)

    fun prefs(): SharedPrefsImpl {
        HostKeyStore.install()
        return SharedPrefsImpl(app)
    }

    /** A user who went through the first run: English, a security answer and this password. */
    fun returningUser(password: String = "1234", language: Int = 0) {
        settings().apply {
            setLanguageOpt(language)
            setSecurityQuestion("Q")
            setSecurityAnswer("A")
            setIsLanguageFirstTime(false)
        }
        prefs().password = password
    }

    /** The AppDatabase singleton of the app's Dagger component, the one its repositories get. */
    fun database(): AppDatabase {
        val component = app.generatedComponent()
        @Suppress("UNCHECKED_CAST")
        val provider = component.javaClass.getDeclaredField("provideDatabaseProvider")
            .apply { isAccessible = true }.get(component) as Provider<AppDatabase>
        return provider.get()
    }

    private var launchedFor: MyApplication? = null

    fun launch(): ActivityController<MainActivity> {
        // Each test is a new process: appcompat forgets the activities that earlier tests left
        // alive, so the app-wide night mode reaches only this test's activities.
        if (launchedFor !== app) {
            launchedFor = app
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
                .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        }
        HostKeyStore.install()
        // WorkManager keeps one instance per process: bind it to this test's application.
        val config = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lets delayed work run too. A delay inside launchWhenResumed runs on kotlinx's own timer
     * thread in real time, then resumes on the main looper, hence the sleep.
     */
    fun settle() = repeat(2) {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun sheet(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("fragment_files_tag") as CalculatorSheetFragment

    private val keys = mapOf(
        '0' to R.id.btn_0, '1' to R.id.btn_1, '2' to R.id.btn_2, '3' to R.id.btn_3, '4' to R.id.btn_4,
        '5' to R.id.btn_5, '6' to R.id.btn_6, '7' to R.id.btn_7, '8' to R.id.btn_8, '9' to R.id.btn_9,
        '+' to R.id.btn_plus, '-' to R.id.btn_minus, '*' to R.id.btn_multiply, '/' to R.id.btn_divide,
        '=' to R.id.btn_equal, '.' to R.id.btn_dot, '%' to R.id.btn_percent, '±' to R.id.btn_plus_minus,
        'C' to R.id.btn_c
    )

    /** Taps the calculator keys in order, e.g. "12+3=". */
    fun type(activity: MainActivity, input: String) {
        input.forEach { key ->
            activity.findViewById<View>(keys.getValue(key)).performClick()
            idle()
        }
    }

    fun screen(activity: MainActivity): String =
        activity.findViewById<android.widget.TextView>(R.id.screen_digits).text.toString()

    /** Holds ± for seven seconds and returns the dialog then shown. */
    fun holdPlusMinus(activity: MainActivity): Dialog {
        val key = activity.findViewById<View>(R.id.btn_plus_minus)
        val down = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        key.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Answers the security question and returns the dialog then shown. */
    fun answer(ask: Dialog, text: String): Dialog {
        ask.findViewById<EditText>(R.id.et_password).setText(text)
        ask.findViewById<View>(R.id.btn_accepted).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }
}
