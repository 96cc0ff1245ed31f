/*
 * Robolectric tests of what the app shows at startup. On a first run they walk the language dialog
 * and then the security-and-password dialog, check the refused entries and confirm the warning.
 * They then expect every choice stored and the calculator sheet covering the vault. A second test
 * checks that a returning user sees no dialog. The dialogs are read from ShadowDialog's latest
 * one, so each lookup follows the click that opens it.
 */
package com.selrato.calculator.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.selrato.calculator.AppHost
import com.selrato.calculator.R
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Returns the most recently shown dialog, or null when none has been shown.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun firstRunAsksLanguageThenSecurityAndPasswordThenShowsTheCalculator() {
        val activity = AppHost.launch().get()

        // 1. the language dialog
        val language = shownDialog()
        assertNotNull(language.findViewById<View>(R.id.radio_uzbek))
        // Choosing the Uzbek radio button before OK sets language option 1, which the later texts
        // and stored values rely on.
        language.findViewById<View>(R.id.radio_uzbek).performClick()
        language.findViewById<View>(R.id.ok_btn).performClick()
        AppHost.idle()

        // 2. security question, answer and password, in Uzbek now
        val password = shownDialog()
        // OK on the language dialog replaces it with a different dialog for the security question
        // and password.
        assertTrue(password !== language)
        fun fill(id: Int, text: String) = password.findViewById<EditText>(id).setText(text)
        fill(R.id.security_question, "Pet?")
        fill(R.id.answer, "Rex")
        fill(R.id.confirm_answer, "Rex")
        fun submit(entered: String, confirmed: String): CharSequence? {
            fill(R.id.enter_password, entered)
            fill(R.id.confirm_password, confirmed)
            password.findViewById<View>(R.id.btn_set_password_positive).performClick()
            AppHost.idle()
            // Errors go on the password field when both entries match, and on the confirm field
            // when they differ.
            return password.findViewById<EditText>(if (entered == confirmed) R.id.enter_password else R.id.confirm_password).error
        }
        // a password the keys cannot type (they show 427), then a confirmation that differs, is refused
        assertEquals(LanguagesObject.UZBEK_LANGUAGE.sorry_password_must_contain_only_digits, submit("0427", "0427").toString())
        assertEquals(LanguagesObject.UZBEK_LANGUAGE.confirm_must_be_same, submit("2468", "2469").toString())
        // Both refusals leave the same dialog open.
        assertTrue(shownDialog() === password)
        submit("2468", "2468")
        // the warning that the data is lost with the passwords
        (shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()

        val settings = AppHost.settings()
        // Option 1 is stored, the first-run flag is cleared, and the current language object is
        // the Uzbek one.
        assertEquals(1, settings.getLanguageOpt())
        assertEquals("Pet?", settings.getSecurityQuestion())
        assertEquals("Rex", settings.getSecurityAnswer())
        assertFalse(settings.getIsLanguageFirstTime())
        assertEquals("2468", AppHost.prefs().password)
        assertEquals(1, SharedPrefs.getCurrentLanguage(activity))
        assertEquals(LanguagesObject.UZBEK_LANGUAGE, LanguagesObject.CURRENT_LANGUAGE)

        // the calculator sheet covers the vault
        assertTrue(AppHost.sheet(activity).isBottomSheetExpanded())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_host_container).visibility)
    }

    @Test
    fun aLaterStartShowsNoFirstRunDialog() {
        AppHost.returningUser()
        val activity = AppHost.launch().get()
        // A returning user gets no dialog at all, only the expanded calculator sheet.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(AppHost.sheet(activity).isBottomSheetExpanded())
    }
}
