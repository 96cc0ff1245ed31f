/*
 * Binds one brightness row using three dirty bits: 0x1 for the listener, 0x2 for the mode, and 0x4
 * for a full invalidate. Each setter stores its field, ORs in its bit under the lock, notifies
 * observers with its property id and requests a rebind. executeBindings takes a copy of the bits
 * and clears them. If the mode or full bit is set, it refreshes the image, content description,
 * text, checked state and end drawable. It attaches mCallback2 to the root only on a full
 * invalidate. A click reaches _internalCallbackOnClick, which passes the current mode to the
 * current listener.
 */
package com.selrato.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrato.calculator.generated.callback.OnClickListener;
import com.selrato.calculator.model.BrightnessMode;
import com.selrato.calculator.ui.main.nav.BrightnessModeAdapter;
import com.selrato.calculator.utils.BindingAdapterKt;

public class BrightnessItemLayoutBindingImpl extends BrightnessItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds all three views itself: the root in
        // slot 0, the image in slot 1 and the text in slot 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and reused after that. It calls back into this object, so a
     * click uses the listener and mode set most recently, not the ones present at bind time.
     */
    private final View.OnClickListener mCallback2;

    public BrightnessItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrightnessItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckedTextView) bindings[2]
            );
        this.brightnessImageView.setTag(null);
        this.brightnessNameTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 mask for the view refresh and the 0x4 check for
                // attaching the click listener.
                mDirtyFlags = 0x4L;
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
        // 2 and 3 are the property ids of the listener and the mode. Any other id returns false so
        // the caller knows the variable was not taken.
        if (2 == variableId) {
            setBrightnessListener((BrightnessModeAdapter.BrightnessAdapterListener) variable);
        }
        else if (3 == variableId) {
            setBrightnessMode((BrightnessMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrightnessListener(@Nullable BrightnessModeAdapter.BrightnessAdapterListener BrightnessListener) {
        this.mBrightnessListener = BrightnessListener;
        synchronized(this) {
            // Bit 0x1 passes neither mask in executeBindings, so changing only the listener
            // refreshes no views. The new listener still takes effect because the click callback
            // reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBrightnessMode(@Nullable BrightnessMode BrightnessMode) {
        this.mBrightnessMode = BrightnessMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        BrightnessModeAdapter.BrightnessAdapterListener brightnessListener = mBrightnessListener;
        BrightnessMode brightnessMode = mBrightnessMode;
        String brightnessModeName = null;
        int brightnessModeCheckedIcon = 0;
        int brightnessModeAvatar = 0;
        boolean brightnessModeIsCurrent = false;

        // Mask 0x6 matches a mode change or a full invalidate. For example, flags 0x1 give 0x1 &
        // 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null mode leaves the name null, both resource ids 0 and the row unchecked.
                // This clears the row instead of keeping the old values.
                if (brightnessMode != null) {
                    brightnessModeName = brightnessMode.getModeName();
                    brightnessModeAvatar = brightnessMode.getAvatar();
                    brightnessModeCheckedIcon = brightnessMode.getCheckedIcon();
                    brightnessModeIsCurrent = brightnessMode.isCurrentMode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setContentDescription exists only from API level 4, so the call is guarded by the
            // build version.
            if (getBuildSdkInt() >= 4) {
                this.brightnessImageView.setContentDescription(brightnessModeName);
            }
            BindingAdapterKt.bindGlideSrc(this.brightnessImageView, brightnessModeAvatar, false, true);
            this.brightnessNameTextView.setChecked(brightnessModeIsCurrent);
            TextViewBindingAdapter.setText(this.brightnessNameTextView, brightnessModeName);
            // Only one of the six drawable slots gets a value, the checked icon. The other five
            // are passed as null.
            BindingAdapterKt.bindDrawables(this.brightnessNameTextView, (Integer)null, (Integer)null, (Integer)null, (Integer)null, brightnessModeCheckedIcon, (Integer)null);
        }
        // The listener needs attaching only once, because mCallback2 reads the fields when the
        // click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is not checked because this layout has a single callback, id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BrightnessModeAdapter.BrightnessAdapterListener brightnessListener = mBrightnessListener;
        BrightnessMode brightnessMode = mBrightnessMode;
        // brightnessListener != null
        boolean brightnessListenerJavaLangObjectNull = false;

        // With no listener the click is dropped. The mode is passed as it is, even when null.
        brightnessListenerJavaLangObjectNull = (brightnessListener) != (null);
        if (brightnessListenerJavaLangObjectNull) {

            brightnessListener.onBrightnessModeClicked(brightnessMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
