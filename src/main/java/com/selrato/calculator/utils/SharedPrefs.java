package com.selrato.calculator.utils;

import android.app.Application;
import android.content.Context;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;
import com.selrato.calculator.utils.constants.SharedPrefConstants;

/**
 * The app's own preferences, implemented by SharedPrefsImpl. Declared in Java so that Kotlin
 * callers can use each getter and setter either as a call or as a property.
 *
 * The static readers serve MainActivity and MyApplication before anything is injected. They read
 * the same file and keys that the setters write: the theme of setStyleId, the day/night mode of
 * setBrightnessMode, and the language option and custom language that SettingsSharedPrefsImpl
 * stores.
 */
public interface SharedPrefs {
    String getPassword();

    void setPassword(String password);

    int getFolderSortType();

    void setFolderSortType(int sortType);

    boolean isNotFirstTime();

    void setIsNotFirstTime(boolean isNotFirstTime);

    long getMaxFileLength();

    void setMaxFileLength(long length);

    String getCalMainFileLocation();

    void setMainCalFileLocation(String locUri);

    String getDbsLocation();

    String getFilesCalLocation();

    void setDbsLocation(String uri);

    void setFilesCalLocation(String uri);

    int getFavoritesFolderId();

    int getTrashFolderId();

    void setFavoritesFolderId(int favoritesFolderId);

    void setTrashFolderId(int trashFolderId);

    int getLockUnlockType();

    void setLockUnlockType(int lockType);

    int getTrashFolderSortType();

    void setTrashFolderSortType(int sortyType);

    int getBrightnessMode();

    int getThemeOwnerId();

    void setBrightnessMode(int mode);

    void setStyleId(int themeOwnerId, int themeId);

    int getThemeInStyles();

    boolean getIsNameVisible();

    void setNameIsVisible(boolean isNameVisible);

    /**
     * The style stored by setStyleId, or the first style until one is chosen.
     */
    static int getCurrentThemeId(Context context) {
        return context.getSharedPreferences(SharedPrefConstants.INSTANCE.getSHARED_PREF_KEY(), Context.MODE_PRIVATE)
                .getInt(SharedPrefConstants.INSTANCE.getREAL_THEME_ID_KEY(), R.style.Theme_Calculator_DayNight_1);
    }

    /**
     * The mode stored by setBrightnessMode, 0 until one is chosen.
     */
    static int getCurrentDayNightMode(Context context) {
        return context.getSharedPreferences(SharedPrefConstants.INSTANCE.getSHARED_PREF_KEY(), Context.MODE_PRIVATE)
                .getInt(SharedPrefConstants.INSTANCE.getDAY_NIGHT_MODE_KEY(), 0);
    }

    /**
     * The language option of SettingsSharedPrefs: 0 English, 1 Uzbek, 2 Russian, 3 custom.
     */
    static int getCurrentLanguage(Context context) {
        return new SettingsSharedPrefsImpl((Application) context.getApplicationContext()).getLanguageOpt();
    }

    static LanguageM getCustomLanguage(Context context) {
        return new SettingsSharedPrefsImpl((Application) context.getApplicationContext()).getCustomLanguage();
    }
}
