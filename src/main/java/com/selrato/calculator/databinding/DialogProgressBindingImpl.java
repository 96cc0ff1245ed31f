/*
 * Implements the dialog_progress binding. The constructor collects the layout's views into an
 * indexed array, hands them to the parent fields and marks everything for a first refresh. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * with its variable id and requests a rebind; setVariable routes a numeric id to the matching
 * setter. When executeBindings runs, it takes and clears the flags in one step, reads only the
 * changed data objects, and writes the results into the five progress rows, the button labels and
 * the finish-count text. No observable fields are watched, so a change inside a data object
 * reaches the views only when its setter or invalidateAll is called again.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.ProgressDialogGenericData;
import com.selrato.calculator.ui.ProgressDialogPrData;

public class DialogProgressBindingImpl extends DialogProgressBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array,
     * slots 25 to 39. The root at slot 0 and the bound views at slots 1 to 24 are found by their
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_dialog, 25);
        sViewsWithIds.put(R.id.pr_tv_title, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.pr_contanier_1, 28);
        sViewsWithIds.put(R.id.separator_1, 29);
        sViewsWithIds.put(R.id.pr_container_2, 30);
        sViewsWithIds.put(R.id.separator_2, 31);
        sViewsWithIds.put(R.id.pr_container_3, 32);
        sViewsWithIds.put(R.id.separator_3, 33);
        sViewsWithIds.put(R.id.pr_container_4, 34);
        sViewsWithIds.put(R.id.separator_4, 35);
        sViewsWithIds.put(R.id.pr_container_5, 36);
        sViewsWithIds.put(R.id.cv_cal_btn, 37);
        sViewsWithIds.put(R.id.cv_phone_btn, 38);
        sViewsWithIds.put(R.id.cv_background_btn, 39);
    }
    // bits 0x1..0x40 mark the single variables as changed, 0x80 marks everything
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0. The parent has no field for it, so it is kept here, and
     * its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 40 slots: 0 to 24 for the
     * tagged views plus the 15 ids registered above.
     */
    public DialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor declares; for example,
     * slot 39 becomes cvBackgroundBtn and slot 22 becomes cvBtnCalculator. The 0 registers no
     * observable fields.
     */
    private DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        // Clears the tags on the bound views, since they were needed only to find those views in
        // the tree.
        this.cvBtnCalculator.setTag(null);
        this.cvBtnTvBackground.setTag(null);
        this.cvBtnTvPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prPb1.setTag(null);
        this.prPb2.setTag(null);
        this.prPb3.setTag(null);
        this.prPb4.setTag(null);
        this.prPb5.setTag(null);
        this.prTvFinishCount.setTag(null);
        this.prTvProgress1.setTag(null);
        this.prTvProgress1Percent.setTag(null);
        this.prTvProgress1PercentMb.setTag(null);
        this.prTvProgress2.setTag(null);
        this.prTvProgress2Percent.setTag(null);
        this.prTvProgress2PercentMb.setTag(null);
        this.prTvProgress3.setTag(null);
        this.prTvProgress3Percent.setTag(null);
        this.prTvProgress3PercentMb.setTag(null);
        this.prTvProgress4.setTag(null);
        this.prTvProgress4Percent.setTag(null);
        this.prTvProgress4PercentMb.setTag(null);
        this.prTvProgress5.setTag(null);
        this.prTvProgress5Percent.setTag(null);
        this.prTvProgress5PercentMb.setTag(null);
        // Stores this binding on the root view, then schedules the first full refresh, because no
        // variable has been set yet and the views would otherwise never be filled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them. Bit 0x80 is part of every mask that
        // executeBindings tests, so every group runs; for example, 0x80 & 0x84 = 0x80, which is
        // nonzero. The field starts at -1, so work is already pending before this call.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a refresh is still owed; only executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which lets the caller see that the variable is not part of
        // this layout. A known id with a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setP3Data((ProgressDialogPrData) variable);
        }
        else if (27 == variableId) {
            setP2Data((ProgressDialogPrData) variable);
        }
        else if (26 == variableId) {
            setP1Data((ProgressDialogPrData) variable);
        }
        else if (29 == variableId) {
            setP4Data((ProgressDialogPrData) variable);
        }
        else if (14 == variableId) {
            setItemCountTitle((String) variable);
        }
        else if (30 == variableId) {
            setP5Data((ProgressDialogPrData) variable);
        }
        else if (5 == variableId) {
            setDataGeneric((ProgressDialogGenericData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its flag is set under the lock, so a pass that later takes the
     * lock and sees bit 0x1 also sees the new value. That bit selects only the third row in
     * executeBindings. The other six setters follow the same steps, each with its own bit and id.
     */
    @Override
    public void setP3Data(@Nullable ProgressDialogPrData P3Data) {
        this.mP3Data = P3Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners about the change, using the same id that setVariable
        // matches for this value.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setP2Data(@Nullable ProgressDialogPrData P2Data) {
        this.mP2Data = P2Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setP1Data(@Nullable ProgressDialogPrData P1Data) {
        this.mP1Data = P1Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setP4Data(@Nullable ProgressDialogPrData P4Data) {
        this.mP4Data = P4Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemCountTitle(@Nullable String ItemCountTitle) {
        this.mItemCountTitle = ItemCountTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setP5Data(@Nullable ProgressDialogPrData P5Data) {
        this.mP5Data = P5Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDataGeneric(@Nullable ProgressDialogGenericData dataGeneric) {
        this.mDataGeneric = dataGeneric;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for every call, because the binding registers no observable fields (local
     * field count 0) that could report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A setter that runs after this sets
        // its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once. A setter that changes a field during this pass
        // has already set a new flag, so the next pass applies the newer value.
        com.selrato.calculator.ui.ProgressDialogPrData p3Data = mP3Data;
        com.selrato.calculator.ui.ProgressDialogPrData p2Data = mP2Data;
        com.selrato.calculator.ui.ProgressDialogPrData p1Data = mP1Data;
        com.selrato.calculator.ui.ProgressDialogPrData p4Data = mP4Data;
        String itemCountTitle = mItemCountTitle;
        com.selrato.calculator.ui.ProgressDialogPrData p5Data = mP5Data;
        com.selrato.calculator.ui.ProgressDialogGenericData dataGeneric = mDataGeneric;

        // These defaults are what a row receives when its data object is null: the bar is set to 0
        // and null is passed to its three texts.
        int p1PPercent = 0;
        int p2PPercent = 0;
        int p3PPercent = 0;
        java.lang.String p3PMb = null;
        int p4PPercent = 0;
        java.lang.String p3PTitle = null;
        java.lang.String p1PPercentText = null;
        java.lang.String p1PMb = null;
        java.lang.String p2PPercentText = null;
        java.lang.String p2PMb = null;
        int p5PPercent = 0;
        java.lang.String phoneBtnTitle = null;
        java.lang.String p1PTitle = null;
        java.lang.String p3PPercentText = null;
        java.lang.String p5PTitle = null;
        java.lang.String p5PPercentText = null;
        java.lang.String p4PPercentText = null;
        java.lang.String p5PMb = null;
        java.lang.String p4PTitle = null;
        java.lang.String calBtnTitle = null;
        java.lang.String p4PMb = null;
        java.lang.String backgrBtnTitle = null;
        java.lang.String p2PTitle = null;

        // Each group reads its object only when its own bit or 0x80 is set. For example, after
        // setP3Data alone the flags are 0x1, so 0x1 & 0x81 is nonzero here, while 0x1 & 0x82 is
        // zero and row two is skipped.
        if ((dirtyFlags & 0x81L) != 0) {



                if (p3Data != null) {
                    // read p3Data.pMb
                    p3PMb = p3Data.getPMb();
                    // read p3Data.pTitle
                    p3PTitle = p3Data.getPTitle();
                    // read p3Data.pPercent
                    p3PPercent = p3Data.getPPercent();
                    // read p3Data.pPercentText
                    p3PPercentText = p3Data.getPPercentText();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (p2Data != null) {
                    // read p2Data.pMb
                    p2PMb = p2Data.getPMb();
                    // read p2Data.pPercent
                    p2PPercent = p2Data.getPPercent();
                    // read p2Data.pPercentText
                    p2PPercentText = p2Data.getPPercentText();
                    // read p2Data.pTitle
                    p2PTitle = p2Data.getPTitle();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                if (p1Data != null) {
                    // read p1Data.pTitle
                    p1PTitle = p1Data.getPTitle();
                    // read p1Data.pMb
                    p1PMb = p1Data.getPMb();
                    // read p1Data.pPercentText
                    p1PPercentText = p1Data.getPPercentText();
                    // read p1Data.pPercent
                    p1PPercent = p1Data.getPPercent();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {



                if (p4Data != null) {
                    // read p4Data.pTitle
                    p4PTitle = p4Data.getPTitle();
                    // read p4Data.pPercentText
                    p4PPercentText = p4Data.getPPercentText();
                    // read p4Data.pPercent
                    p4PPercent = p4Data.getPPercent();
                    // read p4Data.pMb
                    p4PMb = p4Data.getPMb();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (p5Data != null) {
                    // read p5Data.pPercent
                    p5PPercent = p5Data.getPPercent();
                    // read p5Data.pPercentText
                    p5PPercentText = p5Data.getPPercentText();
                    // read p5Data.pMb
                    p5PMb = p5Data.getPMb();
                    // read p5Data.pTitle
                    p5PTitle = p5Data.getPTitle();
                }
        }
        // The three button labels share bit 0x40, so they are always read and written together
        // from dataGeneric.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (dataGeneric != null) {
                    // read dataGeneric.phoneBtnTitle
                    phoneBtnTitle = dataGeneric.getPhoneBtnTitle();
                    // read dataGeneric.backgrBtnTitle
                    backgrBtnTitle = dataGeneric.getBackgrBtnTitle();
                    // read dataGeneric.calBtnTitle
                    calBtnTitle = dataGeneric.getCalBtnTitle();
                }
        }
        // The write phase repeats the read masks, so it uses exactly the locals filled above. A
        // group that was skipped is neither read nor written, and its views keep their current
        // values.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvBtnCalculator, calBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvBtnTvBackground, backgrBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvBtnTvPhone, phoneBtnTitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The raw pPercent is passed on without scaling, and ProgressBar itself limits it to
            // the bar's range; for example, 150 shows as full when the max is 100.
            this.prPb1.setProgress(p1PPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress1, p1PTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress1Percent, p1PPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress1PercentMb, p1PMb);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.prPb2.setProgress(p2PPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress2, p2PTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress2Percent, p2PPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress2PercentMb, p2PMb);
        }
        // Row three is written third, although it is read first; the order of the writes does not
        // matter because each row uses separate views.
        if ((dirtyFlags & 0x81L) != 0) {

            this.prPb3.setProgress(p3PPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress3, p3PTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress3Percent, p3PPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress3PercentMb, p3PMb);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.prPb4.setProgress(p4PPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress4, p4PTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress4Percent, p4PPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress4PercentMb, p4PMb);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.prPb5.setProgress(p5PPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress5, p5PTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress5Percent, p5PPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvProgress5PercentMb, p5PMb);
        }
        // itemCountTitle needs no null check because it is written directly; bit 0x10 alone, or
        // 0x80, triggers it.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prTvFinishCount, itemCountTitle);
        }
    }
}
