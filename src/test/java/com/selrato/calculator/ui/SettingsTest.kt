/*
 * Robolectric tests that drive the settings screen end to end. They cover password and
 * security-question changes, language and custom-text choices, lock options, device-admin
 * protection, the storage folder and the outside links, then check what settings and prefs hold.
 * Each test starts from AppHost.returningUser("1234") and unlocks by typing 1234 in unlockedAt.
 * Restarts pass the old activity into unlockedAt or restartLockedUntil, which finish it before
 * launching again. That is how persistence is checked. Dialog helpers read
 * ShadowDialog.getLatestDialog(), so each must run right after the click that opens its dialog.
 */
package com.selrato.calculator.ui

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.ui.main.MainActivity
import com.selrato.calculator.ui.main.tutorial.tutorialItemsRussian
import com.selrato.calculator.ui.main.tutorial.tutorialItemsUzbek
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.MyDeviceAdmin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Expected texts are read from the English language object, because returningUser leaves the
     * app in English and these tests expect its error messages.
     */
    private val english = LanguagesObject.ENGLISH_LANGUAGE

    /** (Re)starts the app, unlocks it with 1234 and goes where [action] of the home screen leads. */
    private fun unlockedAt(action: Int, previous: MainActivity? = null): MainActivity {
        // Ends the earlier instance so that the new launch acts as a restart that must read back
        // saved state; on a first call there is nothing to finish.
        previous?.finish()
        val activity = AppHost.launch().get()
        AppHost.type(activity, "1234")
        // Navigation goes straight to the destination through the host's NavController instead of
        // tapping the home screen, so [action] must be an action valid from the home fragment.
        activity.findNavController(R.id.main_nav_host_fragment).navigate(action)
        AppHost.settle()
        return activity
    }

    /** Restarts the app: [first] typed alone leaves it locked, and [then] typed next unlocks it. */
    private fun restartLockedUntil(previous: MainActivity, first: String, then: String) {
        previous.finish()
        val again = AppHost.launch().get()
        AppHost.type(again, first)
        // The calculator sheet still expanded means the app is still locked after [first];
        // collapsing after [then] means the vault opened.
        assertTrue(AppHost.sheet(again).isBottomSheetExpanded())
        AppHost.type(again, then)
        AppHost.settle()
        assertFalse(AppHost.sheet(again).isBottomSheetExpanded())
    }

    /**
     * Clicks the title's parent view, the whole row, not the title itself, then settles so any
     * dialog or screen it opens is in place.
     */
    private fun MainActivity.clickRow(titleId: Int) {
        (findViewById<View>(titleId).parent as View).performClick()
        AppHost.settle()
    }

    /** Opens the spinner shown in [spinnerId] and picks the item at [index]. */
    private fun MainActivity.pick(spinnerId: Int, index: Int) {
        // The click opens a PopupMenu, which Robolectric records, so the latest popup is the one
        // this spinner just opened.
        findViewById<View>(spinnerId).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu's click listener directly with the item at [index]. An index past the
        // menu's size fails here and does not pick a default.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(index))
        AppHost.settle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Fills the fields of a change dialog, presses OK and returns the error it shows. */
    private fun Dialog.submit(vararg fields: Pair<Int, String>): String {
        // Each pair is a view id inside this dialog and the text to put in it. Fields not named
        // keep whatever they held from an earlier call, so reusing one dialog for several submits
        // works.
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(R.id.btn_set_password_positive).performClick()
        AppHost.settle()
        // Reads the dialog's error line after OK. A submit that passes validation usually goes on
        // to the warning dialog, so callers ignore this value then.
        return findViewById<TextView>(R.id.tv_error).text.toString()
    }

    private fun confirmWarning() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    @Test
    fun changesCheckTheOldPasswordAndAnswerAndTheNewPasswordUnlocks() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        activity.clickRow(R.id.tv_change_password_title)
        val password = ShadowDialog.getLatestDialog()
        fun change(old: String, new: String) = password.submit(
            R.id.input_old_password to old, R.id.input_new_password to new, R.id.input_confirm_password to new)
        // A wrong old password is refused before the new one is looked at.
        assertEquals(english.sorry_password_is_incorrect, change("9999", "5678"))
        // only what the calculator keys type: no leading zero, no more digits than it shows
        assertEquals(english.sorry_password_must_contain_only_digits, change("1234", "0427"))
        // Fourteen digits are entered, but the expected stored password is their first eleven:
        // 73194628501937 becomes 73194628501.
        change("1234", "73194628501937")
        confirmWarning()
        assertEquals("73194628501", AppHost.prefs().password)

        activity.clickRow(R.id.tv_security_question_title)
        val question = ShadowDialog.getLatestDialog()
        fun answer(old: String) = question.submit(R.id.input_old_security_answer to old,
            R.id.input_new_security_question to "Pet?", R.id.answer to "Rex", R.id.confirm_answer to "Rex")
        // The test expects B to be refused as the current answer and A, from returningUser, to be
        // accepted.
        assertEquals(english.sorry_something_went_wrong, answer("B"))
        answer("A")
        confirmWarning()
        assertEquals("Pet?", AppHost.settings().getSecurityQuestion())
        assertEquals("Rex", AppHost.settings().getSecurityAnswer())

        // After the restart 1234 no longer unlocks. C clears it, and the eleven saved digits then
        // unlock.
        restartLockedUntil(activity, "1234", then = "C73194628501")
    }

    @Test
    fun changeChecksThePasswordResetOnTheCalculatorSinceSettingsOpened() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        // Expands the calculator sheet over settings so the ± key can be held.
        activity.findViewById<View>(R.id.sheet_expand).performClick()
        AppHost.settle()
        // hold ± seven seconds, answer the question and reset the password to 777
        val reset = AppHost.answer(AppHost.holdPlusMinus(activity), "A")
        reset.findViewById<EditText>(R.id.enter_new_password).setText("777")
        reset.findViewById<EditText>(R.id.confirm_password).setText("777")
        reset.findViewById<View>(R.id.ok_btn).performClick()
        // Typing the new password 777 collapses the sheet back to settings.
        AppHost.type(activity, "777")
        AppHost.settle()

        activity.clickRow(R.id.tv_change_password_title)
        val password = ShadowDialog.getLatestDialog()
        fun change(old: String) = password.submit(
            R.id.input_old_password to old, R.id.input_new_password to "5678", R.id.input_confirm_password to "5678")
        // The old password 1234, from before the reset, is now refused.
        assertEquals(english.sorry_password_is_incorrect, change("1234"))
        change("777")
        confirmWarning()
        assertEquals("5678", AppHost.prefs().password)
    }

    @Test
    fun uzbekChosenInSettingsShowsUzbekTextsAfterARestart() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        // Index 1 of the language spinner is stored as language option 1, Uzbek.
        activity.pick(R.id.tv_language, 1)
        assertEquals(1, AppHost.settings().getLanguageOpt())

        // Restarting and unlocking again shows that the choice outlives the activity: titles come
        // from the Uzbek object and the spinner shows its name.
        val again = unlockedAt(R.id.action_homeFragment_to_settingsFragment, activity)
        assertEquals(LanguagesObject.UZBEK_LANGUAGE.change_password, again.text(R.id.tv_change_password_title))
        assertEquals("O'zbek", again.text(R.id.tv_language))

        // the tutorial follows the chosen language, and its menu switches it
        again.findNavController(R.id.main_nav_host_fragment).navigateUp()
        again.findNavController(R.id.main_nav_host_fragment).navigate(R.id.action_homeFragment_to_tutorialFragment)
        AppHost.settle()
        val tutorial = again.findViewById<RecyclerView>(R.id.tutorial_list)
        fun firstTitle() = tutorial.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        // Six tutorial entries are expected whatever the language.
        assertEquals(6, tutorial.adapter!!.itemCount)
        assertEquals(tutorialItemsUzbek[0].title, firstTitle())
        // The Russian menu item rebinds the same list, so the row at position 0 shows the Russian
        // title.
        shadowOf(again).clickMenuItem(R.id.menu_russian)
        AppHost.settle()
        assertEquals(tutorialItemsRussian[0].title, firstTitle())
    }

    @Test
    fun customTextIsSavedAndShownAfterARestart() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        // Index 3 is the Custom option, whose editing list shows one row per text.
        activity.pick(R.id.tv_language, 3)
        val list = activity.findViewById<RecyclerView>(R.id.language_list)
        // rows follow LanguageM's fields: CANCEL_capital, OK_capital, about, ...
        list.scrollToPosition(2)
        AppHost.settle()
        val about = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("3. " + english.about, about.findViewById<TextView>(R.id.tv_word).text.toString())
        shadowOf(activity).clickMenuItem(R.id.menu_russian)
        AppHost.settle()
        assertEquals("3. " + LanguagesObject.RUSSIAN_LANGUAGE.about, about.findViewById<TextView>(R.id.tv_word).text.toString())
        about.findViewById<EditText>(R.id.enter_new_password).setText("Haqida")
        // rows are recycled for other entries and back; no entry may take another's text
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        list.scrollToPosition(0)
        AppHost.settle()
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        AppHost.settle()
        assertEquals(3, AppHost.settings().getLanguageOpt())
        // The data-class equality means every field except about matches English exactly.
        assertTrue(AppHost.settings().getCustomLanguage() == english.copy(about = "Haqida"))
        assertEquals("Custom", activity.text(R.id.tv_language))

        // After the restart the about screen's toolbar takes its title from the custom text.
        val again = unlockedAt(R.id.action_homeFragment_to_aboutFragment2, activity)
        assertEquals("Haqida", again.findViewById<Toolbar>(R.id.about_toolbar).title)
    }

    @Test
    fun aClearedCustomLanguageKeepsTheShownReferenceTextsAndStillStarts() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        activity.pick(R.id.tv_language, 3)
        // Clear empties the custom entries after its warning is confirmed.
        shadowOf(activity).clickMenuItem(R.id.menu_clear)
        AppHost.settle()
        confirmWarning()
        shadowOf(activity).clickMenuItem(R.id.menu_russian)
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        AppHost.settle()
        // Saving after clearing and picking Russian is expected to give exactly the Russian texts,
        // taken from the shown references.
        assertTrue(AppHost.settings().getCustomLanguage() == LanguagesObject.RUSSIAN_LANGUAGE)

        val again = unlockedAt(R.id.action_homeFragment_to_aboutFragment2, activity)
        assertEquals(LanguagesObject.RUSSIAN_LANGUAGE.about, again.findViewById<Toolbar>(R.id.about_toolbar).title)
    }

    @Test
    fun otherSettingsAreKeptAndUsed() {
        AppHost.returningUser("1234")
        val activity = unlockedAt(R.id.action_homeFragment_to_settingsFragment)
        activity.clickRow(R.id.tv_fingerprint_title)
        activity.clickRow(R.id.tv_shake_lock_title)
        // Lock-timer index 5 is expected to be stored as 180 seconds.
        activity.pick(R.id.tv_spinner_lock_timer, 5)
        // Unlock-option index 2 is the mode checked at the end, where = must follow the password.
        activity.pick(R.id.tv_spinner_unlockOptions, 2)
        val settings = AppHost.settings()
        assertTrue(settings.getIsFingerprintEnabled())
        assertTrue(settings.getIsShakeLockEnabled())
        assertEquals(180, settings.getLockAfterSeconds())

        // protection: the device-admin request, then its removal
        val admin = ComponentName(activity, MyDeviceAdmin::class.java)
        val policy = activity.getSystemService(DevicePolicyManager::class.java)
        activity.clickRow(R.id.tv_app_protection_title)
        // Turning protection on starts the system's add-device-admin screen for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.action)
        // Marks the admin active in the shadow policy manager before sending RESULT_OK, standing
        // in for the user accepting. The saved flag is then expected to be true.
        shadowOf(policy).setActiveAdmin(admin)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        assertTrue(settings.getIsCalculatorProtected())
        // A second click turns protection off: the test expects the admin removed and the flag
        // cleared with no dialog in between.
        activity.clickRow(R.id.tv_app_protection_title)
        assertFalse(policy.isAdminActive(admin))
        assertFalse(settings.getIsCalculatorProtected())

        // the default storage location keeps its access
        activity.clickRow(R.id.tv_storage_title)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AVault")
        // Returns a document-tree URI as if the user picked a folder. The app must save it and
        // take a persistable permission, leaving exactly that one URI in the resolver's list.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(tree))
        AppHost.settle()
        assertEquals(tree.toString(), settings.getDefaultStorageLocation())
        assertEquals(listOf(tree), activity.contentResolver.persistedUriPermissions.map { it.uri })

        activity.clickRow(R.id.tv_rate_us_title)
        // Rate us opens the store page built from the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)
        activity.clickRow(R.id.tv_feedback_title)
        // Feedback starts a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)

        // the calculator now unlocks only when = follows the password
        restartLockedUntil(activity, "1234", then = "=")
    }
}
