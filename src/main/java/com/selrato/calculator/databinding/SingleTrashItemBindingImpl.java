/*
 * Concrete binding for one trash row. It finds fifteen views, shows a TrashData's name, size and
 * two times in four text views, and passes taps on the left and right buttons to functions held by
 * that TrashData. Two bits track pending work: 0x1 when the data is set and 0x2 for a full
 * refresh. executeBindings attaches the click listeners only when 0x2 is set, and rewrites the
 * texts when either bit is set. Each of the two listener objects carries id 1 or 2 back into
 * _internalCallbackOnClick, which reads the data at the moment of the tap.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.TrashData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SingleTrashItemBindingImpl extends SingleTrashItemBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get the fixed slots 7 to 14. Slots 0 to 6
        // hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_arrow, 7);
        sViewsWithIds.put(R.id.iv_trash, 8);
        sViewsWithIds.put(R.id.iv_img, 9);
        sViewsWithIds.put(R.id.file_selection, 10);
        sViewsWithIds.put(R.id.iv_checked_ticked, 11);
        sViewsWithIds.put(R.id.image_details_container, 12);
        sViewsWithIds.put(R.id.left_trash_arrow, 13);
        sViewsWithIds.put(R.id.right_trash_arrow, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public SingleTrashItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root, plus six bound views, plus eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SingleTrashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the bound views carried lookup tags, so only their tags are cleared; the id-only
        // views are left as they are.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvAddedTime.setTag(null);
        this.tvCreatedTime.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.selrato.calculator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with 0x2. That both reattaches the listeners and
                // rewrites the texts, because the text block tests against 0x3.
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
        // Only variable id 32 is accepted, and any other id returns false. A value of another
        // class fails the cast.
        if (32 == variableId) {
            setTrashData((com.selrato.calculator.utils.TrashData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrashData(@Nullable com.selrato.calculator.utils.TrashData TrashData) {
        this.mTrashData = TrashData;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside TrashData is observed, so edited texts only show after setTrashData is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trashDataSize = null;
        java.lang.String trashDataName = null;
        java.lang.String trashDataCreatedTime = null;
        com.selrato.calculator.utils.TrashData trashData = mTrashData;
        java.lang.String trashDataAddedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null and the text views are emptied.
                if (trashData != null) {
                    // read trashData.size
                    trashDataSize = trashData.getSize();
                    // read trashData.name
                    trashDataName = trashData.getName();
                    // read trashData.createdTime
                    trashDataCreatedTime = trashData.getCreatedTime();
                    // read trashData.addedTime
                    trashDataAddedTime = trashData.getAddedTime();
                }
        }
        // The listeners do not depend on the data, so they are attached only on a full refresh.
        // For example, setTrashData after the first bind leaves dirtyFlags at 0x1, and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLeft.setOnClickListener(mCallback29);
            this.btnRight.setOnClickListener(mCallback30);
        }
        // Runs when either bit is set: 0x1, 0x2 or 0x3 all rewrite the four texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddedTime, trashDataAddedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedTime, trashDataCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, trashDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, trashDataSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TrashData trashData = mTrashData;

        // Because the data is read at tap time, a tap right after setTrashData calls the new
        // item's functions, even before executeBindings has run.
        switch(sourceId) {
            case 1: {
                // If the data or its function is null, the tap does nothing.
                if (trashData != null) {
                    Function0<Unit> trashDataLeftClick = trashData.getLeftClick();
                    if (trashDataLeftClick != null) {
                        trashDataLeftClick.invoke();
                    }
                }
                break;
            }
            // Id 2 comes from mCallback30, which is attached to btnRight.
            case 2: {
                if (trashData != null) {
                    Function0<Unit> trashDataRightClick = trashData.getRightClick();
                    if (trashDataRightClick != null) {
                        trashDataRightClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trashData
        flag 1 (0x2L): null
    flag mapping end*/
}
