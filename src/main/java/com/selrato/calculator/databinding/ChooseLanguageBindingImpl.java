/*
 * Binds choose_language by copying two strings from the bound LanguageM into the views.
 * choose_language goes into the untitled TextView in slot 1, and OK_capital goes into okBtn. Bit
 * 0x1 means the language changed and 0x2 means a full invalidate. executeBindings clears both bits
 * under the lock and rewrites both texts if either was set. The radio views are only looked up and
 * are never written here.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public class ChooseLanguageBindingImpl extends ChooseLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are fixed by id. Slots 0 to 2 (root, title text and okBtn) are found by
        // mapBindings without an id entry, which is why 7 slots are requested.
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_english, 4);
        sViewsWithIds.put(R.id.radio_uzbek, 5);
        sViewsWithIds.put(R.id.radio_russian, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping is 2 to okBtn, 4 to English, 3 to the group, 6 to Russian and 5 to Uzbek,
        // matching the ids recorded in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask. A full invalidate therefore rewrites both
                // texts even when no language was ever set, and with a null language they become
                // empty.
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
        // 18 is the property id of mLanguage. Any other id returns false.
        if (18 == variableId) {
            setMLanguage((LanguageM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLanguage(@Nullable LanguageM mLanguage) {
        this.mMLanguage = mLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers get property id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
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
        String choose_languageMMLanguageChooseLanguage = null;
        LanguageM mLanguage = mMLanguage;
        String okCapitalMLanguageOKCapital = null;

        // Both bits pass the mask. For example, 0x2 & 0x3 = 0x2 and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null language leaves both strings null, and TextViewBindingAdapter.setText
                // then shows empty text.
                if (mLanguage != null) {
                    // read mLanguage.choose_language
                    choose_languageMMLanguageChooseLanguage = mLanguage.getChoose_language();
                    // read mLanguage.OK_capital
                    okCapitalMLanguageOKCapital = mLanguage.getOK_capital();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, choose_languageMMLanguageChooseLanguage);
            TextViewBindingAdapter.setText(this.okBtn, okCapitalMLanguageOKCapital);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
