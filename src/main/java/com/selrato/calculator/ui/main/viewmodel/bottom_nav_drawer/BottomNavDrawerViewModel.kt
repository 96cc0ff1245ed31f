/*
 * Keeps the menu state for the UI. The saved style and brightness indexes are read from
 * SharedPrefs at construction and handed to a lazily built MenuItemsStore, whose lists this class
 * edits. Each set method leaves checked only the entry whose id matches, replacing changed entries
 * with copies, storing a new style or brightness choice in SharedPrefs, and republishing through
 * LiveData. Nothing is published until a set or update method runs.
 */
package com.selrato.calculator.ui.main.viewmodel.bottom_nav_drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrato.calculator.model.BrightnessMode
import com.selrato.calculator.ui.main.nav.NavigationModelItem
import com.selrato.calculator.utils.SharedPrefs

import javax.inject.Inject

class BottomNavDrawerViewModel @Inject constructor(
    val sharedPrefs: SharedPrefs
) : ViewModel() {

    /**
     * Both hold list positions, not item ids; they agree only because MenuItemsStore numbers its
     * styles and modes 0, 1, 2 in list order.
     */
    private var currentStyleId: Int = sharedPrefs.themeOwnerId
    private var currentBrightnessModeId: Int = sharedPrefs.brightnessMode

    /**
     * Built on first access, so it takes the two fields' values at that moment; later changes to
     * them don't rebuild it.
     */
    val menuItemsStore: MenuItemsStore by lazy {
        MenuItemsStore(currentStyleId, currentBrightnessModeId)
    }

    private val _navDrawerMenuItems = MutableLiveData<List<NavigationModelItem>>()

    val navDrawerItems: LiveData<List<NavigationModelItem>>
        get() = _navDrawerMenuItems

    private val _brightnessModes = MutableLiveData<List<BrightnessMode>>()

    val brightnessModes: LiveData<List<BrightnessMode>>
        get() = _brightnessModes


    // only the item with the given id stays checked
    fun setNavigationMenuItemChecked(
        id: Int
    ): Boolean {
        var isChanged = false
        menuItemsStore.navFirstMenuItems.forEachIndexed { i, navMenuItem ->
            val newCheckedState = navMenuItem.id == id
            if (navMenuItem.checked != newCheckedState) {
                menuItemsStore.navFirstMenuItems[i] =
                    navMenuItem.copy(checked = newCheckedState)
                isChanged = true
            }
        }
        // An id that matches nothing unchecks every entry and still returns true if one was
        // checked. No prefs write happens here, so a new store starts with item 0 checked again.
        if (isChanged) {
            drawerMenuUpdate()
        }
        return isChanged
    }

    /**
     * Example: with style 1 checked, calling with 3 unchecks index 1, checks index 3, saves index
     * 3 with its themeId, sets currentStyleId to 3 and returns true; repeating the call returns
     * false and publishes nothing.
     */
    fun setStylesMenuItemChecked(
                                  id: Int = currentStyleId
    ): Boolean {
        var isChanged = false
        menuItemsStore.navStylesList.forEachIndexed { i, navStyleFolder ->
            val newCheckedState = navStyleFolder.id == id
            if (navStyleFolder.checked != newCheckedState) {
                menuItemsStore.navStylesList[i] =
                    navStyleFolder.copy(checked = newCheckedState)
                if (newCheckedState) {  // if new item is about to be checked, save it to prefs
                    sharedPrefs.setStyleId(i, menuItemsStore.navStylesList[i].themeId)
                    currentStyleId = i
                }
                isChanged = true
            }
        }

        if (isChanged) {
            drawerMenuUpdate()
        }
        return isChanged
    }

    // from all modes(list) only one might be selected
    fun setCurrentBrightnessMode(
                                  id: Int = currentBrightnessModeId
    ): Boolean {
        var isChanged = false
        menuItemsStore.allBrightnessModes.forEachIndexed { i, brightnessMode ->
            val newIsCurrentState = brightnessMode.id == id
            if (brightnessMode.isCurrentMode != newIsCurrentState) {
                menuItemsStore.allBrightnessModes[i] =
                    brightnessMode.copy(isCurrentMode = newIsCurrentState)
                if (newIsCurrentState) { // save to prefs only currently selected new one
                    sharedPrefs.brightnessMode = i
                    currentBrightnessModeId = i
                }
                isChanged = true
            }
        }

        if (isChanged) {
            postUpdateBrightnessModesList()
        }
        return isChanged
    }

    fun postUpdateBrightnessModesList() {
        val allBrightnessModesCopy =
            menuItemsStore.allBrightnessModes.toList()// why I'm making copy here, because liveData.observers are unable to see updates if the value we set is the same as before.
        // Assigning value rather than calling postValue means this must run on the main thread.
        _brightnessModes.value = allBrightnessModesCopy
    }

    fun drawerMenuUpdate() {
        // The + operator builds a new list on each call: navigation entries, a divider titled with
        // styleName, then the style folders.
        val currentMenuItemList = menuItemsStore.navFirstMenuItems +
                NavigationModelItem.NavDivider(menuItemsStore.styleName) +
                menuItemsStore.navStylesList
        _navDrawerMenuItems.value = currentMenuItemList
    }

}
