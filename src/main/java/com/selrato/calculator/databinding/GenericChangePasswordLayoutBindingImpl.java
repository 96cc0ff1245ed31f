package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds every text, hint and length limit in the change-password dialog from a single
 * ChangePasswordDialogData. The old password itself is never shown; the dialog code compares
 * against it.
 */
public class GenericChangePasswordLayoutBindingImpl extends GenericChangePasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all 11 views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public GenericChangePasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 is the root, 1 the title, 2/4/6 the input containers, 3/5/7 the
        // old, new and confirm inputs, 8 the error line, and 9 and 10 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GenericChangePasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there is nothing observable, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // The tags were only needed to locate views during mapBindings.
        this.btnSetPasswordNegative.setTag(null);
        this.btnSetPasswordPositive.setTag(null);
        this.inputConfirmPassword.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputOldPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so a later bind(view) on the same root finds it.
        setRootTag(root);
        // Forces a first full bind even if setDialogData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, and 0x1 (from setDialogData) means the data object
                // changed.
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
        // 6 is the variable id for dialogData and must equal the id passed to
        // notifyPropertyChanged. Any other id returns false, so callers can tell it was ignored.
        if (6 == variableId) {
            setDialogData((com.selrato.calculator.utils.ChangePasswordDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogData(@Nullable com.selrato.calculator.utils.ChangePasswordDialogData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Views are not touched here; they change on the next executeBindings pass. The dialog
        // shows a new error by setting a copy with another errorMsg.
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
        java.lang.String dialogDataDialogTitle = null;
        int dialogDataCharSize = 0;
        java.lang.String dialogDataOldPasswordHint = null;
        java.lang.String dialogDataEnterNewPasswordHint = null;
        java.lang.String dialogDataConfirmPassswordHint = null;
        java.lang.String dialogDataCancelBtn = null;
        java.lang.String dialogDataOkBtn = null;
        java.lang.String dialogDataErrorMsg = null;
        com.selrato.calculator.utils.ChangePasswordDialogData dialogData = mDialogData;

        // Either bit (0x1 or 0x2) leads to a full read, because there are no per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogData != null) {
                    // read dialogData.dialogTitle
                    dialogDataDialogTitle = dialogData.getDialogTitle();
                    // read dialogData.charSize
                    dialogDataCharSize = dialogData.getCharSize();
                    // read dialogData.oldPasswordHint
                    dialogDataOldPasswordHint = dialogData.getOldPasswordHint();
                    // read dialogData.enterNewPasswordHint
                    dialogDataEnterNewPasswordHint = dialogData.getEnterNewPasswordHint();
                    // read dialogData.confirmPassswordHint
                    dialogDataConfirmPassswordHint = dialogData.getConfirmPassswordHint();
                    // read dialogData.cancelBtn
                    dialogDataCancelBtn = dialogData.getCancelBtn();
                    // read dialogData.okBtn
                    dialogDataOkBtn = dialogData.getOkBtn();
                    // read dialogData.errorMsg
                    dialogDataErrorMsg = dialogData.getErrorMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPasswordNegative, dialogDataCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPasswordPositive, dialogDataOkBtn);
            // One charSize caps all three inputs and their counters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputConfirmPassword, dialogDataCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputNewPassword, dialogDataCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputOldPassword, dialogDataCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogDataDialogTitle);
            this.mboundView2.setCounterMaxLength(dialogDataCharSize);
            this.mboundView2.setHint(dialogDataOldPasswordHint);
            this.mboundView4.setCounterMaxLength(dialogDataCharSize);
            this.mboundView4.setHint(dialogDataEnterNewPasswordHint);
            this.mboundView6.setCounterMaxLength(dialogDataCharSize);
            this.mboundView6.setHint(dialogDataConfirmPassswordHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dialogDataErrorMsg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
