package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

/**
 * Binds the image viewer. Only the root carries expressions: on a full rebind it is laid out
 * behind the system bars and padded by their insets on all four sides. Every other view is found
 * by id, and the fragment fills them itself.
 */
public class FragmentImageViewerBindingImpl extends FragmentImageViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed at slots 1 to 12.
        // Slot 0 is the root, found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.cl_top_view, 2);
        sViewsWithIds.put(R.id.iv_back_btn, 3);
        sViewsWithIds.put(R.id.tv_image_name, 4);
        sViewsWithIds.put(R.id.tv_data_month_year, 5);
        sViewsWithIds.put(R.id.tv_data_time, 6);
        sViewsWithIds.put(R.id.iv_calculator, 7);
        sViewsWithIds.put(R.id.ll_bottom_view, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.iv_rename_file, 10);
        sViewsWithIds.put(R.id.iv_wallpaper, 11);
        sViewsWithIds.put(R.id.iv_info, 12);
    }
    /**
     * This is passed to the fullscreen and inset adapters as their previous value. It is false on
     * the first full pass and true after that, so the adapters act once and skip later passes.
     */
    private boolean mOldBooleanTrue;

    public FragmentImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order, so keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Requests a full first pass through bit 0x2.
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
        // 17 is the id of the misspelled mLangauage variable, not 18 (mLanguage). Any other id
        // returns false and changes nothing.
        if (17 == variableId) {
            setMLangauage((LanguageM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the language, so the value is only stored and no rebind is scheduled.
     */
    public void setMLangauage(@Nullable LanguageM MLangauage) {
        this.mMLangauage = MLangauage;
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
        // 0x2 is set only by invalidateAll, so the fullscreen flags and the insets are applied
        // only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.parentContainer, this.mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.parentContainer, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true, true, true);
        }
        // This must come after the adapter calls above, so those calls receive the previous value
        // rather than true.
        if ((dirtyFlags & 0x2L) != 0) {
            // remember the values last passed to the adapters
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLangauage
        flag 1 (0x2L): null
    flag mapping end*/
}
