/*
 * Binds the change-security-question dialog by finding its 13 tagged views, tracking pending work
 * in a dirty-bit mask and, on each binding pass, copying texts, hints and one character limit from
 * ChangeSecurityQuestionDialogData into the views. setDialogData and invalidateAll only set bits
 * and request a rebind. executeBindings later takes and clears the mask under a lock and writes
 * every bound property whenever bit 0x1 (new dialog data) or 0x2 (full refresh) is set. No
 * observable fields are watched, so the views change only through these calls.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GenericChangeSecurityQuestionLayoutBindingImpl extends GenericChangeSecurityQuestionLayoutBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so each
     * view is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills a 13-slot array with one slot per bound view. Slot
     * 0 is the root ConstraintLayout.
     */
    public GenericChangeSecurityQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GenericChangeSecurityQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the views' tags, not the field order. For example, answer comes from
        // slot 7, tvSetPasswordTitle from slot 1 and btnSetPasswordNegative from slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees the
        // tags for other uses.
        this.answer.setTag(null);
        this.answerContainer.setTag(null);
        this.btnSetPasswordNegative.setTag(null);
        this.btnSetPasswordPositive.setTag(null);
        this.confirmAnswer.setTag(null);
        this.confirmAnswerContainer.setTag(null);
        this.inputNewSecurityQuestion.setTag(null);
        this.inputOldSecurityAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newSecurityQuestionContainer.setTag(null);
        this.oldSecurityAnswerContainer.setTag(null);
        this.tvError.setTag(null);
        this.tvSetPasswordTitle.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // building a new one.
        setRootTag(root);
        // Schedules a first pass, so the views are filled once even if setDialogData is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 rather than OR-ing, which drops the initial all-ones value. 0x2
     * alone still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a set or invalidate call until the
     * next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the dialogData variable. Any other id is ignored and reported as false, and passing
     * an object of another type for id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDialogData((com.selrato.calculator.utils.ChangeSecurityQuestionDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and bit 0x1 records the change.
     * notifyPropertyChanged(6) informs listeners, and requestRebind schedules executeBindings
     * instead of touching the views now.
     */
    public void setDialogData(@Nullable com.selrato.calculator.utils.ChangeSecurityQuestionDialogData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask in one synchronized block means a setDialogData that arrives
     * mid-pass sets a fresh bit and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogDataSecurityQuestion = null;
        java.lang.String dialogDataConfirmSecurityAnswer = null;
        java.lang.String dialogDataEnterSecurityQuestion = null;
        int dialogDataCharSize = 0;
        java.lang.String dialogDataCancelBtn = null;
        java.lang.String dialogDataOkBtn = null;
        java.lang.String dialogDataErrorMsg = null;
        java.lang.String dialogDataEnterSecurityAnswer = null;
        java.lang.String dialogDataDialogTitle = null;
        com.selrato.calculator.utils.ChangeSecurityQuestionDialogData dialogData = mDialogData;

        // With null dialog data every string stays null and charSize stays 0, and these values are
        // still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogData != null) {
                    // read dialogData.securityQuestion
                    dialogDataSecurityQuestion = dialogData.getSecurityQuestion();
                    // read dialogData.confirmSecurityAnswer
                    dialogDataConfirmSecurityAnswer = dialogData.getConfirmSecurityAnswer();
                    // read dialogData.enterSecurityQuestion
                    dialogDataEnterSecurityQuestion = dialogData.getEnterSecurityQuestion();
                    // read dialogData.charSize
                    dialogDataCharSize = dialogData.getCharSize();
                    // read dialogData.cancelBtn
                    dialogDataCancelBtn = dialogData.getCancelBtn();
                    // read dialogData.okBtn
                    dialogDataOkBtn = dialogData.getOkBtn();
                    // read dialogData.errorMsg
                    dialogDataErrorMsg = dialogData.getErrorMsg();
                    // read dialogData.enterSecurityAnswer
                    dialogDataEnterSecurityAnswer = dialogData.getEnterSecurityAnswer();
                    // read dialogData.dialogTitle
                    dialogDataDialogTitle = dialogData.getDialogTitle();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One charSize drives both the input limit of all four edit texts and the counter
            // maximum of all four containers. For example, charSize 30 sets all eight limits to
            // 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.answer, dialogDataCharSize);
            this.answerContainer.setCounterMaxLength(dialogDataCharSize);
            this.answerContainer.setHint(dialogDataEnterSecurityAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPasswordNegative, dialogDataCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetPasswordPositive, dialogDataOkBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.confirmAnswer, dialogDataCharSize);
            this.confirmAnswerContainer.setHint(dialogDataConfirmSecurityAnswer);
            this.confirmAnswerContainer.setCounterMaxLength(dialogDataCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputNewSecurityQuestion, dialogDataCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputOldSecurityAnswer, dialogDataCharSize);
            this.newSecurityQuestionContainer.setCounterMaxLength(dialogDataCharSize);
            this.newSecurityQuestionContainer.setHint(dialogDataEnterSecurityQuestion);
            this.oldSecurityAnswerContainer.setCounterMaxLength(dialogDataCharSize);
            // The old-answer container takes the current security question as its hint, while the
            // new-question container above takes the enterSecurityQuestion text.
            this.oldSecurityAnswerContainer.setHint(dialogDataSecurityQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dialogDataErrorMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetPasswordTitle, dialogDataDialogTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
