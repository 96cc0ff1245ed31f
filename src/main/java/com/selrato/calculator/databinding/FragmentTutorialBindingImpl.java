package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;

/**
 * Binds the tutorial screen. The LinearLayout root is laid out behind the system bars and padded
 * by their left, top and right insets; the toolbar and the list are found by id.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tutorial_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private boolean mOldBooleanTrue;
            /**
             * Starting at -1L makes hasPendingBindings true until the first pass clears it.
             */
            private long mDirtyFlags = -1L;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the id-only toolbar at 1 and the id-only list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 0x1 is set only by invalidateAll, so the fullscreen flags and the insets are applied
        // only on full rebinds.
        if ((dirtyFlags & 0x1L) != 0) {

                // On the first full bind mOldBooleanTrue is still false, so these adapters receive
                // false as the previous value.
                com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.mboundView0, mOldBooleanTrue, true);
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, true, true, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // later binds pass the previous value true to the adapters
            mOldBooleanTrue = true;
        }
    }
}
