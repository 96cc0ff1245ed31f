package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

/**
 * Binds the secret-folders screen. The root is laid out behind the system bars and padded by their
 * left, top and right insets; the folder list is found by id.
 */
public class FragmentSecretFoldersBindingImpl extends FragmentSecretFoldersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has an id but no expression, so it is found by id and placed at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secret_folder_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Passed to the fullscreen and inset adapters as their previous value: false on the first full
     * pass and true after that.
     */
    private boolean mOldBooleanTrue;

    public FragmentSecretFoldersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSecretFoldersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a full first pass through bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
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

        if ((dirtyFlags & 0x1L) != 0) {
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.mboundView0, this.mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView0, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, false, true, true, true, false);
        }
        // This must come after the adapter calls above, so those calls receive the previous value
        // rather than true.
        if ((dirtyFlags & 0x1L) != 0) {
            // remember the values last passed to the adapters
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
