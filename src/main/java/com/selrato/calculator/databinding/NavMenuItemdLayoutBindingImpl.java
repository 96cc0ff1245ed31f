/*
 * Concrete binding for a navigation menu row whose root CheckedTextView is the only view. Each
 * rebind copies the menu item's title, checked state and icon into that view. Clicks go through
 * one stored OnClickListener, which calls back into this binding; the binding then forwards the
 * current menu item to the current listener. Each setter sets its own dirty bit, invalidateAll
 * sets a third bit meaning full rebind, and executeBindings consumes the word under the lock and
 * writes only what the bits require.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavMenuItemdLayoutBindingImpl extends NavMenuItemdLayoutBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public NavMenuItemdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavMenuItemdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.navItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is the only bit that attaches the click listener,
                // and through the 0x5 mask it also refreshes the item's fields.
                mDirtyFlags = 0x4L;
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
        // 24 and 23 match the ids notified by setNavMenuItem and setNavListener; any other id
        // returns false.
        if (24 == variableId) {
            setNavMenuItem((com.selrato.calculator.ui.main.nav.NavigationModelItem.NavMenuItem) variable);
        }
        else if (23 == variableId) {
            setNavListener((com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setNavMenuItem(@Nullable com.selrato.calculator.ui.main.nav.NavigationModelItem.NavMenuItem NavMenuItem) {
        this.mNavMenuItem = NavMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setNavListener(@Nullable com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener NavListener) {
        this.mNavListener = NavListener;
        synchronized(this) {
            // The listener has its own bit 0x2, but executeBindings never tests it, because the
            // listener is read only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        com.selrato.calculator.ui.main.nav.NavigationModelItem.NavMenuItem navMenuItem = mNavMenuItem;
        // Defaults used when navMenuItem is null: icon 0, unchecked, null title.
        int NavMenuItemIcon = 0;
        com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        boolean NavMenuItemChecked = false;
        java.lang.String navMenuItemTitle = null;

        // 0x5 covers a changed item (0x1) or a full rebind (0x4). Example: after setNavListener
        // alone the flags are 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0, so the pass writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (navMenuItem != null) {
                    // read navMenuItem.icon
                    NavMenuItemIcon = navMenuItem.getIcon();
                    // read navMenuItem.checked
                    NavMenuItemChecked = navMenuItem.getChecked();
                    // read navMenuItem.title
                    navMenuItemTitle = navMenuItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, which the constructor triggers; later listener swaps
            // do not need it.
            this.navItemTitle.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navItemTitle, navMenuItemTitle);
            this.navItemTitle.setChecked(NavMenuItemChecked);
            // The icon fills the first of six drawable arguments and the other five are null.
            // Because the icon is boxed from an int, a null item passes 0 rather than null.
            com.selrato.calculator.utils.BindingAdapterKt.bindDrawables(this.navItemTitle, (java.lang.Integer) NavMenuItemIcon, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navListener
        com.selrato.calculator.ui.main.nav.NavigationAdapter.NavigationAdapterListener navListener = mNavListener;
        // navListener != null
        boolean navListenerJavaLangObjectNull = false;
        // navMenuItem
        com.selrato.calculator.ui.main.nav.NavigationModelItem.NavMenuItem navMenuItem = mNavMenuItem;



        // A null listener drops the click; otherwise the current menu item is passed as it is,
        // even if null.
        navListenerJavaLangObjectNull = (navListener) != (null);
        if (navListenerJavaLangObjectNull) {




            navListener.onNavMenuItemClicked(navMenuItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuItem
        flag 1 (0x2L): navListener
    flag mapping end*/
}
