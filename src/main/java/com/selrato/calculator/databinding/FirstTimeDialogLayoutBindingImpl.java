/*
 * Binds the first_time_dialog_layout views to one FirstTimeDialogData, copying its labels, button
 * text, hints, helper texts and two character limits onto the password and security question
 * fields. setDialogData stores the value and sets dirty bit 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the object's lock, reads
 * fourteen getters and applies them all in one pass.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.FirstTimeDialogData;

public class FirstTimeDialogLayoutBindingImpl extends FirstTimeDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The info icon is the only view found by id alone; it takes slot 15 and gets no bound
        // value.
        sViewsWithIds.put(R.id.iv_icon_info, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll then leaves exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FirstTimeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 to 15, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FirstTimeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, the positive button comes from
        // slot 14 and the set-password title from slot 1, so these indices must stay in step with
        // the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the bound views only; the icon in slot 15 keeps its tag.
        this.answer.setTag(null);
        this.answerContainer.setTag(null);
        this.btnSetPasswordPositive.setTag(null);
        this.confirmAnswer.setTag(null);
        this.confirmAnswerContainer.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordContainer.setTag(null);
        this.enterPassword.setTag(null);
        this.enterPasswordContanier.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.securityQuestion.setTag(null);
        this.securityQuestionContainer.setTag(null);
        this.tvPasswordsTitle.setTag(null);
        this.tvSecurityQuestionTitle.setTag(null);
        this.tvSetPasswordTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every field, even if setDialogData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x2, which the 0x3 mask in executeBindings treats
                // as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted; for other ids nothing changes and false is returned, and a
     * value that is not a FirstTimeDialogData fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the dialogData variable
        if (6 == variableId) {
            setDialogData((com.selrato.calculator.utils.FirstTimeDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogData(@Nullable FirstTimeDialogData DialogData) {
        // The field is set before bit 0x1 and the rebind request, so the next pass reads this
        // object; notifyPropertyChanged(6) informs listeners on the binding.
        this.mDialogData = DialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so later changes inside a
        // FirstTimeDialogData do not refresh the views until setDialogData or invalidateAll runs
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a change arriving during this pass sets a
        // new bit and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrato.calculator.utils.FirstTimeDialogData dialogData = mDialogData;
        java.lang.String dialogDataPasswords = null;
        java.lang.String dialogDataEnterSecurityQuestion = null;
        java.lang.String dialogDataEnterSecurityAnswer = null;
        java.lang.String dialogDataPassword1234 = null;
        java.lang.String dialogDataConfirmSecurityAnswer = null;
        // The two sizes are ints, so they start at 0 rather than null.
        int dialogDataSecQCharSize = 0;
        java.lang.String dialogDataOkBtn = null;
        java.lang.String dialogDataMothers_name = null;
        java.lang.String dialogDataWhat_is_your_mothers_name = null;
        int dialogDataPassCharSize = 0;
        java.lang.String dialogDataSecurityQuestion = null;
        java.lang.String dialogDataDialogTitle = null;
        java.lang.String dialogDataEnterPassword = null;
        java.lang.String dialogDataConfirmPassword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialogData every string stays null and both sizes stay 0, and all of
                // them are still applied below; for example, each limited field then gets max
                // length 0 and each counter a maximum of 0.
                if (dialogData != null) {
                    // read dialogData.passwords
                    dialogDataPasswords = dialogData.getPasswords();
                    // read dialogData.passCharSize
                    dialogDataPassCharSize = dialogData.getPassCharSize();
                    // read dialogData.enterSecurityQuestion
                    dialogDataEnterSecurityQuestion = dialogData.getEnterSecurityQuestion();
                    // read dialogData.securityQuestion
                    dialogDataSecurityQuestion = dialogData.getSecurityQuestion();
                    // read dialogData.password1234
                    dialogDataPassword1234 = dialogData.getPassword1234();
                    // read dialogData.confirmSecurityAnswer
                    dialogDataConfirmSecurityAnswer = dialogData.getConfirmSecurityAnswer();
                    // read dialogData.okBtn
                    dialogDataOkBtn = dialogData.getOkBtn();
                    // read dialogData.mothers_name
                    dialogDataMothers_name = dialogData.getMothers_name();
                    // read dialogData.what_is_your_mothers_name
                    dialogDataWhat_is_your_mothers_name = dialogData.getWhat_is_your_mothers_name();
                    // read dialogData.secQCharSize
                    dialogDataSecQCharSize = dialogData.getSecQCharSize();
                    // read dialogData.dialogTitle
                    dialogDataDialogTitle = dialogData.getDialogTitle();
                    // read dialogData.enterPassword
                    dialogDataEnterPassword = dialogData.getEnterPassword();
                    // read dialogData.confirmPassword
                    dialogDataConfirmPassword = dialogData.getConfirmPassword();
                    // read dialogData.enterSecurityAnswer
                    dialogDataEnterSecurityAnswer = dialogData.getEnterSecurityAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // secQCharSize sets the limit on the answer, confirm-answer and security-question
            // fields and on their counters; passCharSize does the same for the two password
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.answer, dialogDataSecQCharSize);
            this.answerContainer.setCounterMaxLength(dialogDataSecQCharSize);
            // Both answer containers share the mothers_name helper text, both password containers
            // share password1234, and the question container alone uses what_is_your_mothers_name.
            this.answerContainer.setHelperText(dialogDataMothers_name);
            // Hints are set on the TextInputLayout containers, not on the edit texts inside them.
            this.answerContainer.setHint(dialogDataEnterSecurityAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPasswordPositive, dialogDataOkBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.confirmAnswer, dialogDataSecQCharSize);
            this.confirmAnswerContainer.setHint(dialogDataConfirmSecurityAnswer);
            this.confirmAnswerContainer.setHelperText(dialogDataMothers_name);
            this.confirmAnswerContainer.setCounterMaxLength(dialogDataSecQCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.confirmPassword, dialogDataPassCharSize);
            this.confirmPasswordContainer.setHelperText(dialogDataPassword1234);
            this.confirmPasswordContainer.setCounterMaxLength(dialogDataPassCharSize);
            this.confirmPasswordContainer.setHint(dialogDataConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.enterPassword, dialogDataPassCharSize);
            this.enterPasswordContanier.setCounterMaxLength(dialogDataPassCharSize);
            this.enterPasswordContanier.setHelperText(dialogDataPassword1234);
            this.enterPasswordContanier.setHint(dialogDataEnterPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.securityQuestion, dialogDataSecQCharSize);
            this.securityQuestionContainer.setCounterMaxLength(dialogDataSecQCharSize);
            this.securityQuestionContainer.setHelperText(dialogDataWhat_is_your_mothers_name);
            this.securityQuestionContainer.setHint(dialogDataEnterSecurityQuestion);
            // The three section titles and the positive button receive plain text through the text
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordsTitle, dialogDataPasswords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurityQuestionTitle, dialogDataSecurityQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetPasswordTitle, dialogDataDialogTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogData
        flag 1 (0x2L): null
    flag mapping end*/
}
