/*
 * Shows BrightnessMode items in a RecyclerView. ListAdapter compares each submitted list using
 * BrightnessDiffCalback. Each row inflates a BrightnessItemLayoutBinding, and every holder gets
 * the same listener.
 */
package com.selrato.calculator.ui.main.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selrato.calculator.databinding.BrightnessItemLayoutBinding
import com.selrato.calculator.model.BrightnessDiffCalback
import com.selrato.calculator.model.BrightnessMode

class BrightnessModeAdapter(private val listener: BrightnessAdapterListener) :
    ListAdapter<BrightnessMode, BrightnessViewHolder>(BrightnessDiffCalback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrightnessViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = BrightnessItemLayoutBinding.inflate(inflater, parent, false)
        return BrightnessViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BrightnessViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Implemented by the adapter's owner and handed to each row's binding as its
     * brightnessListener.
     */
    interface BrightnessAdapterListener {
        fun onBrightnessModeClicked(brightnessMode: BrightnessMode)
    }
}
