package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the reset-password dialog from ResetPasswordData: the title, both password fields' hints,
 * helper texts and length limits, and the two button labels.
 */
public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all 8 views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots. Index 0 is the ConstraintLayout root, and 1 to 7 are the child views
        // passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate views during mapBindings.
        this.cancelButton.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordContainer.setTag(null);
        this.enterNewPassword.setTag(null);
        this.enterNewPasswordContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.tvSetPasswordTitle.setTag(null);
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
        // 6 is the variable id for dialogData. Any other id returns false, so callers can tell it
        // was ignored.
        if (6 == variableId) {
            setDialogData((com.selrato.calculator.utils.ResetPasswordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogData(@Nullable com.selrato.calculator.utils.ResetPasswordData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear under the lock, so a setDialogData that arrives mid-pass gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogDataResetPassword = null;
        java.lang.String dialogDataEnterNewPassword = null;
        java.lang.String dialogDataConfirmPassword = null;
        java.lang.String dialogDataPasswordHint = null;
        java.lang.String dialogDataOkBtn = null;
        java.lang.String dialogDataCancelBtn = null;
        int dialogDataCharSize = 0;
        com.selrato.calculator.utils.ResetPasswordData dialogData = mDialogData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every string stays null and charSize stays 0, and these defaults
                // are still pushed to the views below.
                if (dialogData != null) {
                    // read dialogData.resetPassword
                    dialogDataResetPassword = dialogData.getResetPassword();
                    // read dialogData.enterNewPassword
                    dialogDataEnterNewPassword = dialogData.getEnterNewPassword();
                    // read dialogData.confirmPassword
                    dialogDataConfirmPassword = dialogData.getConfirmPassword();
                    // read dialogData.passwordHint
                    dialogDataPasswordHint = dialogData.getPasswordHint();
                    // read dialogData.okBtn
                    dialogDataOkBtn = dialogData.getOkBtn();
                    // read dialogData.cancelBtn
                    dialogDataCancelBtn = dialogData.getCancelBtn();
                    // read dialogData.charSize
                    dialogDataCharSize = dialogData.getCharSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, dialogDataCancelBtn);
            // Each field's input limit and its container's counter use the same charSize, and both
            // containers show the same helper text.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.confirmPassword, dialogDataCharSize);
            this.confirmPasswordContainer.setCounterMaxLength(dialogDataCharSize);
            this.confirmPasswordContainer.setHelperText(dialogDataPasswordHint);
            this.confirmPasswordContainer.setHint(dialogDataConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.enterNewPassword, dialogDataCharSize);
            this.enterNewPasswordContainer.setCounterMaxLength(dialogDataCharSize);
            this.enterNewPasswordContainer.setHelperText(dialogDataPasswordHint);
            this.enterNewPasswordContainer.setHint(dialogDataEnterNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okBtn, dialogDataOkBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetPasswordTitle, dialogDataResetPassword);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
