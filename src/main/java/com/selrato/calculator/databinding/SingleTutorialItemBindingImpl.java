/*
 * Shows a TutorialItem's title and description in two text views on a card. setDialogData sets
 * flag 0x1 and invalidateAll sets 0x2, and either one requests a rebind. executeBindings clears
 * the flags under the lock, then writes both texts, or nulls when there is no item.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.ui.main.tutorial.TutorialItem;

public class SingleTutorialItemBindingImpl extends SingleTutorialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public SingleTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root at 0, the title at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description from slot 2 goes first, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all pending bits. 0x2 still passes the 0x3 test in
                // executeBindings, so both texts refresh.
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
        // Id 6 is the same id used for dialogData in the translation layout. Here the value is
        // cast to TutorialItem, so a CustomLanSingleData passed in would throw ClassCastException.
        if (6 == variableId) {
            setDialogData((TutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogData(@Nullable TutorialItem DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // The OR keeps earlier pending bits, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside TutorialItem is observed, so changed titles only show after setDialogData
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means changes made during this bind set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogDataTitle = null;
        java.lang.String dialogDataDescription = null;
        // Reading the field once keeps both getters on the same item.
        TutorialItem dialogData = mDialogData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and the text views are cleared.
                if (dialogData != null) {
                    // read dialogData.title
                    dialogDataTitle = dialogData.getTitle();
                    // read dialogData.description
                    dialogDataDescription = dialogData.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dialogDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
