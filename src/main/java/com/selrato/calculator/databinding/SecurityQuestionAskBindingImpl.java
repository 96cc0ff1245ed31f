/*
 * Binds the security-question dialog's title, question text, answer hint, helper text and answer
 * length limit from one AskQuestionData. The constructor maps six views, clears their tags and
 * calls invalidateAll, which sets flag 0x2 and asks for a rebind. setInputVars stores the data,
 * sets flag 0x1 and also asks for a rebind. executeBindings later takes and clears the flags under
 * the lock. If either flag was set, it reads the five values from inputVars, or keeps the defaults
 * when inputVars is null, and writes them to the views. The accept button is looked up by id and
 * gets no bound value.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

public class SecurityQuestionAskBindingImpl extends SecurityQuestionAskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_accepted has no binding expression, so mapBindings finds it by id and puts it in
        // slot 5.
        sViewsWithIds.put(R.id.btn_accepted, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;

    public SecurityQuestionAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5: the root, the title, the question, the answer container, the
        // answer field and the id-only accept button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecurityQuestionAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // btnAccepted's tag is not cleared because the button was found by id rather than by a
        // binding tag.
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1. That is harmless, because 0x2 alone
                // passes the 0x3 test and everything is rebound.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes are applied in
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so the binding counts as pending until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-null object of another type is passed under
        // id 13. A null value passes the cast.
        if (13 == variableId) {
            setInputVars((com.selrato.calculator.utils.AskQuestionData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setInputVars(@Nullable com.selrato.calculator.utils.AskQuestionData InputVars) {
        this.mInputVars = InputVars;
        synchronized(this) {
            // OR keeps a 0x2 already set by invalidateAll when both are pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that inputVars (id 13) changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter call during this pass sets fresh bits, and
            // those bits get a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputVarsSecurityQuestion = null;
        java.lang.String inputVarsSecurityQuestionVal = null;
        java.lang.String inputVarsEnterSecurityAnswer = null;
        java.lang.String inputVarsAnswerHint = null;
        int inputVarsCharSize = 0;
        com.selrato.calculator.utils.AskQuestionData inputVars = mInputVars;

        // 0x3 covers both flags, and either one re-reads every value. For example,
        // setInputVars(null) leaves flags at 0x1, so the texts bind to null and charSize stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // The stored answer (securityAnswerVal) is never read here; only the dialog code
                // compares the typed answer with it.
                if (inputVars != null) {
                    // read inputVars.securityQuestion
                    inputVarsSecurityQuestion = inputVars.getSecurityQuestion();
                    // read inputVars.securityQuestionVal
                    inputVarsSecurityQuestionVal = inputVars.getSecurityQuestionVal();
                    // read inputVars.enterSecurityAnswer
                    inputVarsEnterSecurityAnswer = inputVars.getEnterSecurityAnswer();
                    // read inputVars.answerHint
                    inputVarsAnswerHint = inputVars.getAnswerHint();
                    // read inputVars.charSize
                    inputVarsCharSize = inputVars.getCharSize();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One charSize sets both the field's length filter and the container's counter
            // maximum, so the two stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etPassword, inputVarsCharSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inputVarsSecurityQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inputVarsSecurityQuestionVal);
            this.mboundView3.setCounterMaxLength(inputVarsCharSize);
            // answerHint shows as helper text under the field, and enterSecurityAnswer is the
            // floating hint.
            this.mboundView3.setHelperText(inputVarsAnswerHint);
            this.mboundView3.setHint(inputVarsEnterSecurityAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputVars
        flag 1 (0x2L): null
    flag mapping end*/
}
