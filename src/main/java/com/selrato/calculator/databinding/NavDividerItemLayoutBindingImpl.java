/*
 * Concrete binding for the divider row. The root TextView is the layout's only bound view, and
 * each rebind copies NavDivider.getTitle() into it. Setting the divider or calling invalidateAll
 * sets a bit in a dirty-flag word and requests a rebind. executeBindings then clears that word
 * under the lock and applies the title.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavDividerItemLayoutBindingImpl extends NavDividerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views with plain ids need lookup, so there is no id table.
        sViewsWithIds = null;
    }

    public NavDividerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the row is a single view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavDividerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so dividerSubtitle and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.dividerSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings picks it up.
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
        // 22 matches the id setNavDivider notifies; any other id returns false.
        if (22 == variableId) {
            setNavDivider((com.selrato.calculator.ui.main.nav.NavigationModelItem.NavDivider) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setNavDivider(@Nullable com.selrato.calculator.ui.main.nav.NavigationModelItem.NavDivider NavDivider) {
        this.mNavDivider = NavDivider;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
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
            // Taking and zeroing the flags together means a setter running mid-pass leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.selrato.calculator.ui.main.nav.NavigationModelItem.NavDivider navDivider = mNavDivider;
        java.lang.String navDividerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null divider leaves the title null, and that null is passed to the view.
                if (navDivider != null) {
                    // read navDivider.title
                    navDividerTitle = navDivider.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dividerSubtitle, navDividerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDivider
        flag 1 (0x2L): null
    flag mapping end*/
}
