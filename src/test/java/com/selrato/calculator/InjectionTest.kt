/*
 * Checks that the app's wiring shares one storage: a folder created through the activity's
 * HomeViewModel is read back from a database opened via StorageModule. Values written through
 * AppHost's settings and prefs are read back by the SharedPrefs getters.
 */
package com.selrato.calculator

import androidx.lifecycle.ViewModelProvider
import com.selrato.calculator.di.StorageModule
import com.selrato.calculator.ui.main.viewmodel.home.HomeViewModel
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    @Test
    fun aFolderCreatedThroughTheActivityComponentIsStored() {
        AppHost.returningUser()
        val activity = AppHost.launch().get()
        // The view model is built with the activity's own factory, the path the screens use.
        val homeViewModel = ViewModelProvider(activity, activity.viewModelFactory)[HomeViewModel::class.java]

        // The !! fails the test if createFolder returns null.
        val created = homeViewModel.createFolder("Docs")!!

        val stored = runBlocking { StorageModule.provideDatabase(AppHost.app).foldersDao.getNameFoldersAsc() }
        // The match is on both primary key and name, so another folder called Docs cannot pass the
        // check.
        assertTrue(stored.any { it.primaryKey == created.primaryKey && it.name == "Docs" })
    }

    @Test
    fun whatSettingsAndTheDrawerStoreIsWhatTheStartReads() {
        val app = AppHost.app
        val custom = LanguagesObject.ENGLISH_LANGUAGE.copy(calculator = "Abacus")
        AppHost.settings().apply {
            setLanguageOpt(3)
            saveCustomLanguage(custom)
        }
        AppHost.prefs().apply {
            setStyleId(2, R.style.Theme_Calculator_DayNight_3)
            brightnessMode = 2
            favoritesFolderId = 5
            lockUnlockType = 1
        }

        // Each getter reads from the same app context the writers used, so a mismatch in store
        // names or keys shows up here.
        assertEquals(3, SharedPrefs.getCurrentLanguage(app))
        assertEquals("Abacus", SharedPrefs.getCustomLanguage(app).calculator)
        assertEquals(R.style.Theme_Calculator_DayNight_3, SharedPrefs.getCurrentThemeId(app))
        assertEquals(2, SharedPrefs.getCurrentDayNightMode(app))
        assertEquals(5, AppHost.prefs().favoritesFolderId)
    }
}
