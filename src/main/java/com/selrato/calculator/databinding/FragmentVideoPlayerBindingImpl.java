package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

/**
 * Binds the video player. Only the root carries expressions: on a full rebind it is laid out
 * behind the system bars and padded by their insets on all four sides, so the top bar and the
 * player controls stay clear of them. Every other view is found by id.
 */
public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed at slots 1 to 6.
        // Slot 0 is the root, found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.cl_top_view, 2);
        sViewsWithIds.put(R.id.iv_back_btn, 3);
        sViewsWithIds.put(R.id.tv_video_name, 4);
        sViewsWithIds.put(R.id.tv_data_time, 5);
        sViewsWithIds.put(R.id.tv_data_month_year, 6);
    }
    /**
     * This is passed to the fullscreen and inset adapters as their previous value. It is false on
     * the first full pass and true after that, so the adapters act once and skip later passes.
     */
    private boolean mOldBooleanTrue;

    public FragmentVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order, so keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.parentContainer.setTag(null);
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
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.parentContainer, this.mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.parentContainer, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true, true, true);
        }
        // This must come after the adapter calls above, so those calls receive the previous value
        // rather than true.
        if ((dirtyFlags & 0x1L) != 0) {
            // remember the values last passed to the adapters
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
