package com.selrato.calculator.ui.main.viewmodel.custom_langugage

import androidx.lifecycle.ViewModel

import com.selrato.calculator.model.room.LanguageM
import com.selrato.calculator.ui.main.custom_language.serializeToMap
import com.selrato.calculator.ui.main.custom_language.toDataClass
import com.selrato.calculator.utils.LanguagesObject
import com.selrato.calculator.utils.SettingsSharedPrefs

import javax.inject.Inject

/**
 * Holds a language as (field name, text) pairs. All lists come from the same LanguageM fields in
 * the same order, so one position names the same text in each of them. The lists are built
 * through Gson, so LanguagesObject's instances are only read, never changed.
 */
class CustomLanguageViewModel @Inject constructor(
    private val settingsSharedPrefs: SettingsSharedPrefs
) : ViewModel() {

    val englishListForm: List<Pair<String, String>> = LanguagesObject.ENGLISH_LANGUAGE.toListForm()
    val russianListForm: List<Pair<String, String>> = LanguagesObject.RUSSIAN_LANGUAGE.toListForm()
    val uzbekListForm: List<Pair<String, String>> = LanguagesObject.UZBEK_LANGUAGE.toListForm()

    /**
     * The texts being edited, starting from the stored custom language. Rows write into it by
     * position, and the adapter shows this same instance.
     */
    val mCustomizableList: MutableList<Pair<String, String>> =
        settingsSharedPrefs.getCustomLanguage().toListForm().toMutableList()

    /**
     * The language shown beside each editable text; the menu switches it.
     */
    var mCurrentLanguageListForm: List<Pair<String, String>> = englishListForm
        private set

    /**
     * Empties every text in place, keeping the field names and the list instance.
     */
    fun clearCustomizableList() {
        for (i in mCustomizableList.indices) {
            mCustomizableList[i] = Pair(mCustomizableList[i].first, "")
        }
    }

    fun englishToCurrentLanguageListForm() {
        mCurrentLanguageListForm = englishListForm
    }

    fun russianToCurrentLanguageListForm() {
        mCurrentLanguageListForm = russianListForm
    }

    fun uzbekToCurrentLanguageListForm() {
        mCurrentLanguageListForm = uzbekListForm
    }

    /**
     * Stores the edited texts as the custom language and picks option 3 (custom), which
     * MainActivity reads on the next start. A text left empty keeps the reference language's.
     */
    fun saveUpdatableLanguage() {
        val texts = mCustomizableList.mapIndexed { i, (name, text) -> name to text.ifBlank { mCurrentLanguageListForm[i].second } }
        settingsSharedPrefs.saveCustomLanguage(texts.toMap().toDataClass<LanguageM>())
        settingsSharedPrefs.setLanguageOpt(3)
    }

    private fun LanguageM.toListForm(): List<Pair<String, String>> = serializeToMap().toList()
}
