/*
 * Pushes the title and text of a FragmentAboutData into the about screen's toolbar and text view.
 * On each full pass it also applies fullscreen layout and window-inset padding to the root
 * LinearLayout. setAboutData sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes
 * and clears the bits and runs the matching blocks. mOldBooleanTrue carries the previous adapter
 * arguments from one full pass to the next.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: all three views, in slots 0 to 2, are located by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Previous value handed to the inset adapters; false on the first full pass and true
     * afterwards.
     */
    private boolean mOldBooleanTrue;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.aboutToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2 alone, which both masks 0x3 and 0x2 include, so the
        // title, the text and the insets are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any other id returns false and changes nothing.
            if (1 == variableId) {
                    setAboutData((com.selrato.calculator.ui.main.about.FragmentAboutData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setAboutData(@Nullable com.selrato.calculator.ui.main.about.FragmentAboutData AboutData) {
            this.mAboutData = AboutData;
            synchronized(this) {
                // Set under the lock shared with executeBindings, so the bit survives a pass that
                // is clearing flags at the same moment.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutDataTitle = null;
        java.lang.String aboutDataAboutText = null;
        com.selrato.calculator.ui.main.about.FragmentAboutData aboutData = mAboutData;

        // A null aboutData leaves both strings null, so the toolbar title and the text are cleared
        // rather than left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                if (aboutData != null) {
                    // read aboutData.title
                    aboutDataTitle = aboutData.getTitle();
                    // read aboutData.aboutText
                    aboutDataAboutText = aboutData.getAboutText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.aboutToolbar.setTitle(aboutDataTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aboutDataAboutText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The old values come first in each adapter call. On the first pass they are false
                // and the new values are true; after a later invalidateAll both are true.
                com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.mboundView0, mOldBooleanTrue, true);
                com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, true, true, true, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Written after the adapter calls so that those calls still see the previous value.
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
            mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutData
        flag 1 (0x2L): null
    flag mapping end*/
}
