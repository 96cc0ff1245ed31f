/*
 * Binds one NavStylesFolder item to a single CheckedTextView, showing its name, icon and checked
 * state, and passes clicks on that view to a NavigationAdapterListener. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the view properties whose inputs changed. The
 * click listener is attached only on a pass that carries the 0x4 bit from invalidateAll. It reads
 * the current folder and listener fields at click time, so replacing either takes effect on the
 * next click without a rebind.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavStyleFolderItemLayoutBindingImpl extends NavStyleFolderItemLayoutBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings collects only the tagged view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback3;

    public NavStyleFolderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped; slot 0 is the CheckedTextView that the private constructor hands to
        // super as navItemTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavStyleFolderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag no longer
        // carries a binding marker.
        this.navItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callback exists, because the first pass attaches mCallback3 to
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x4 bit refreshes everything: 0x4 & 0x5 = 0x4 updates text, checked
                // state and icon, and 0x4 & 0x4 reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the folder and id 23 the listener; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setNavStyleFolder((com.selrato.calculator.ui.main.nav.NavigationModelItem.NavStylesFolder) variable);
        }
        else if (23 == variableId) {
            setNavListener((com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavStyleFolder(@Nullable com.selrato.calculator.ui.main.nav.NavigationModelItem.NavStylesFolder NavStyleFolder) {
        this.mNavStyleFolder = NavStyleFolder;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5, so the name, checked state and icon are redrawn but the
            // click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNavListener(@Nullable com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener NavListener) {
        this.mNavListener = NavListener;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4 in executeBindings, so no view changes; the new
            // listener is used because the click callback reads mNavListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navStyleFolderName = null;
        int navStyleFolderIcon = 0;
        boolean navStyleFolderChecked = false;
        com.selrato.calculator.ui.main.nav.NavigationModelItem.NavStylesFolder navStyleFolder = mNavStyleFolder;
        com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null folder the defaults stay in place, so the view gets null text, icon
                // 0 and the unchecked state.
                if (navStyleFolder != null) {
                    // read navStyleFolder.name
                    navStyleFolderName = navStyleFolder.getName();
                    // read navStyleFolder.getIcon()
                    navStyleFolderIcon = navStyleFolder.getIcon();
                    // read navStyleFolder.getChecked()
                    navStyleFolderChecked = navStyleFolder.getChecked();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object serves all later bindings because it reads the fields when
            // clicked, so it is set only on full passes.
            this.navItemTitle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navItemTitle, navStyleFolderName);
            this.navItemTitle.setChecked(navStyleFolderChecked);
            // The icon goes in the first drawable argument and the remaining five arguments are
            // null.
            com.selrato.calculator.utils.BindingAdapterKt.bindDrawables(this.navItemTitle, navStyleFolderIcon, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navStyleFolder
        com.selrato.calculator.ui.main.nav.NavigationModelItem.NavStylesFolder navStyleFolder = mNavStyleFolder;
        // navListener
        com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        // navListener != null
        boolean navListenerJavaLangObjectNull = false;



        navListenerJavaLangObjectNull = (navListener) != (null);
        // With no listener the click is silently dropped.
        if (navListenerJavaLangObjectNull) {




            // The folder passed is whatever mNavStyleFolder holds at click time and may be null.
            navListener.onNavStyleFolderClicked(navStyleFolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navStyleFolder
        flag 1 (0x2L): navListener
        flag 2 (0x4L): null
    flag mapping end*/
}
