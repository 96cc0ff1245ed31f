/*
 * Robolectric tests that drive MainActivity's calculator through typed key strings, touch, sensor,
 * back and biometric events, and check when the vault opens or closes. Each test sets a stored
 * password and settings, then starts a fresh activity through start or AppHost.launch. It types
 * through AppHost.type and lets queued work run with AppHost.settle before asserting. isLocked
 * reads the lock from the sheet and the vault container at once, so every lock check also checks
 * that the two agree. swipeDown and shake build the raw gestures that the swipe unlock and the
 * shake lock react to.
 */
package com.selrato.calculator.ui

import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    /**
     * The calculator sheet being expanded means locked, and the vault container being visible
     * means unlocked. The assertion fails when both or neither hold, so returning the sheet state
     * alone is then enough.
     */
    private fun isLocked(activity: MainActivity): Boolean {
        val sheetExpanded = AppHost.sheet(activity).isBottomSheetExpanded()
        val vaultShown = activity.findViewById<View>(R.id.nav_host_container).visibility == View.VISIBLE
        assertTrue("sheet and vault disagree", sheetExpanded != vaultShown)
        return sheetExpanded
    }

    /**
     * Stores a returning user and the unlock option before launching, so the new activity starts
     * with both. The tests use 0, where the password alone unlocks; 1, where a swipe down must
     * follow it; and 2, where "=" must follow it.
     */
    private fun start(unlockOption: Int = 0): MainActivity {
        AppHost.returningUser("1234")
        AppHost.settings().setUnlockOptions(unlockOption)
        return AppHost.launch().get()
    }

    /** Types [keys] after C and lets the sheet settle. */
    private fun typed(activity: MainActivity, keys: String) {
        // C first clears the display, so each step starts empty; without it, typing 1234 after
        // 1235 would be read as one longer number. The sum table shows "12C" leaving 0.
        AppHost.type(activity, "C$keys")
        AppHost.settle()
    }

    @Test
    fun typedSumsIncludingTheMendedSlips() {
        val activity = start()
        // Each key string maps to the text expected on screen. Operators apply left to right with
        // no precedence: "2+3*4=" is (2+3)*4 = 20. A second operator replaces the first ("2+*3="
        // is 2*3 = 6), and a repeated dot is dropped ("5..2" is 5.2). % divides by 100 ("1.1%" is
        // 0.011), and ± before any digit leaves the next number positive ("5+±3=" is 8). After
        // 1/0= a new ".5" starts afresh, giving 1.5.
        mapOf(
            "12+30=" to "42", "7*6-2=" to "40", "1/4=" to "0.25", "9-12=" to "-3", "3±" to "-3",
            "2+3*4=" to "20", "5..2" to "5.2", "12C" to "0",
            "0.5" to "0.5", "2++" to "2", "2+*3=" to "6", "5+.3=" to "5.3", "5+±3=" to "8",
            "1/0=.5+1=" to "1.5", "57%" to "0.57", "100%" to "1", "1.1%" to "0.011", ".1+.2=" to "0.3",
            "5000000*2=" to "10000000"
        ).forEach { (keys, shown) ->
            AppHost.type(activity, "C$keys")
            // The key string is the failure message, so a broken case names itself.
            assertEquals(keys, shown, AppHost.screen(activity))
        }
    }

    @Test
    fun thePasswordUnlocksInAutomaticAndEqualModesAndAWrongOneDoesNot() {
        // In automatic mode a wrong code keeps the lock, and the right one opens it as soon as its
        // last digit is typed.
        val automatic = start(0)
        assertTrue(isLocked(automatic))
        typed(automatic, "1235")
        assertTrue(isLocked(automatic))
        typed(automatic, "1234")
        assertFalse(isLocked(automatic))

        // Equal mode needs the typed digits followed by "=". The digits alone, a wrong code with
        // "=", or a sum that evaluates to the password all keep the lock.
        val equal = start(2)
        typed(equal, "1234")
        assertTrue(isLocked(equal))
        typed(equal, "1235=")
        assertTrue(isLocked(equal))
        typed(equal, "1000+234==")
        assertTrue("a result is not the typed password", isLocked(equal))
        typed(equal, "1234=")
        assertFalse(isLocked(equal))
    }

    @Test
    fun swipeModeOpensOnASwipeDownAfterThePasswordOnly() {
        // In swipe mode a swipe with nothing typed springs the sheet back to expanded. An operator
        // after the password cancels the swipe unlock, and the right digits alone keep the lock
        // until a swipe opens it.
        val activity = start(1)
        val sheet = activity.findViewById<View>(R.id.calculator_sheet)
        swipeDown(sheet)
        assertTrue(isLocked(activity))
        assertEquals("sprung back", BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        typed(activity, "1234+")
        swipeDown(sheet)
        assertTrue("an operator drops the swipe unlock", isLocked(activity))
        typed(activity, "1234")
        assertTrue(isLocked(activity))
        swipeDown(sheet)
        assertFalse(isLocked(activity))

        // Clicking the handle relocks, and a swipe right after, with nothing typed again, stays
        // locked, so the earlier entry no longer counts.
        activity.findViewById<View>(R.id.sheet_expand).performClick()
        AppHost.settle()
        swipeDown(sheet)
        assertTrue(isLocked(activity))
    }

    @Test
    fun theHandleOfTheCollapsedSheetLocksAndThenNoOperatorKeyUnlocks() {
        // For automatic and equal mode, the test unlocks and moves to the settings screen, where
        // the collapsed sheet's handle must be on screen, then clicks the handle to lock. Each
        // operator key typed afterwards must leave the lock in place.
        listOf(0, 2).forEach { option ->
            val activity = start(option)
            typed(activity, if (option == 0) "1234" else "1234=")
            activity.findNavController(R.id.main_nav_host_fragment).navigate(R.id.settingsFragment)
            AppHost.settle()
            assertFalse(isLocked(activity))
            val handle = activity.findViewById<View>(R.id.sheet_expand)
            // getGlobalVisibleRect returns true only when some part of the view is visible.
            assertTrue("the handle is on screen", handle.getGlobalVisibleRect(Rect()))
            handle.performClick()
            AppHost.settle()
            assertTrue(isLocked(activity))
            "+-*/.±".forEach { key ->
                AppHost.type(activity, key.toString())
                AppHost.settle()
                assertTrue("$key after relock", isLocked(activity))
            }
        }
    }

    @Test
    fun leavingTheAppLocksAfterTheLockTime() {
        // The activity is stopped and resumed on one controller. With a lock time of 3600 seconds
        // the round trip keeps the vault open. After the setting drops to 0 the same round trip
        // locks, so the value is read when the app comes back, not only at launch.
        AppHost.returningUser("1234")
        AppHost.settings().setLockAfterSeconds(3600)
        val controller = AppHost.launch()
        typed(controller.get(), "1234")
        controller.pause().stop().start().resume()
        AppHost.settle()
        assertFalse(isLocked(controller.get()))

        AppHost.settings().setLockAfterSeconds(0)
        controller.pause().stop().start().resume()
        AppHost.settle()
        assertTrue(isLocked(controller.get()))
    }

    @Test
    fun shakingLocksWhenShakeLockIsOn() {
        // Robolectric's sensor manager has no accelerometer until one is added, so it is added
        // before launch.
        val sensors = AppHost.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        AppHost.returningUser("1234")
        val activity = AppHost.launch().get()
        typed(activity, "1234")

        // The first burst, sent while shake lock is off, must not lock. The second starts one
        // second later in sensor time, so its readings (1000 to 1550 ms) follow the first burst's
        // (0 to 550 ms).
        shake(sensors, 0)
        assertFalse(isLocked(activity))
        AppHost.settings().setIsShakeLockEnabled(true)
        shake(sensors, 1_000_000_000L)
        assertTrue(isLocked(activity))
    }

    @Test
    fun backTwiceLeavesWhileLocked() {
        // While locked, the first back press leaves the activity running and only the second
        // finishes it.
        val activity = start()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLongPressOnPercentUnlocksWithTheFingerprintWhenEnabled() {
        // The fingerprint option is stored and the biometric shadow reports that authentication is
        // possible. The long press on percent must not unlock by itself; only the success reported
        // through ShadowBiometricPrompt does.
        AppHost.settings().setIsFingerprintEnabled(true)
        val activity = start()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        activity.findViewById<View>(R.id.btn_percent).performLongClick()
        AppHost.settle()
        assertTrue(isLocked(activity))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle()
        assertFalse(isLocked(activity))
    }

    @Test
    fun holdingPlusMinusResetsThePasswordAfterTheRightAnswerOnly() {
        val activity = start()
        // 99 on the display lets the test check that the reset leaves the calculator's input
        // untouched.
        typed(activity, "99")

        // Holding ± opens a question dialog. Answer "B" returns that same dialog and keeps the
        // password, while "A" returns a new dialog that holds the new-password fields.
        val ask = AppHost.holdPlusMinus(activity)
        assertTrue("no reset after a wrong answer", AppHost.answer(ask, "B") === ask)
        assertEquals("1234", AppHost.prefs().password)
        assertEquals("99", AppHost.screen(activity))
        val reset = AppHost.answer(AppHost.holdPlusMinus(activity), "A")
        // Both fields get the same text, so a refusal can only come from the password's content,
        // not from a mismatch.
        fun set(password: String) {
            reset.findViewById<EditText>(R.id.enter_new_password).setText(password)
            reset.findViewById<EditText>(R.id.confirm_password).setText(password)
            reset.findViewById<View>(R.id.ok_btn).performClick()
            AppHost.idle()
        }
        set("ab12")
        assertEquals("a password the keys cannot type is refused", "1234", AppHost.prefs().password)
        set("777")

        // The new password is stored and the display still reads 99; typing 777 then unlocks.
        assertEquals("777", AppHost.prefs().password)
        assertEquals("99", AppHost.screen(activity))
        typed(activity, "777")
        assertFalse(isLocked(activity))
    }

    /** Drags the sheet from its top to the bottom of the screen, as a finger does. */
    private fun swipeDown(sheet: View) {
        // Events go to the sheet's parent, so touch interception runs as it does for a real
        // finger. Each step moves down a tenth of the parent's height, starting ten pixels below
        // the sheet's top. With a parent 1000 px tall, step 5 is at sheet.y + 510. Event times
        // advance 10 ms per step.
        val parent = sheet.parent as View
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = parent.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 10L, action, sheet.width / 2f, sheet.y + 10f + step * parent.height / 10f, 0)
        )
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..9) {
            // Advances uptime by the same 10 ms that the event times step by, keeping the clock in
            // line with the gesture.
            SystemClock.sleep(10)
            send(MotionEvent.ACTION_MOVE, step)
        }
        // The finger lifts one full parent height below where it went down.
        send(MotionEvent.ACTION_UP, 10)
        AppHost.settle()
    }

    /** Twelve strong accelerometer readings 50 ms apart, from [from] nanoseconds on. */
    private fun shake(sensors: SensorManager, from: Long) {
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Each reading is 20 on all three axes, a magnitude of sqrt(3 × 20²) ≈ 34.6 m/s², about
        // 3.5 times gravity. Timestamps are in nanoseconds, so 50_000_000 is 50 ms.
        repeat(12) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(20f, 20f, 20f))
                    .setTimestamp(from + it * 50_000_000L).build()
            )
        }
        AppHost.settle()
    }
}
