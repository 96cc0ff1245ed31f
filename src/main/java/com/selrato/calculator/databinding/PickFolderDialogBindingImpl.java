/*
 * Fills the pick-folder dialog with three strings taken from a LanguageM and applies an elevation
 * overlay to the root ConstraintLayout, using the card_elevation dimension. setLanguage sets dirty
 * bit 0x1 and invalidateAll sets 0x2. The strings are tested with mask 0x3, so either bit
 * refreshes them. The elevation is read and applied only on 0x2 passes. The last elevation is kept
 * in a field, so the adapter gets both the previous and the new value. The card, the inner
 * container and the create icon are located by id only and receive no bindings.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;

public class PickFolderDialogBindingImpl extends PickFolderDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by their resource id and stored in array
        // slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_folder_picker_create, 5);
        sViewsWithIds.put(R.id.cl_create_folder_container, 6);
        sViewsWithIds.put(R.id.iv_create_new, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // values
    private float mOldMboundView0AndroidDimenCardElevation;

    public PickFolderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 is the root, 1 to 4 are tagged views, and 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickFolderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order: slot 6 is the
        // container, 5 the card, 7 the icon, 2 the RecyclerView, 3 the no-folders text and 1 the
        // title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the slot 4 TextView have no public field but are kept because
        // executeBindings writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPickFolder.setTag(null);
        this.tvNoFoldersAvailable.setTag(null);
        this.tvPickFolderTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the 0x2 bit and sets both the elevation and the
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both masks used below: 0x2 & 0x3 = 0x2 refreshes the strings,
                // and 0x2 & 0x2 applies the elevation.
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
        // Only id 15, the language, belongs to this layout; every other id returns false.
        if (15 == variableId) {
            setLanguage((com.selrato.calculator.model.room.LanguageM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.selrato.calculator.model.room.LanguageM Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x3, so the strings are redrawn while the elevation is
            // neither reread nor reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing under the same lock keeps bits set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.selrato.calculator.model.room.LanguageM language = mLanguage;
        java.lang.String languagePickFolder = null;
        java.lang.String languageCreate = null;
        float mboundView0AndroidDimenCardElevation = 0;
        java.lang.String languageNoFoldersAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves all three strings null, which clears the three texts.
                if (language != null) {
                    // read language.pick_folder
                    languagePickFolder = language.getPick_folder();
                    // read language.create
                    languageCreate = language.getCreate();
                    // read language.no_folders_available
                    languageNoFoldersAvailable = language.getNo_folders_available();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read @dimen/card_elevation
                mboundView0AndroidDimenCardElevation = mboundView0.getResources().getDimension(R.dimen.card_elevation);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // On the first pass the old value is the field's default 0 and the new value is the
            // card_elevation dimension; on later full passes it is the previous dimension value.
            com.selrato.calculator.utils.BindingAdapterKt.bindElevationOverlay(this.mboundView0, this.mOldMboundView0AndroidDimenCardElevation, mboundView0AndroidDimenCardElevation);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languageCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoFoldersAvailable, languageNoFoldersAvailable);
            // The title is set with setText directly, unlike the other two texts, which go through
            // TextViewBindingAdapter.
            this.tvPickFolderTitle.setText(languagePickFolder);
        }
        // This runs after bindElevationOverlay, so during the call the adapter still sees the
        // value from the previous pass as the old one.
        if ((dirtyFlags & 0x2L) != 0) {
            // remember the elevation passed as the new value for the next binding
            this.mOldMboundView0AndroidDimenCardElevation = mboundView0AndroidDimenCardElevation;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
