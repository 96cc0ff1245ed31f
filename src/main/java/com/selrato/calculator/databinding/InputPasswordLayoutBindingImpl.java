/*
 * Concrete binding for the password-input layout. It collects the inflated views into an array and
 * keeps one dirty-flag word. On each rebind it copies the dialog title, hint and helper text from
 * InputPasswordDialogVars into the title view, the password field and its container. setInputVars
 * and invalidateAll only set a flag bit and request a rebind. executeBindings later clears the
 * flags under the lock and writes the views, so several changes made before a pass collapse into
 * one update.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

public class InputPasswordLayoutBindingImpl extends InputPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_accepted, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InputPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, one slot for each view kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.etPassword.setTag(null);
        this.etPasswordContianer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFolderName.setTag(null);
        // Marks the root so that a later bind on the same view finds this binding.
        setRootTag(root);
        // Ensures the first pass writes every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind; it replaces the all-ones start value and is caught by the
                // 0x3 mask in executeBindings.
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
        // 13 is the id setInputVars sends to notifyPropertyChanged; any other id returns false so
        // the caller knows the variable is not handled here.
        if (13 == variableId) {
            setInputVars((com.selrato.calculator.ui.InputPasswordDialogVars) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setInputVars(@Nullable com.selrato.calculator.ui.InputPasswordDialogVars InputVars) {
        this.mInputVars = InputVars;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a setter that runs during the view
            // writes leaves new bits and triggers another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String strInputVarsDialogTitle = null;
        com.selrato.calculator.ui.InputPasswordDialogVars inputVars = mInputVars;
        java.lang.String strInputVarsHint = null;
        java.lang.String strInputVarsHelperStr = null;

        // Either bit (new variable 0x1 or full rebind 0x2) forces all three strings to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null variable leaves all three strings null, and null is then passed to the
                // hint, helper text and title.
                if (inputVars != null) {
                    // read inputVars.dialogTitle
                    strInputVarsDialogTitle = inputVars.getDialogTitle();
                    // read inputVars.hint
                    strInputVarsHint = inputVars.getHint();
                    // read inputVars.helperStr
                    strInputVarsHelperStr = inputVars.getHelperStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.etPassword.setHint(strInputVarsHint);
            this.etPasswordContianer.setHelperText(strInputVarsHelperStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, strInputVarsDialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputVars
        flag 1 (0x2L): null
    flag mapping end*/
}
