/*
 * Binds the et_dialog_generic layout to one EditTextVars value, copying its title, two button
 * labels, hint and helper text onto the views. setEtVars stores the value and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and writes all five strings in one pass.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.EditTextVars;

public class EtDialogGenericBindingImpl extends EtDialogGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 hold the two Space views, which are found by id only and get no bound
        // value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etd_space_1, 6);
        sViewsWithIds.put(R.id.etd_space_2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EtDialogGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EtDialogGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.btnEtdNegative.setTag(null);
        this.btnEtdPositive.setTag(null);
        this.etEtd.setTag(null);
        this.etEtdContianer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEtdTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view, even if setEtVars is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 falls inside the 0x3 mask in executeBindings, so it
                // acts as a full refresh.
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

    /**
     * Only variable id 7 is handled; any other id changes nothing and returns false, and a value
     * of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the etVars variable
        if (7 == variableId) {
            setEtVars((com.selrato.calculator.utils.EditTextVars) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so the pass that requestRebind triggers reads the
     * new object.
     */
    public void setEtVars(@Nullable EditTextVars EtVars) {
        this.mEtVars = EtVars;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside an
        // EditTextVars reach the views only through another setEtVars or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setEtVars during this pass sets a fresh bit and
        // gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String etVarsPositiveBtnStr = null;
        java.lang.String etVarsHelperTextTitle = null;
        java.lang.String etVarsNegativeBtnStr = null;
        java.lang.String etVarsHintStr = null;
        java.lang.String etVarsTitle = null;
        com.selrato.calculator.utils.EditTextVars etVars = mEtVars;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null etVars all five strings stay null and are still written below,
                // blanking the texts, hint and helper text.
                if (etVars != null) {
                    // read etVars.positiveBtnStr
                    etVarsPositiveBtnStr = etVars.getPositiveBtnStr();
                    // read etVars.helperTextTitle
                    etVarsHelperTextTitle = etVars.getHelperTextTitle();
                    // read etVars.negativeBtnStr
                    etVarsNegativeBtnStr = etVars.getNegativeBtnStr();
                    // read etVars.hintStr
                    etVarsHintStr = etVars.getHintStr();
                    // read etVars.title
                    etVarsTitle = etVars.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEtdNegative, etVarsNegativeBtnStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEtdPositive, etVarsPositiveBtnStr);
            // The hint goes on the edit text itself, while the helper text goes on its
            // TextInputLayout.
            this.etEtd.setHint(etVarsHintStr);
            this.etEtdContianer.setHelperText(etVarsHelperTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEtdTitle, etVarsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): etVars
        flag 1 (0x2L): null
    flag mapping end*/
}
