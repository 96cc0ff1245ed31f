/*
 * Concrete binding for fragment_custom_language. It maps the root LinearLayout, the language list
 * and the toolbar; on a full bind it marks the list as fixed-size and applies window-inset padding
 * to the list and the root. No field is observed, and after construction only invalidateAll writes
 * a nonzero value to mDirtyFlags, so executeBindings does real work only after invalidateAll.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public class FragmentCustomLanguageBindingImpl extends FragmentCustomLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so mapBindings stores it at index 2 of
        // the 3-slot array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * False until the first full bind ends; the insets adapters receive it in their earlier-value
     * positions.
     */
    private boolean mOldBooleanTrue;
            private long mDirtyFlags = -1L;

    public FragmentCustomLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.languageList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses, and it marks a full bind.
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
        if (18 == variableId) {
            setMLanguage((LanguageM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no bit in mDirtyFlags and requests no rebind, so no view is
     * updated by this call.
     */
    public void setMLanguage(@Nullable LanguageM MLanguage) {
        this.mMLanguage = MLanguage;
    }

    /**
     * Always returns false, because this binding registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so an invalidateAll during this pass leaves
        // 0x2 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Tells the RecyclerView that adapter changes do not alter its own size.
            this.languageList.setHasFixedSize(true);
                // The list gets mOldBooleanTrue in the fourth place and true in the eighth. The
                // root gets mOldBooleanTrue in the first three places and true in the fifth to
                // seventh, so only the first full bind passes false against true.
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.languageList, false, false, false, mOldBooleanTrue, false, false, false, true);
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, true, true, true, false);
        }
        // Runs after the insets calls, so the first full bind passed false to them.
        if ((dirtyFlags & 0x2L) != 0) {
            // later binds pass the previous value true to the insets adapters
            mOldBooleanTrue = true;
        }
    }
}
