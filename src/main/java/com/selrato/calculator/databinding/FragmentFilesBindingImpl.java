/*
 * Concrete binding for fragment_files that finds its views once, then sets the toolbar title from
 * the folder name and applies fixed fullscreen, inset and list settings. Setters and invalidateAll
 * record changes as bits in mDirtyFlags under the object's lock and then call requestRebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x2
 * comes from construction or invalidateAll; it drives the one-time view setup and also refreshes
 * the title.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

public class FragmentFilesBindingImpl extends FragmentFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id; each value is the view's slot in the
        // bindings array. They take slots 3 and 4, after the root, toolbar and list in slots 0 to
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_smiley, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    private boolean mOldBooleanTrue;

    public FragmentFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4 used below; sIncludes is null because no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the three views with binding expressions now that mapBindings has
        // placed them in the array; the two views found by id are left alone.
        this.filesRoot.setTag(null);
        this.filesToolbar.setTag(null);
        this.rvFilesList.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the fixed setup and the title are applied even if
        // setFolderNameToolbar is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. This is harmless because
                // executeBindings also updates the title when 0x2 is set.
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
        // Only id 10 is accepted, the same id the setter reports through notifyPropertyChanged.
        // Other ids return false. A value that is not a String fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setFolderNameToolbar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFolderNameToolbar(@Nullable String FolderNameToolbar) {
        this.mFolderNameToolbar = FolderNameToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderNameToolbar = mFolderNameToolbar;

        if ((dirtyFlags & 0x2L) != 0) {
            // mOldBooleanTrue holds the value passed last time. On the first pass the adapters see
            // old false and new true; after the block at the end, later full invalidates pass old
            // true and new true. In the inset call, the first four booleans are previous values
            // and the last four are the requested ones.
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.filesRoot, this.mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.filesRoot, this.mOldBooleanTrue, this.mOldBooleanTrue, this.mOldBooleanTrue, false, true, true, true, false);
            this.rvFilesList.setHasFixedSize(true);
        }
        // 0x3 tests either bit, so both a new folder name and a full invalidate reset the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filesToolbar.setTitle(folderNameToolbar);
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
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * hasPendingBindings returns true while any bit remains.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderNameToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
