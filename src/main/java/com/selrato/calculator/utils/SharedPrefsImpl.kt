/*
 * Persists app settings as key-value pairs through Android SharedPreferences and implements
 * SharedPrefs as one injected instance. Every public getter and setter delegates to the private
 * getInt, getString, getLong and getBool helpers or their put counterparts, and all of those read
 * and write the plain preference file. A second, encrypted store backed by a Keystore master key
 * is reached only through getSecuredInt, putIntSecurely and putStringSecurely. Both stores open
 * lazily on first use, but the key spec and the master key are built when the class is
 * constructed. Writes use apply(), so the in-memory values change at once and the disk write
 * happens in the background.
 */
package com.selrato.calculator.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.selrato.calculator.R
import com.selrato.calculator.utils.constants.FolderConstants
import com.selrato.calculator.utils.constants.SharedPrefConstants

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every injection site share this one instance and its lazily opened stores.
 */
@Singleton
class SharedPrefsImpl @Inject constructor(application: Application): SharedPrefs {

    /**
     * Lazy, so the plain preference file is opened on first read or write, not when the class is
     * built.
     */
    // Renamed on the JVM: the private getSharedPreferences() below has the same signature.
    @get:JvmName("lazySharedPreferences")
    private val sharedPreferences: SharedPreferences by lazy {
        // MODE_PRIVATE limits the file to this app's own user ID.
        application.getSharedPreferences(SharedPrefConstants.SHARED_PREF_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Describes a 256-bit AES key for GCM under the default master-key alias. GCM needs no
     * padding, so padding is set to none.
     */
    private var spec = KeyGenParameterSpec.Builder(
        MasterKey.DEFAULT_MASTER_KEY_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()

    /**
     * Built eagerly in the constructor, so creating or loading the Keystore key happens when the
     * class is constructed, not when a preference is first used.
     */
    private var masterKey = MasterKey.Builder(application)
        .setKeyGenParameterSpec(spec)
        .build()

    @get:JvmName("lazySecureSharedPrefs")
    private val secureSharedPrefs by lazy {
        // Key names are encrypted deterministically with AES256_SIV, so the same plain key name
        // always finds the same entry. Values are encrypted with AES256_GCM.
        EncryptedSharedPreferences.create(application, "encrypted_preferences", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    /**
     * The elvis only matters for the nullable return type of getString, because the default passed
     * in is already non-null.
     */
    override fun getPassword(): String =
        getString(SharedPrefConstants.SECURED_PASSWORD_KEY_PREF,
            SharedPrefConstants.DEFAULT_SECURITY_PASSWORD) ?: SharedPrefConstants.DEFAULT_SECURITY_PASSWORD

    override fun setPassword(password: String) =
        putString(SharedPrefConstants.SECURED_PASSWORD_KEY_PREF, password)

    override fun getFolderSortType(): Int =
        getInt(SharedPrefConstants.FOLDER_SORT_TYPE_KEY, FolderConstants.FOLDER_SORT_N_A)

    override fun setFolderSortType(sortType: Int) =
        putInt(SharedPrefConstants.FOLDER_SORT_TYPE_KEY, sortType)

    /**
     * Returns false until setIsNotFirstTime(true) has stored a value under IS_FIRST_TIME_KEY.
     */
    override fun isNotFirstTime(): Boolean =
        getBool(SharedPrefConstants.IS_FIRST_TIME_KEY, false)

    override fun setIsNotFirstTime(isNotFirstTime: Boolean) =
        putBool(SharedPrefConstants.IS_FIRST_TIME_KEY, isNotFirstTime)

    /**
     * Returns -1 until setMaxFileLength has stored a value.
     */
    override fun getMaxFileLength(): Long =
        getLong(SharedPrefConstants.MAX_FILE_SIZE_FOR_ENCRYPTION, -1)

    override fun setMaxFileLength(length: Long)=
        putLong(SharedPrefConstants.MAX_FILE_SIZE_FOR_ENCRYPTION, length)

    /**
     * Returns null when no main location URI has been saved.
     */
    override fun getCalMainFileLocation(): String? =
        getString(SharedPrefConstants.CALCULATOR_MAIN_LOCATION_URI, null)

    override fun setMainCalFileLocation(locUri: String) {
        putString(SharedPrefConstants.CALCULATOR_MAIN_LOCATION_URI, locUri)
    }

    override fun getDbsLocation(): String? =
        getString(SharedPrefConstants.CALCULATOR_DBS_LOCATION_URI, null)

    override fun getFilesCalLocation(): String? =
        getString(SharedPrefConstants.CALCULATOR_FILES_LOCATION_URI, null)

    override fun setDbsLocation(uri: String) =
        putString(SharedPrefConstants.CALCULATOR_DBS_LOCATION_URI, uri)

    override fun setFilesCalLocation(uri: String) =
        putString(SharedPrefConstants.CALCULATOR_FILES_LOCATION_URI, uri)

    /**
     * Returns -1 until setFavoritesFolderId has run.
     */
    override fun getFavoritesFolderId(): Int =
        getInt(SharedPrefConstants.FAVORITES_FOLDER_KEY, -1)

    /**
     * Returns -1 until setTrashFolderId has run.
     */
    override fun getTrashFolderId(): Int =
        getInt(SharedPrefConstants.TRASH_FOLDER_KEY, -1)

    override fun setFavoritesFolderId(favoritesFolderId: Int) =
        putInt(SharedPrefConstants.FAVORITES_FOLDER_KEY, favoritesFolderId)

    override fun setTrashFolderId(trashFolderId: Int) =
        putInt(SharedPrefConstants.TRASH_FOLDER_KEY, trashFolderId)

    /**
     * Defaults to CalculatorVariables.UNLOCK_COMMAND when no type has been stored.
     */
    override fun getLockUnlockType(): Int =
        getInt(SharedPrefConstants.LOCK_UNLOCK__KEY, CalculatorVariables.UNLOCK_COMMAND)

    override fun setLockUnlockType(lockType: Int) =
        putInt(SharedPrefConstants.LOCK_UNLOCK__KEY, lockType)


    override fun getTrashFolderSortType(): Int =
        getInt(SharedPrefConstants.TRASH_FOLDER_SORT_KEY, FolderConstants.FOLDER_SORT_T_D)

    override fun setTrashFolderSortType(sortyType: Int) =
        putInt(SharedPrefConstants.TRASH_FOLDER_SORT_KEY, sortyType)

    override fun getBrightnessMode(): Int =
        getInt(SharedPrefConstants.DAY_NIGHT_MODE_KEY, 0)

    override fun getThemeOwnerId(): Int =
        getInt(SharedPrefConstants.THEME_KEY, 0)

    override fun setBrightnessMode(mode: Int) =
        putInt(SharedPrefConstants.DAY_NIGHT_MODE_KEY, mode)

    /**
     * Writes the owner ID and the style ID under two keys, each in its own edit. getThemeOwnerId
     * and getThemeInStyles read them back separately.
     */
    override fun setStyleId(themeOwnerId: Int, themeId: Int) {
        putInt(SharedPrefConstants.THEME_KEY, themeOwnerId)

        putInt(SharedPrefConstants.REAL_THEME_ID_KEY, themeId)
    }

    /**
     * Falls back to the DayNight_1 style resource when no theme has been chosen.
     */
    override fun getThemeInStyles(): Int =
        getInt(
            SharedPrefConstants.REAL_THEME_ID_KEY,
            R.style.Theme_Calculator_DayNight_1
        )

    override fun getIsNameVisible(): Boolean =
        getBool(
            SharedPrefConstants.IS_NAME_VISIBLE_KEY,
            false
        )


    override fun setNameIsVisible(isNameVisible: Boolean) =
        putBool(SharedPrefConstants.IS_NAME_VISIBLE_KEY, isNameVisible)

    /**
     * Reads from the encrypted store. Like the other getters, it returns defValue when the key is
     * absent.
     */
    private fun getSecuredInt(key: String, defValue: Int): Int =
        getSecureSharedPrefs().getInt(key, defValue)

    private fun getSecuredString(key: String, defValue: String): String =
        getSharedPreferences().getString(key, defValue) ?: defValue

    /**
     * Encrypted write, applied asynchronously like the plain putters.
     */
    private fun putIntSecurely(key: String, value: Int) =
        getSecureSharedPrefs().edit().putInt(key, value).apply()

    private fun putStringSecurely(key: String, value: String) =
        getSecureSharedPrefs().edit().putString(key, value).apply()

    private fun getLong(key: String, defValue: Long): Long =
        getSharedPreferences().getLong(key, defValue)

    private fun putLong(key: String, value: Long) =
        getSharedPreferences().edit().putLong(key, value).apply()

    private fun getInt(key: String, defValue: Int): Int =
        getSharedPreferences().getInt(key, defValue)

    /**
     * Kotlin sees getString as nullable, so the elvis returns defValue whenever the lookup yields
     * null. With a null defValue, the result stays null.
     */
    private fun getString(key: String, defValue: String?): String? =
        getSharedPreferences().getString(key, defValue) ?: defValue

    private fun putInt(key: String, value: Int) =
        getSharedPreferences().edit().putInt(key, value).apply()

    private fun putString(key: String, value: String) =
        getSharedPreferences().edit().putString(key, value).apply()

    private fun putBool(key: String, value: Boolean) =
        getSharedPreferences().edit().putBoolean(key, value).apply()

    private fun getBool(key: String, defValue: Boolean) =
        getSharedPreferences().getBoolean(key, defValue)

    /**
     * Touching this first opens the encrypted file through the lazy delegate.
     */
    private fun getSecureSharedPrefs(): SharedPreferences = secureSharedPrefs

    private fun getSharedPreferences(): SharedPreferences = sharedPreferences

}
