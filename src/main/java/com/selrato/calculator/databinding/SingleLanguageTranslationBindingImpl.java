/*
 * Binds a CustomLanSingleData object onto a card that holds a text input, the text-input layout
 * around it, and a word label. setDialogData marks flag 0x1 and asks for a rebind, and
 * invalidateAll sets flag 0x2. executeBindings reads and clears the flags under the instance lock,
 * then copies the max length, hints, word and translation into the views. The views are found
 * once, at construction, by mapBindings into a four-slot array, with slot 0 holding the root card.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleLanguageTranslationBindingImpl extends SingleLanguageTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public SingleLanguageTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four views. There are no included
        // layouts and no views found only by id, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleLanguageTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange never has
        // anything to react to. Slots 3, 2 and 1 become the input, its container and tvWord, in
        // that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the array has been filled.
        this.enterNewPassword.setTag(null);
        this.enterNewPasswordContainer.setTag(null);
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views match the current data (still null) before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits,
                // including the initial all-ones value. executeBindings tests against 0x3, so 0x2
                // alone still refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is pending. The initial all-ones value counts as
            // pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and any other id returns false. A value of another class
        // passed under id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setDialogData((com.selrato.calculator.ui.main.custom_language.CustomLanSingleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogData(@Nullable com.selrato.calculator.ui.main.custom_language.CustomLanSingleData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // The OR keeps earlier pending bits. For example, 0x2 from invalidateAll plus this 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the data object do not redraw the views; only
        // another setDialogData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogDataHint = null;
        java.lang.String dialogDataTranslation = null;
        int dialogDataMaxLength = 0;
        // Reading the field once into a local keeps every getter below on the same object, even if
        // setDialogData replaces it mid-bind.
        com.selrato.calculator.ui.main.custom_language.CustomLanSingleData dialogData = mDialogData;
        java.lang.String dialogDataTranslationHint = null;
        java.lang.String dialogDataUpdatableWord = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals keep their defaults, null strings and max length 0,
                // and those are written into the views, which clears them.
                if (dialogData != null) {
                    // read dialogData.maxLength
                    dialogDataMaxLength = dialogData.getMaxLength();
                    // read dialogData.hint
                    dialogDataHint = dialogData.getHint();
                    // read dialogData.translation
                    dialogDataTranslation = dialogData.getTranslation();
                    // read dialogData.updatableWord
                    dialogDataUpdatableWord = dialogData.getUpdatableWord();
                    // read dialogData.translationHint
                    dialogDataTranslationHint = dialogData.getTranslationHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.enterNewPassword.setHint(dialogDataTranslationHint);
            // The same length feeds both the input's character limit and the container's counter,
            // so the two always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.enterNewPassword, dialogDataMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterNewPassword, dialogDataUpdatableWord);
            this.enterNewPasswordContainer.setCounterMaxLength(dialogDataMaxLength);
            this.enterNewPasswordContainer.setHelperText(dialogDataHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, dialogDataTranslation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
