/*
 * Concrete binding for fragment_home that locates its 24 views once. During binding passes it
 * copies eight strings from the LanguageM into two texts and six button tooltips. It also applies
 * fixed list, fullscreen and inset setup. setMLanguage and invalidateAll record changes as bits in
 * mDirtyFlags under the object's lock and call requestRebind. executeBindings then takes and
 * clears the bits and updates only what they cover. A null language sets every text and tooltip to
 * null, and tooltips are set only on API 26 or newer.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 11 to 23. Slots 0 to 10 hold the views with binding
        // expressions; slot 1 is an inner ConstraintLayout with no public field.
        sViewsWithIds.put(R.id.iv_smiley, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.drag_drop_container, 13);
        sViewsWithIds.put(R.id.ib_icon_done_sort, 14);
        sViewsWithIds.put(R.id.ib_icon_cancel_sort, 15);
        sViewsWithIds.put(R.id.iv_arrow_image, 16);
        sViewsWithIds.put(R.id.iv_info_icon_main, 17);
        sViewsWithIds.put(R.id.bottom_nav_drawer, 18);
        sViewsWithIds.put(R.id.fabs_container, 19);
        sViewsWithIds.put(R.id.bottom_app_bar, 20);
        sViewsWithIds.put(R.id.bottom_app_bar_content_container, 21);
        sViewsWithIds.put(R.id.bottom_app_bar_chevron, 22);
        sViewsWithIds.put(R.id.bottom_app_bar_logo, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private boolean mOldBooleanTrue;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 to 23; sIncludes is null because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bottomAppBar comes from slot 20, fabHome from slot 10 and homeParentContainer from slot
        // 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the views with binding expressions now that mapBindings has found
        // them; views found through sViewsWithIds are untouched.
        this.bottomAppBarTitle.setTag(null);
        this.fabAddCamera.setTag(null);
        this.fabAddDocument.setTag(null);
        this.fabAddImage.setTag(null);
        this.fabAddMusic.setTag(null);
        this.fabAddVideo.setTag(null);
        this.fabHome.setTag(null);
        this.homeList.setTag(null);
        this.homeParentContainer.setTag(null);
        // Slot 1 is held privately because only its inset padding is bound, so no public field
        // exposes it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDragAndMove.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the fixed setup runs and the texts receive the current
        // language, or null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. executeBindings reads the language on 0x2 as
                // well, so a pending language change is still applied.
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
        // Only id 18 is accepted, the same id the setter reports. Other ids return false, and a
        // value that is not a LanguageM fails the cast with ClassCastException.
        if (18 == variableId) {
            setMLanguage((com.selrato.calculator.model.room.LanguageM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the language dirty on every call, even with the same object, so its getters are read
     * again on the next pass.
     */
    public void setMLanguage(@Nullable LanguageM MLanguage) {
        this.mMLanguage = MLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so a setMLanguage call during this pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string local starts as null, so with a null language every setText and
        // setTooltipText below receives null.
        java.lang.String mLanguageCamera = null;
        com.selrato.calculator.model.room.LanguageM mLanguage = mMLanguage;
        java.lang.String mLanguageAddImage = null;
        java.lang.String mLanguageAddVideo = null;
        java.lang.String mLanguageMenu = null;
        java.lang.String mLanguageAddItemFromStorage = null;
        java.lang.String mLanguageDragAndMovePosition = null;
        java.lang.String mLanguageAddMusic = null;
        java.lang.String mLanguageAddFile = null;

        // Getters are read only when the language bit or the full-invalidate bit is set; otherwise
        // all eight strings stay null and the 0x3 block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mLanguage != null) {
                    // read mLanguage.drag_and_move_position
                    mLanguageDragAndMovePosition = mLanguage.getDrag_and_move_position();
                    // read mLanguage.add_image
                    mLanguageAddImage = mLanguage.getAdd_image();
                    // read mLanguage.add_video
                    mLanguageAddVideo = mLanguage.getAdd_video();
                    // read mLanguage.menu
                    mLanguageMenu = mLanguage.getMenu();
                    // read mLanguage.add_item_from_storage
                    mLanguageAddItemFromStorage = mLanguage.getAdd_item_from_storage();
                    // read mLanguage.add_File
                    mLanguageAddFile = mLanguage.getAdd_File();
                    // read mLanguage.camera
                    mLanguageCamera = mLanguage.getCamera();
                    // read mLanguage.add_music
                    mLanguageAddMusic = mLanguage.getAdd_music();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomAppBarTitle, mLanguageMenu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDragAndMove, mLanguageDragAndMovePosition);

            // View.setTooltipText exists only from API 26, so older devices get no tooltips even
            // though the strings were read.
            if (getBuildSdkInt() >= 26) {
                this.fabAddCamera.setTooltipText(mLanguageCamera);
                this.fabAddDocument.setTooltipText(mLanguageAddFile);
                this.fabAddImage.setTooltipText(mLanguageAddImage);
                this.fabAddMusic.setTooltipText(mLanguageAddMusic);
                this.fabAddVideo.setTooltipText(mLanguageAddVideo);
                this.fabHome.setTooltipText(mLanguageAddItemFromStorage);
            }
        }
        // On the first pass mOldBooleanTrue is false, so each adapter sees old false and new true
        // for the flags it enables; later full invalidates pass true and true. In each inset call
        // the first four booleans are previous values and the last four are the new ones. For
        // example, homeList uses only the fourth and eighth.
        if ((dirtyFlags & 0x2L) != 0) {
            this.homeList.setHasFixedSize(true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.homeList, false, false, false, this.mOldBooleanTrue, false, false, false, true);
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.homeParentContainer, this.mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView1, false, this.mOldBooleanTrue, false, this.mOldBooleanTrue, false, true, false, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // remember the values last passed to the adapters
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces it with 0x2.
     * hasPendingBindings returns true while any bit remains.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLanguage
        flag 1 (0x2L): null
    flag mapping end*/
}
