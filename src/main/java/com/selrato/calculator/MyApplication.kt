/*
 * Sets up the application at startup: installs debug logging, applies the stored day/night mode
 * app-wide, and gives WorkManager a Hilt-backed worker factory so workers receive injected
 * dependencies.
 */
package com.selrato.calculator

import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.selrato.calculator.utils.CheckNight
import com.selrato.calculator.utils.SharedPrefs

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * workerFactory is injected during super.onCreate, so WorkManager must not be initialized
     * before that.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        val mode = CheckNight.getMode(SharedPrefs.getCurrentDayNightMode(this))
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
