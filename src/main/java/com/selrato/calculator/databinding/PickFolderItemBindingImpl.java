/*
 * Shows a FolderM's name in a card item and reports clicks on the card, with that folder, to a
 * FolderPickerClickListener. setFolder sets dirty bit 0x1 and setListener sets 0x2. invalidateAll
 * sets 0x4, which on the next executeBindings attaches the click listener and, through mask 0x5,
 * also refreshes the name. The click callback reads mFolder and mListener when the click happens.
 * A new folder or listener therefore affects the next click even before another bind pass.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;

public class PickFolderItemBindingImpl extends PickFolderItemBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by id into slot 2; it has no binding expression, so this class never
        // updates it.
        sViewsWithIds.put(R.id.iv_pick_folder, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public PickFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the card root, 1 the name TextView and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PickFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The card root is kept privately because the click listener is attached to it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPickFolderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x4 attaches the click listener and 0x4 & 0x5 refreshes the name, so this
                // one bit covers the whole item.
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
        // Id 8 selects the folder and id 16 the listener; unknown ids return false.
        if (8 == variableId) {
            setFolder((com.selrato.calculator.model.room.FolderM) variable);
        }
        else if (16 == variableId) {
            setListener((com.selrato.calculator.utils.FolderPickerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolder(@Nullable com.selrato.calculator.model.room.FolderM Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5 only, so the name updates but the listener is not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selrato.calculator.utils.FolderPickerClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask below, so no view changes; the click callback picks up
            // the new listener by reading mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrato.calculator.model.room.FolderM folder = mFolder;
        com.selrato.calculator.utils.FolderPickerClickListener listener = mListener;
        java.lang.String folderName = null;

        // With a null folder the name stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (folder != null) {
                    // read folder.name
                    folderName = folder.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the whole card, not on the name view, so a tap anywhere on the
            // item counts.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickFolderName, folderName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // folder
        com.selrato.calculator.model.room.FolderM folder = mFolder;
        // listener
        com.selrato.calculator.utils.FolderPickerClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // If no listener has been set, the click does nothing.
        if (listenerJavaLangObjectNull) {




            // The folder sent is whatever mFolder holds at click time and may be null.
            listener.onFolderClick(folder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
