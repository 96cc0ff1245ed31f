/*
 * Shows one FileM as a full-size image on a pager page and reports taps on it. newInstance puts
 * the FileM in the arguments bundle under "num" and sets the listener field directly. onCreate
 * reads the FileM back, and onCreateView inflates the page, loads the image with Glide and
 * forwards image clicks to the listener.
 */
package com.selrato.calculator.ui.main.image_viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.selrato.calculator.R
import com.selrato.calculator.model.room.FileM

class ArrayListFragment : Fragment() {
    var fileM: FileM? = null
    var imageView: ImageView? = null
    var listener: ViewPagerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes; with no arguments, fileM stays null.
        fileM = arguments?.getParcelable("num")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragment =
            inflater.inflate(R.layout.fragment_pager_list, container, false)

        imageView = fragment.findViewById<ImageView>(R.id.iv_pager_item)
        // With no FileM, Glide is skipped.
        fileM?.let {
            Glide.with(imageView!!)
                .load(it.locationInCalculator)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(imageView!!)
        }
        imageView?.setOnClickListener {
            // With no listener set, a tap does nothing.
            listener?.onItemClick()
        }
        return fragment
    }

    companion object {

        fun newInstance(
            fileM: FileM,
            viewPagerItemClickListener: ViewPagerItemClickListener
        ): ArrayListFragment {

            val fragment = ArrayListFragment()
            // Only the FileM goes into the bundle; the listener lives in a plain field.
            fragment.arguments = bundleOf("num" to fileM)
            fragment.listener = viewPagerItemClickListener
            return fragment
        }

    }
}
