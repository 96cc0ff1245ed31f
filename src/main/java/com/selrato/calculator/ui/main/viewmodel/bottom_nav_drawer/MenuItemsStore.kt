/*
 * Builds and holds three mutable lists, labelled from a LanguageM: six navigation entries, seven
 * style folders and three brightness modes. The constructor fills them from
 * LanguagesObject.CURRENT_LANGUAGE and marks the given style and brightness positions as selected.
 * BottomNavDrawerViewModel then edits these lists and republishes them. updateStoreWithLanguage
 * later rewrites only the labels in place, relying on each list keeping the order set up in
 * initializeVars.
 */
package com.selrato.calculator.ui.main.viewmodel.bottom_nav_drawer

import com.selrato.calculator.R
import com.selrato.calculator.model.BrightnessMode
import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.ui.main.nav.NavigationModelItem
import com.selrato.calculator.utils.LanguagesObject

class MenuItemsStore(currentStyle: Int, currentBrighnessMode: Int) {
    init {
        // This init block runs before the lateinit declarations at the bottom. That works because
        // they have no initializers; an initializer added there would run after this block and
        // overwrite what it set.
        initializeVars(
            LanguagesObject.CURRENT_LANGUAGE,
            currentStyle, currentBrighnessMode
        ) // initialized so we don't get null ref
        // currentStyle must be 0 to 6 and currentBrighnessMode 0 to 2, or construction throws
        // IndexOutOfBoundsException.
        navStylesList[currentStyle].checked = true
        allBrightnessModes[currentBrighnessMode].isCurrentMode = true
    }

    // update menu item labels with translated labels
    fun updateStoreWithLanguage(languageM: LanguageM) {
        // Only labels change, and only on the existing objects; nothing is published, so observers
        // see new text after the ViewModel republishes a list. Indexes are fixed positions from
        // initializeVars, so reordering or resizing those lists must be matched here.
        styleName = languageM.styles
        navFirstMenuItems[0].apply {
            title = languageM.tutorial
        }
        navFirstMenuItems[1].apply {
            title = languageM.favorites
        }
        navFirstMenuItems[2].apply {
            title = languageM.trash
        }
        navFirstMenuItems[3].apply {
            title = languageM.rate_Us
        }
        navFirstMenuItems[4].apply {
            title = languageM.give_Feedback
        }
        navFirstMenuItems[5].apply {
            title = languageM.about
        }

        navStylesList[0].name = languageM.theme_0
        navStylesList[1].name = languageM.theme_1
        navStylesList[2].name = languageM.theme_2
        navStylesList[3].name = languageM.theme_3
        navStylesList[4].name = languageM.theme_4
        navStylesList[5].name = languageM.theme_5
        navStylesList[6].name = languageM.theme_6

        allBrightnessModes[0].modeName = languageM.day_Mode
        allBrightnessModes[1].modeName = languageM.night_Mode
        allBrightnessModes[2].modeName = languageM.automatic
    }

    /**
     * Calling this again replaces all three lists with new objects, so holders of the old lists
     * keep stale ones, and the tutorial entry is created checked each time.
     */
    fun initializeVars(
        languageM: LanguageM, currentStyle: Int,
        currentBrighnessMode: Int
    ) {
        styleName = languageM.styles
        navFirstMenuItems = mutableListOf(
            NavigationModelItem.NavMenuItem(
                0,
                R.drawable.ic_tutorial,
                languageM.tutorial,
                true
            ),
            NavigationModelItem.NavMenuItem(
                1,
                R.drawable.ic_twotone_favorite,
                languageM.favorites,
                false
            ),
            NavigationModelItem.NavMenuItem(
                2,
                R.drawable.ic_twotone_delete,
                languageM.trash,
                false
            ),
            NavigationModelItem.NavMenuItem(
                3,
                R.drawable.ic_rate_us,
                languageM.rate_Us,
                false
            ),
            NavigationModelItem.NavMenuItem(
                4,
                R.drawable.ic_twotone_send,
                languageM.give_Feedback,
                false
            ),
            NavigationModelItem.NavMenuItem(
                5,
                R.drawable.ic_about,
                languageM.about,
                false
            ),
        )

        // Each folder's id equals its position, which the ViewModel relies on when it saves index
        // i as the style id.
        navStylesList = mutableListOf(
            NavigationModelItem.NavStylesFolder(
                0, languageM.theme_0, R.style.Theme_Calculator_DayNight_1,
                R.drawable.ic_color_0, false
            ),
            NavigationModelItem.NavStylesFolder(
                1, languageM.theme_1, R.style.Theme_Calculator_DayNight_2,
                R.drawable.ic_color_1, false
            ),
            NavigationModelItem.NavStylesFolder(
                2, languageM.theme_2, R.style.Theme_Calculator_DayNight_3,
                R.drawable.ic_color_2, false
            ),
            NavigationModelItem.NavStylesFolder(
                3, languageM.theme_3, R.style.Theme_Calculator_DayNight_4,
                R.drawable.ic_color_3, false
            ),
            NavigationModelItem.NavStylesFolder(
                4, languageM.theme_4, R.style.Theme_Calculator_DayNight_5,
                R.drawable.ic_color_4, false
            ),
            NavigationModelItem.NavStylesFolder(
                5, languageM.theme_5, R.style.Theme_Calculator_DayNight_6,
                R.drawable.ic_color_5, false
            ),
            NavigationModelItem.NavStylesFolder(
                6, languageM.theme_6, R.style.Theme_Calculator_DayNight_7,
                R.drawable.ic_color_6, false
            )
        )

        // Ids 0, 1 and 2 match list positions, so a saved brightness index selects the same mode
        // here.
        allBrightnessModes = mutableListOf(
            BrightnessMode(0,
                languageM.day_Mode, R.drawable.day_mode, false, -1, -1),
            BrightnessMode(1,
                languageM.night_Mode, R.drawable.night_mode, false, -1, -1),
            BrightnessMode(2,
                languageM.automatic, R.drawable.automatic_mode, false, -1, -1),
        )

        //now set the state-values from saved & currently used state
        navStylesList[currentStyle].checked = true
        allBrightnessModes[currentBrighnessMode].isCurrentMode = true
    }

    /**
     * Title for the divider the ViewModel inserts between navigation entries and style folders.
     */
    lateinit var styleName: String

    /**
     * The ViewModel replaces entries with copies, while updateStoreWithLanguage sets titles in
     * place; positions 0 to 5 must keep the order built above.
     */
    lateinit var navFirstMenuItems: MutableList<NavigationModelItem.NavMenuItem>

    lateinit var navStylesList: MutableList<NavigationModelItem.NavStylesFolder>

    lateinit var allBrightnessModes: MutableList<BrightnessMode>
}
