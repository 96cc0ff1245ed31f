/*
 * Supplies one ArrayListFragment per FileM in files to a pager, by position, and every page shares
 * the same click listener.
 */
package com.selrato.calculator.ui.main.image_viewer

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.selrato.calculator.model.room.FileM

import java.util.ArrayList

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
class ViewPagerPhotoAdapter(
    val ctx: Context,
    val files: ArrayList<FileM>,
    val viewPagerItemClickListener: ViewPagerItemClickListener,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Gives the FileM behind a page; an out-of-range position throws.
     */
    fun getItemAt(position: Int): FileM{
        return files[position]
    }

    override fun getItem(position: Int): Fragment {
        return ArrayListFragment.newInstance(files[position], viewPagerItemClickListener)
    }

    /**
     * The page count follows files, so a list change needs notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return files.size
    }


}
