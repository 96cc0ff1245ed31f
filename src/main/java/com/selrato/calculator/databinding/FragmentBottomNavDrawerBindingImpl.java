/*
 * Shows the avatar of the current BrightnessMode in the drawer's brightness image. On each full
 * pass it also applies window-inset padding to the brightness list. setCurrentBrightnessMode sets
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes and clears the bits and reads the
 * avatar when either bit is set. The previous inset argument is kept in mOldBooleanTrue.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrato.calculator.R;

public class FragmentBottomNavDrawerBindingImpl extends FragmentBottomNavDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four ids map to slots 3 to 6; slots 0 to 2 come from the layout through mapBindings, seven
     * slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrim_view, 3);
        sViewsWithIds.put(R.id.background_container, 4);
        sViewsWithIds.put(R.id.foreground_container, 5);
        sViewsWithIds.put(R.id.nav_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Previous value for the inset adapter; false before the first full pass and true after it.
     */
    private boolean mOldBooleanTrue;

    public FragmentBottomNavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomNavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Only views located by tag are cleared; the views mapped by id keep their tags.
        this.brightnessImageView.setTag(null);
        this.brightnessRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 alone, which both masks 0x3 and 0x2 include, so the first pass loads the
        // avatar and applies the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other id and leaves the state unchanged.
            if (4 == variableId) {
                    setCurrentBrightnessMode((com.selrato.calculator.model.BrightnessMode) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setCurrentBrightnessMode(@Nullable com.selrato.calculator.model.BrightnessMode CurrentBrightnessMode) {
            this.mCurrentBrightnessMode = CurrentBrightnessMode;
            // The bit is ORed in under the lock that executeBindings holds while it snapshots and
            // zeroes the flags, so the two cannot interleave.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered; the base class was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentBrightnessModeAvatar = 0;
        com.selrato.calculator.model.BrightnessMode currentBrightnessMode = mCurrentBrightnessMode;

        // A null mode leaves the avatar at 0, and that 0 is still passed to bindGlideSrc, so the
        // image is rebound rather than left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentBrightnessMode != null) {
                    // read currentBrightnessMode.avatar
                    currentBrightnessModeAvatar = currentBrightnessMode.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.selrato.calculator.utils.BindingAdapterKt.bindGlideSrc(this.brightnessImageView, currentBrightnessModeAvatar, true, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only one argument carries a previous value; it is false on the first pass and
                // true on later full passes.
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.brightnessRecyclerView, false, false, false, mOldBooleanTrue, false, false, false, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Updated after the adapter call so that the call sees the old value.
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentBrightnessMode
        flag 1 (0x2L): null
    flag mapping end*/
}
