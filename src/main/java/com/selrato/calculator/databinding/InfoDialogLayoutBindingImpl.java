/*
 * Binds the file information dialog by finding its 13 tagged views and, on each binding pass,
 * copying InfoData strings into them. It also shows or hides the two duration views depending on
 * whether the duration is empty. setInfoData and invalidateAll set dirty bits and request a
 * rebind, and executeBindings takes and clears the mask under a lock, then rewrites every view
 * when bit 0x1 or 0x2 is set. No observable fields are watched.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InfoDialogLayoutBindingImpl extends InfoDialogLayoutBinding {

    /**
     * Both are null because every view is found through its binding tag rather than by id or
     * through an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Uses 13 slots. Slot 0 is the root ConstraintLayout, which is also exposed as
     * infoDialogContainer, so no separate root field is kept.
     */
    public InfoDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InfoDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the view tags. For example, fileDetails comes from slot 1, name from
        // slot 3 and okBtn from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding markers that mapBindings used to find each view.
        this.addedTime.setTag(null);
        this.addedTimeStr.setTag(null);
        this.createdTime.setTag(null);
        this.createdTimeStr.setTag(null);
        this.duration.setTag(null);
        this.duratoinStr.setTag(null);
        this.fileDetails.setTag(null);
        this.fileSize.setTag(null);
        this.fileSizeStr.setTag(null);
        this.infoDialogContainer.setTag(null);
        this.name.setTag(null);
        this.nameStr.setTag(null);
        this.okBtn.setTag(null);
        // Lets a later bind on the same root find this binding instead of creating another.
        setRootTag(root);
        // Guarantees one pass even if setInfoData is never called.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, which wipes the initial all-ones value and still passes the
     * 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the infoData variable. Other ids return false, and a non-InfoData object for id 11
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setInfoData((com.selrato.calculator.utils.InfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the change in bit 0x1, notifies property 11 and only schedules the view update.
     */
    public void setInfoData(@Nullable com.selrato.calculator.utils.InfoData InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the mask in one synchronized block lets a setInfoData made during the
     * pass mark a new bit and trigger its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataNameStr = null;
        java.lang.String infoDataAddedTimeStr = null;
        java.lang.String infoDataSize = null;
        com.selrato.calculator.utils.InfoData infoData = mInfoData;
        java.lang.String infoDataSizeStr = null;
        java.lang.String infoDataCreatedTimeStr = null;
        java.lang.String infoDataAddedTime = null;
        int infoDurationImgViewVISIBLEGONE = 0;
        java.lang.String infoDataCreatedTime = null;
        java.lang.String infoDataDurationStr = null;
        java.lang.String infoDataName = null;
        java.lang.String infoDataFileDetailStr = null;
        java.lang.String infoDataOkStr = null;
        java.lang.String infoDataDuration = null;

        // With null infoData every string stays null, so every text view is cleared and the
        // duration views stay visible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (infoData != null) {
                    // read infoData.nameStr
                    infoDataNameStr = infoData.getNameStr();
                    // read infoData.addedTime
                    infoDataAddedTime = infoData.getAddedTime();
                    // read infoData.createdTimeStr
                    infoDataCreatedTimeStr = infoData.getCreatedTimeStr();
                    // read infoData.size
                    infoDataSize = infoData.getSize();
                    // read infoData.name
                    infoDataName = infoData.getName();
                    // read infoData.durationStr
                    infoDataDurationStr = infoData.getDurationStr();
                    // read infoData.okStr
                    infoDataOkStr = infoData.getOkStr();
                    // read infoData.fileDetailStr
                    infoDataFileDetailStr = infoData.getFileDetailStr();
                    // read infoData.duration
                    infoDataDuration = infoData.getDuration();
                    // read infoData.addedTimeStr
                    infoDataAddedTimeStr = infoData.getAddedTimeStr();
                    // read infoData.createdTime
                    infoDataCreatedTime = infoData.getCreatedTime();
                    // read infoData.sizeStr
                    infoDataSizeStr = infoData.getSizeStr();
                }

                // a missing duration counts as not empty
                boolean infoDataDurationIsEmpty = false;
                // For example, a duration of "" gives true and hides both duration views, while
                // "1:05" gives false and shows them.
                if (infoDataDuration != null) {
                    infoDataDurationIsEmpty = infoDataDuration.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoDataDurationIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the duration row when the duration is empty
                infoDurationImgViewVISIBLEGONE = ((infoDataDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every text is rewritten on each pass, even unchanged ones, because the only tracked
        // change is the whole InfoData object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addedTime, infoDataAddedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addedTimeStr, infoDataAddedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTime, infoDataCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTimeStr, infoDataCreatedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, infoDataDuration);
            // The same visibility goes to duration and duratoinStr, so the pair appears or
            // disappears together.
            this.duration.setVisibility(infoDurationImgViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duratoinStr, infoDataDurationStr);
            this.duratoinStr.setVisibility(infoDurationImgViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileDetails, infoDataFileDetailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, infoDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeStr, infoDataSizeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameStr, infoDataNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okBtn, infoDataOkStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
