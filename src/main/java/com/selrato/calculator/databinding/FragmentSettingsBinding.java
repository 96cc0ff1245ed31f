/*
 * Declares the binding type for the fragment_settings layout: public final fields for its
 * switches, icons, texts and toolbar, plus two bindable variables, a row listener and a view
 * model. A concrete subclass finds the views in the inflated layout and passes them to the
 * constructor once. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_settings, using the default binding component unless a component
 * is given. Callers read views through the fields and supply data through setListener and
 * setViewModel, whose implementations live in the subclass.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.settings.SettingsBtnListener;
import com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel;

/**
 * Holds the views of the fragment_settings layout, the click listener for its rows and the view
 * model whose settings LiveData supplies the texts and switch states. The concrete subclass
 * supplies setListener, setViewModel and the rebinding logic.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked NonNull, but the constructor assigns it without a check,
     * so the non-null guarantee depends on the subclass passing views that exist in the layout.
     */
    @NonNull
    public final Switch appProtectionSwitch;
    @NonNull
    public final Switch fingerprintSwitch;
    @NonNull
    public final ImageView ivAppProtection;
    @NonNull
    public final ImageView ivDialpad;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivLockOptions;
    @NonNull
    public final ImageView ivLockTimer;
    @NonNull
    public final ImageView ivRateUs;
    @NonNull
    public final ImageView ivSecurityQuestion;
    @NonNull
    public final ImageView ivShakeLock;
    @NonNull
    public final ImageView ivStorage;
    @NonNull
    public final ImageView ivUnlockWithFingerprint;
    /**
     * This field has the AppCompat Toolbar type, not android.widget.Toolbar, so code using it gets
     * the androidx class.
     */
    @NonNull
    public final Toolbar settingsToolbar;
    @NonNull
    public final Switch shakeLockSwitch;
    @NonNull
    public final TextView tvAppProtectionDes;
    @NonNull
    public final TextView tvAppProtectionTitle;
    @NonNull
    public final TextView tvChangePasswordDes;
    @NonNull
    public final TextView tvChangePasswordTitle;
    @NonNull
    public final TextView tvFeedbackTitle;
    @NonNull
    public final TextView tvFingerprintDes;
    @NonNull
    public final TextView tvFingerprintTitle;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvLanguageDes;
    @NonNull
    public final TextView tvLanguageTitle;
    @NonNull
    public final TextView tvLockOptionsDes;
    @NonNull
    public final TextView tvLockOptionsTitle;
    @NonNull
    public final TextView tvLockTimerDes;
    @NonNull
    public final TextView tvLockTimerTitle;
    @NonNull
    public final TextView tvRateUsTitle;
    @NonNull
    public final TextView tvSecurityQuestionDes;
    @NonNull
    public final TextView tvSecurityQuestionTitle;
    @NonNull
    public final TextView tvShakeLockDes;
    @NonNull
    public final TextView tvShakeLockTitle;
    /**
     * Declared as a TextView, so only TextView methods are available through this field, whatever
     * its name suggests.
     */
    @NonNull
    public final TextView tvSpinnerLockTimer;
    /**
     * Also a plain TextView, like tvSpinnerLockTimer.
     */
    @NonNull
    public final TextView tvSpinnerUnlockOptions;
    @NonNull
    public final TextView tvStorageDes;
    @NonNull
    public final TextView tvStorageTitle;
    /**
     * Can be null. The row click callbacks read it at click time, so a click with no listener does
     * nothing.
     */
    @Bindable protected SettingsBtnListener mListener;
    /**
     * Can be null. Its settings LiveData is observed only while a lifecycle owner is set on the
     * binding.
     */
    @Bindable protected SettingsViewModel mViewModel;

    /**
     * The views arrive in alphabetical field order. Most arguments share the types ImageView and
     * TextView, so a swapped argument would still compile but bind the wrong view.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch appProtectionSwitch, Switch fingerprintSwitch, ImageView ivAppProtection,
        ImageView ivDialpad, ImageView ivFeedback, ImageView ivLanguage, ImageView ivLockOptions,
        ImageView ivLockTimer, ImageView ivRateUs, ImageView ivSecurityQuestion,
        ImageView ivShakeLock, ImageView ivStorage, ImageView ivUnlockWithFingerprint,
        Toolbar settingsToolbar, Switch shakeLockSwitch, TextView tvAppProtectionDes,
        TextView tvAppProtectionTitle, TextView tvChangePasswordDes,
        TextView tvChangePasswordTitle, TextView tvFeedbackTitle, TextView tvFingerprintDes,
        TextView tvFingerprintTitle, TextView tvLanguage, TextView tvLanguageDes,
        TextView tvLanguageTitle, TextView tvLockOptionsDes, TextView tvLockOptionsTitle,
        TextView tvLockTimerDes, TextView tvLockTimerTitle, TextView tvRateUsTitle,
        TextView tvSecurityQuestionDes, TextView tvSecurityQuestionTitle, TextView tvShakeLockDes,
        TextView tvShakeLockTitle, TextView tvSpinnerLockTimer, TextView tvSpinnerUnlockOptions,
        TextView tvStorageDes, TextView tvStorageTitle) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set exactly once, here, from the argument in the same position.
        this.appProtectionSwitch = appProtectionSwitch;
        this.fingerprintSwitch = fingerprintSwitch;
        this.ivAppProtection = ivAppProtection;
        this.ivDialpad = ivDialpad;
        this.ivFeedback = ivFeedback;
        this.ivLanguage = ivLanguage;
        this.ivLockOptions = ivLockOptions;
        this.ivLockTimer = ivLockTimer;
        this.ivRateUs = ivRateUs;
        this.ivSecurityQuestion = ivSecurityQuestion;
        this.ivShakeLock = ivShakeLock;
        this.ivStorage = ivStorage;
        this.ivUnlockWithFingerprint = ivUnlockWithFingerprint;
        this.settingsToolbar = settingsToolbar;
        this.shakeLockSwitch = shakeLockSwitch;
        this.tvAppProtectionDes = tvAppProtectionDes;
        this.tvAppProtectionTitle = tvAppProtectionTitle;
        this.tvChangePasswordDes = tvChangePasswordDes;
        this.tvChangePasswordTitle = tvChangePasswordTitle;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvFingerprintDes = tvFingerprintDes;
        this.tvFingerprintTitle = tvFingerprintTitle;
        this.tvLanguage = tvLanguage;
        this.tvLanguageDes = tvLanguageDes;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvLockOptionsDes = tvLockOptionsDes;
        this.tvLockOptionsTitle = tvLockOptionsTitle;
        this.tvLockTimerDes = tvLockTimerDes;
        this.tvLockTimerTitle = tvLockTimerTitle;
        this.tvRateUsTitle = tvRateUsTitle;
        this.tvSecurityQuestionDes = tvSecurityQuestionDes;
        this.tvSecurityQuestionTitle = tvSecurityQuestionTitle;
        this.tvShakeLockDes = tvShakeLockDes;
        this.tvShakeLockTitle = tvShakeLockTitle;
        this.tvSpinnerLockTimer = tvSpinnerLockTimer;
        this.tvSpinnerUnlockOptions = tvSpinnerUnlockOptions;
        this.tvStorageDes = tvStorageDes;
        this.tvStorageTitle = tvStorageTitle;
    }

    /**
     * Abstract here; getListener only reads mListener, so it reflects a call to this method only
     * if the implementation stores the value in that field.
     */
    public abstract void setListener(@Nullable SettingsBtnListener listener);

    @Nullable
    public SettingsBtnListener getListener() {
        // Returns null until a listener has been stored.
        return mListener;
    }

    /**
     * Abstract like setListener; getViewModel reflects the call only if the implementation stores
     * the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot to the inflater unchanged and uses the default binding
     * component.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last set, or
        // null if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_settings under the given parent and returns the binding created for
        // its root, typed as this class.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the view comes back detached and no parent layout params are applied.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload passes a null parent and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back unattached, and the
        // caller must add it to a parent.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_settings, because the result is cast to this layout's
     * binding class.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so inflated and bound views are handled
        // alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id chooses which binding class is built for the view, and the cast assumes
        // that class is this one.
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
