/*
 * Binds one editable translation row. Its label, hint and length limit come from the view model's
 * list forms at the row's position, and its initial text comes from the customizable list. Each
 * bind installs a fresh TextWatcher, which stores every edit back into the customizable list at
 * that position and keeps the entry's key.
 */
package com.selrato.calculator.ui.main.custom_language

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.SingleLanguageTranslationBinding
import com.selrato.calculator.ui.main.viewmodel.custom_langugage.CustomLanguageViewModel
import com.selrato.calculator.utils.LanguagesObject
import kotlin.math.max

class CustomLanguageViewHolder(
    private val binding: SingleLanguageTranslationBinding,
    private val mViewModel: CustomLanguageViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    fun bind(position: Int) {

        // For position 2, the label reads "3. " followed by the current form's text. If the
        // English, Russian and Uzbek texts have lengths 5, 8 and 6, maxLength is 8.
        val dialogData = CustomLanSingleData(
            translation = "${position + 1}. ${mViewModel.mCurrentLanguageListForm[position].second}",
            hint = LanguagesObject.CURRENT_LANGUAGE.enter_your_translation_here,
            translationHint = mViewModel.mCurrentLanguageListForm[position].second,
            maxLength = max(mViewModel.englishListForm[position].second.length,
                max(mViewModel.russianListForm[position].second.length,
                    mViewModel.uzbekListForm[position].second.length)),
            updatableWord = mViewModel.mCustomizableList[position].second

        )

        binding.dialogData = dialogData


        // A recycled row still holds the watcher of the position it showed before; it is removed
        // so that the text bound here is not written into that earlier position.
        binding.enterNewPassword.removeTextChangedListener(textWatcher)
        textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return

                // The pair is replaced rather than mutated, which keeps its first element (the key
                // StringDiff matches on) and sets only the text.
                mViewModel.mCustomizableList[position] = Pair(mViewModel.mCustomizableList[position].first, s.toString())
            }

        }
        binding.enterNewPassword.addTextChangedListener(textWatcher)
    }
}
