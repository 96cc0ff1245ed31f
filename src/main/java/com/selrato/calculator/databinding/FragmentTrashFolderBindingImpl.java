package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

/**
 * A ConstraintLayout root, secretFolderContainer, that is laid out behind the system bars and
 * padded by their left, top and right insets. The list and the empty-state views are found by id
 * only. There are no variables.
 */
public class FragmentTrashFolderBindingImpl extends FragmentTrashFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trash_folder_list, 1);
        sViewsWithIds.put(R.id.iv_smiley, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }
    // variables
    /**
     * Previous value of the constant passed to the layout adapters: false on the first pass and
     * true afterwards, so the adapters apply once.
     */
    private boolean mOldBooleanTrue;

    public FragmentTrashFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and 3 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrashFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: ivSmiley is slot 2, the root is slot 0, the list is
        // slot 1 and tvNoData is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.secretFolderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single flag, 0x1, for the full pass.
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

            // On the first pass mOldBooleanTrue is still false, so the adapters see a change and
            // apply; later full passes hand them true and true, and they skip.
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.secretFolderContainer, mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.secretFolderContainer, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, true, true, true, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
