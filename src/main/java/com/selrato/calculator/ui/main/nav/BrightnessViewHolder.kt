/*
 * Holds one brightness row and puts its BrightnessMode and the shared click listener into the
 * data-binding layout.
 */
package com.selrato.calculator.ui.main.nav

import androidx.recyclerview.widget.RecyclerView
import com.selrato.calculator.databinding.BrightnessItemLayoutBinding
import com.selrato.calculator.model.BrightnessMode

class BrightnessViewHolder(
    val binding: BrightnessItemLayoutBinding,
    val listener: BrightnessModeAdapter.BrightnessAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(brightness: BrightnessMode) {
        binding.run {
            brightnessMode = brightness
            brightnessListener = listener
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            executePendingBindings()
        }
    }

}
