package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrato.calculator.R;

/**
 * Binds a FileM onto a file row: its name becomes the name text and the thumbnail's content
 * description. Dirty bit 0x1 tracks the file and 0x2 a full rebind.
 */
public class SingleFileItemBindingImpl extends SingleFileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids get binding slots 3 to 10 so the base class receives them as
        // fields, though no expression reads them. Slots 0 to 2 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.is_liked, 3);
        sViewsWithIds.put(R.id.pb_duration, 4);
        sViewsWithIds.put(R.id.single_file_menu, 5);
        sViewsWithIds.put(R.id.single_file_info, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.iv_vide_icon, 8);
        sViewsWithIds.put(R.id.iv_checked_ticked, 9);
        sViewsWithIds.put(R.id.file_selection, 10);
    }

    public SingleFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root and bound views 0 to 2 plus the id-only views 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SingleFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to find these views are cleared once the views are mapped.
        this.fileImage.setTag(null);
        this.singleFileContainer.setTag(null);
        this.tvNameSingleFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone reaches the file block too, since that block tests 0x3.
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
        // 31 is the id this layout maps to the file. Unknown ids return false.
        if (31 == variableId) {
            setSingleFile((com.selrato.calculator.model.room.FileM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleFile(@Nullable com.selrato.calculator.model.room.FileM SingleFile) {
        this.mSingleFile = SingleFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during binding then sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrato.calculator.model.room.FileM singleFile = mSingleFile;
        java.lang.String singleFileName = null;

        // Runs when the file changed or on a full rebind. A null file leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (singleFile != null) {
                    // read singleFile.name
                    singleFileName = singleFile.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                if (getBuildSdkInt() >= 4) {

                    this.fileImage.setContentDescription(singleFileName);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSingleFile, singleFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleFile
        flag 1 (0x2L): null
    flag mapping end*/
}
