/*
 * Shows a bottom sheet that switches between collapsed and half expanded, displays a chosen image,
 * and passes its icon taps to a listener. The sheet behavior and the back-press callback are
 * shared by the toolbar tap handler, the state callback and setImageAndExpand. A back press
 * collapses the sheet. The state callback turns that back handling on and off. setImageAndExpand
 * needs onCreateView to have run first, because binding and mBehavior are lateinit.
 * bottomBtnsSheetListener must be assigned before any icon is tapped, or the tap throws
 * UninitializedPropertyAccessException.
 */
package com.selrato.calculator.ui.main.trash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrato.calculator.databinding.TrashBottomSheetBinding
import com.selrato.calculator.model.room.FileM

class TrashBottomSheetFragment : Fragment() {
    lateinit var binding: TrashBottomSheetBinding

    private lateinit var backPressCallBack: OnBackPressedCallback
    private lateinit var mBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * The host assigns this after creating the fragment; it is read only when an icon is tapped.
     */
    lateinit var bottomBtnsSheetListener: TrashBottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrashBottomSheetBinding.inflate(inflater, container, false)

        mBehavior = BottomSheetBehavior.from(binding.calculatorTrashSheet)


        // The callback starts disabled, so back presses take their normal path until the sheet
        // reaches half expanded. Tying it to viewLifecycleOwner removes it when the view is
        // destroyed.
        backPressCallBack = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        
        // Only a half expanded sheet collapses on a tap; from any other state, such as collapsed
        // or settling, a tap half expands it.
        binding.toolbarContainer.setOnClickListener {
            if (mBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                mBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        //the back press callback is only enabled while the sheet is half expanded
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //the sheet never stays fully expanded
                if (newState == BottomSheetBehavior.STATE_EXPANDED
                ) {
                    // This request leads to a later callback for the half expanded state, and that
                    // callback enables back handling.
                    mBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }

                // Other states, such as dragging, settling or expanded, leave the back callback as
                // it was.
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        backPressCallBack.isEnabled = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        backPressCallBack.isEnabled = false
                    }
                }
            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        binding.iconTrash.setOnClickListener {
            bottomBtnsSheetListener.onTrashClick(binding.iconTrash)
        }

        binding.iconAnotherFolder.setOnClickListener {
            bottomBtnsSheetListener.onMoveFolderClick(binding.iconAnotherFolder)
        }

        binding.iconSelectAll.setOnClickListener {
            bottomBtnsSheetListener.onSelectAllClick(binding.iconSelectAll)
        }
        binding.iconFilter.setOnClickListener {
            bottomBtnsSheetListener.onFilterClick(binding.iconFilter)
        }

        binding.iconCalculator.setOnClickListener {
            bottomBtnsSheetListener.onCalculatorClick()
        }

        return binding.root
    }

    /**
     * Glide loads from the file's locationInCalculator into the sheet's image view.
     */
    fun setImageAndExpand(fileM: FileM) {
        Glide.with(binding.trashImage).load(fileM.locationInCalculator).into(binding.trashImage)

        //show the selected image and open the sheet half way
        mBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
