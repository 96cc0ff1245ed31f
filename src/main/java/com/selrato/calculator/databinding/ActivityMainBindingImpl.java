/*
 * Binds activity_main, and its only work is to call BindingAdapterKt.bindLayoutFullscreen on the
 * root ConstraintLayout with the constant true. Construction maps two views and then calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later clears the
 * flags and runs the adapter if that bit was set. The layout has no variables, so setVariable and
 * onFieldChange store nothing.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.BindingAdapterKt;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts nav_host_container in slot 1 of the bindings array. The root view takes slot 0.
        sViewsWithIds.put(R.id.nav_host_container, 1);
    }
    // value previously passed to bindLayoutFullscreen
    private boolean mOldBooleanTrue;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 2 slots: the root plus the single view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this object's lock, because invalidation and executeBindings
        // can happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first run the adapter receives false as the old value and true as the new one.
        // The following step then records true, so any later invalidateAll reports old and new as
        // both true.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.bindLayoutFullscreen(this.constraintLayout, mOldBooleanTrue, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
