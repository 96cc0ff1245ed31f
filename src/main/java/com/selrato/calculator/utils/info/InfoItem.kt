/*
 * Shows a multilingual info popup. An InfoItem holds a title and description in three languages
 * plus a language code, where 1 means Uzbek, 2 means Russian and any other value means English.
 * createInfoDialog inflates a data-bound layout into a Dialog and fills in the texts for the
 * starting code. A spinner then lets the user switch language, and each pick makes a copy with the
 * spinner position as the code and reads the texts again through the private getters.
 */
package com.selrato.calculator.utils.info

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.selrato.calculator.R
import com.selrato.calculator.databinding.InfoItemLayoutBinding
import com.selrato.calculator.utils.LanguagesObject

/**
 * It is a data class so the spinner listener can call copy() with only currentLanOpt changed and
 * leave the texts alone; okBtn is used only for the first button label.
 */
data class InfoItem(
    val titleEnglish: String,
    val titleUzbek: String,
    val titleRussian: String,
    val descriptionEnglish: String,
    val descriptionUzbek: String,
    val descriptionRussian: String,
    val currentLanOpt: Int,
    val okBtn: String
)

fun Context.createInfoDialog(
    infoItem: InfoItem
) {
    val dialog = Dialog(this)
    val binding: InfoItemLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(
                this
            ), R.layout.info_item_layout, null, false
        )

    dialog.setContentView(binding.root)

    binding.infoItem = infoItem
    binding.tvTitle.text = infoItem.getTitle()
    binding.tvDescription.text = infoItem.getDescription()
    binding.tvOk.text = infoItem.okBtn

    binding.tvOk.setOnClickListener {
        dialog.dismiss()
    }

    /**
     * The row order has to match the language codes, so position 0 is English, 1 is Uzbek and 2 is
     * Russian.
     */
    val items = listOf(
        "English",
        "Uzbek",
        "Русский"
    )
    val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spinner.adapter = adapter
    /**
     * Code 3 maps to the English row and other codes are used as they are; for example, code 2
     * selects "Русский".
     */
    binding.spinner.setSelection(
        when (infoItem.currentLanOpt) {
            3 -> 0
            else -> infoItem.currentLanOpt
        }
    )
    /**
     * Each pick sets all three labels again from a copy of the item, and the button label comes
     * from LanguagesObject instead of okBtn.
     */
    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            binding.tvTitle.text = infoItem.copy(
                currentLanOpt = position
            ).getTitle()
            binding.tvDescription.text = infoItem.copy(
                currentLanOpt = position
            ).getDescription()
            binding.tvOk.text = infoItem.copy(
                currentLanOpt = position
            ).getOkBtn()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Wrap-content sizing plus a transparent window background means only the inflated layout is
     * drawn.
     */
    dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.create()
    dialog.show()
}

/**
 * Uses the same code-to-language mapping as the title and description, but takes its text from
 * LanguagesObject.
 */
private fun InfoItem.getOkBtn(): String {
    return when (currentLanOpt) {
        1 -> LanguagesObject.UZBEK_LANGUAGE.OK_capital
        2 -> LanguagesObject.RUSSIAN_LANGUAGE.OK_capital
        else -> LanguagesObject.ENGLISH_LANGUAGE.OK_capital
    }
}

/**
 * For example, code 1 returns titleUzbek, while codes 0, 3 or any other value return titleEnglish.
 */
private fun InfoItem.getTitle(): String {
    return when (currentLanOpt) {
        1 -> titleUzbek
        2 -> titleRussian
        else -> titleEnglish
    }
}

private fun InfoItem.getDescription(): String {
    return when (currentLanOpt) {
        1 -> descriptionUzbek
        2 -> descriptionRussian
        else -> descriptionEnglish
    }
}
