/*
 * Binds one FolderM item and a FolderClickListener onto a folder row and passes row clicks to that
 * listener. Each setter stores its value, sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings later takes and clears the bits and pushes only the affected values into
 * the views. Bit 0x1 marks the item, 0x2 the listener, and 0x4 a full pass that also installs the
 * click listener and the elevation overlay. The listener is never copied into a view; the click
 * callback reads mFolderListener at the moment of the click.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrato.calculator.R;

public class FolderItemBindingImpl extends FolderItemBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to fixed slots 6 to 9 of the bindings array; slots 0 to 5 are filled by
     * mapBindings from the layout itself, and no layout is included, so sIncludes stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.main_folder_menuu, 7);
        sViewsWithIds.put(R.id.folder_icon, 8);
        sViewsWithIds.put(R.id.main_highlight, 9);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Last card_elevation dimension handed to bindElevationOverlay, so each call gets both the
     * previous and the new value; it is 0f before the first full pass.
     */
    private float mOldBackgroundAndroidDimenCardElevation;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns ten views, one per slot, which the private
        // constructor passes to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.Space) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views; views found through
        // sViewsWithIds are not touched.
        this.background.setTag(null);
        this.folderItem.setTag(null);
        this.mainFolderImage.setTag(null);
        this.mainFolderName.setTag(null);
        this.mainFolderSize.setTag(null);
        this.mainFolderTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        // Must come last so that the callback and the views exist before the first rebind is
        // queued; it replaces the all-ones initial value of mDirtyFlags with bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 by itself already selects every branch in
                // executeBindings, because both masks 0x5 and 0x4 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // that the variable belongs to another layout.
            if (21 == variableId) {
                    setMyFolderItem((com.selrato.calculator.model.room.FolderM) variable);
            }
            else if (9 == variableId) {
                    setFolderListener((com.selrato.calculator.ui.main.home.FolderClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setMyFolderItem(@Nullable com.selrato.calculator.model.room.FolderM MyFolderItem) {
            // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
            // item. The flag is set under the same lock executeBindings uses to read and clear it,
            // so a bit set during a pass is not lost.
            this.mMyFolderItem = MyFolderItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        @Override
        public void setFolderListener(@Nullable com.selrato.calculator.ui.main.home.FolderClickListener FolderListener) {
            // A listener-only change sets bit 0x2, which no branch of executeBindings tests. The
            // pass changes no view, and the new listener takes effect at the next click through
            // _internalCallbackOnClick.
            this.mFolderListener = FolderListener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are watched; the base class was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter called during the pass
            // queues a fresh rebind instead of having its bit cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myFolderItemNameInStorage = null;
        java.lang.String myFolderItemName = null;
        com.selrato.calculator.model.room.FolderM myFolderItem = mMyFolderItem;
        java.lang.String myFolderItemFormattedDate = null;
        com.selrato.calculator.ui.main.home.FolderClickListener folderListener = mFolderListener;
        java.lang.String myFolderItemSizeJavaLangObjectNull = null;
        int myFolderItemSize = 0;

        // Runs when the item changed (0x1) or on a full pass (0x4). With a null item every string
        // stays null and the size stays 0, so the size view shows "0"; an item of size 12 shows
        // "12".
        if ((dirtyFlags & 0x5L) != 0) {



                if (myFolderItem != null) {
                    // read myFolderItem.size
                    myFolderItemSize = myFolderItem.getSize();
                    // read myFolderItem.name
                    myFolderItemName = myFolderItem.getName();
                    // read myFolderItem.nameInStorage
                    myFolderItemNameInStorage = myFolderItem.getNameInStorage();
                    // read myFolderItem.formattedDate
                    myFolderItemFormattedDate = myFolderItem.getFormattedDate();
                }


                // read (myFolderItem.size)
                myFolderItemSizeJavaLangObjectNull = (java.lang.Integer.toString(myFolderItemSize));
        }
        if ((dirtyFlags & 0x4L) != 0) {


                    // Passes the previous elevation first and the current resource value second;
                    // on the first pass the previous value is 0f.
                    com.selrato.calculator.utils.BindingAdapterKt.bindElevationOverlay(this.background, mOldBackgroundAndroidDimenCardElevation, this.background.getResources().getDimension(R.dimen.card_elevation));
                // Installed on every full pass; the same mCallback2 object serves all later
                // clicks.
                this.folderItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // setTransitionName exists from API level 21 and setContentDescription from level
                // 4, so older builds skip these calls while the text views below are still set.
                if (getBuildSdkInt() >= 21) {

                    this.folderItem.setTransitionName(myFolderItemNameInStorage);
                }
                if (getBuildSdkInt() >= 4) {

                    this.mainFolderImage.setContentDescription(myFolderItemName);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainFolderName, myFolderItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainFolderSize, myFolderItemSizeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainFolderTime, myFolderItemFormattedDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Stored after the adapter call so that the next full pass compares against this
            // value; storing it earlier would make the old and new arguments equal.
            mOldBackgroundAndroidDimenCardElevation = this.background.getResources().getDimension(R.dimen.card_elevation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myFolderItem
        com.selrato.calculator.model.room.FolderM myFolderItem = mMyFolderItem;
        // folderListener != null
        boolean folderListenerJavaLangObjectNull = false;
        // folderListener
        com.selrato.calculator.ui.main.home.FolderClickListener folderListener = mFolderListener;



        // The item is read at click time and may be null. sourceId is not checked, and a click
        // with no listener set does nothing.
        folderListenerJavaLangObjectNull = (folderListener) != (null);
        if (folderListenerJavaLangObjectNull) {




            folderListener.onFolderClick(callbackArg_0, myFolderItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myFolderItem
        flag 1 (0x2L): folderListener
        flag 2 (0x4L): null
    flag mapping end*/
}
