/*
 * Keeps a settings screen's labels and switches in step with a view model's LiveData, and turns
 * taps on its rows into listener calls. The constructor collects the layout's views into a 50-slot
 * array, hands most of them to the superclass, keeps the rest, builds nine click callbacks and
 * then calls invalidateAll. Setters and LiveData changes only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * just the groups they name. Clicks arrive at _internalCallbackOnClick with a source id and go to
 * whatever listener is set at that moment.
 */
package com.selrato.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrato.calculator.R;

/**
 * Also serves as the click target: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its own id, so one method handles all nine clickable rows.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.selrato.calculator.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts that would need bindings of their
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 35 to 49, so mapBindings can place views that carry an id but
     * no binding expression. The superclass constructor reads them back from those slots; for
     * example, R.id.iv_dialpad comes from slot 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialpad, 35);
        sViewsWithIds.put(R.id.iv_security_question, 36);
        sViewsWithIds.put(R.id.iv_unlock_with_fingerprint, 37);
        sViewsWithIds.put(R.id.iv_app_protection, 38);
        sViewsWithIds.put(R.id.app_protection_switch, 39);
        sViewsWithIds.put(R.id.iv_shake_lock, 40);
        sViewsWithIds.put(R.id.iv_lock_options, 41);
        sViewsWithIds.put(R.id.tv_spinner_unlockOptions, 42);
        sViewsWithIds.put(R.id.iv_storage, 43);
        sViewsWithIds.put(R.id.iv_lock_timer, 44);
        sViewsWithIds.put(R.id.tv_spinner_lock_timer, 45);
        sViewsWithIds.put(R.id.iv_language, 46);
        sViewsWithIds.put(R.id.tv_language, 47);
        sViewsWithIds.put(R.id.iv_rate_us, 48);
        sViewsWithIds.put(R.id.iv_feedback, 49);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Nine row containers that are used here only to receive click listeners. The number in each
     * name is the slot in the bindings array, so mboundView3 comes from bindings[3].
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView33;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Section header labels: slot 2 shows the security-settings string and slot 20 the
     * general-settings string, both taken from uiData.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    // variables
    private boolean mOldBooleanTrue;
    /**
     * Click callbacks, one per row. The number in each name is three more than the source id it
     * reports, so mCallback4 reports id 1 and mCallback12 reports id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Used when inflating or binding the layout. mapBindings walks root and fills an array of 50
     * views: slots 0 to 34 come from tagged views and slots 35 to 49 come from sViewsWithIds.
     */
    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers. Only slot 0, the
        // settings LiveData, is used in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag that each bound view carried so it could be located during mapping.
        this.fingerprintSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingsToolbar.setTag(null);
        this.shakeLockSwitch.setTag(null);
        this.tvAppProtectionDes.setTag(null);
        this.tvAppProtectionTitle.setTag(null);
        this.tvChangePasswordDes.setTag(null);
        this.tvChangePasswordTitle.setTag(null);
        this.tvFeedbackTitle.setTag(null);
        this.tvFingerprintDes.setTag(null);
        this.tvFingerprintTitle.setTag(null);
        this.tvLanguageDes.setTag(null);
        this.tvLanguageTitle.setTag(null);
        this.tvLockOptionsDes.setTag(null);
        this.tvLockOptionsTitle.setTag(null);
        this.tvLockTimerDes.setTag(null);
        this.tvLockTimerTitle.setTag(null);
        this.tvRateUsTitle.setTag(null);
        this.tvSecurityQuestionDes.setTag(null);
        this.tvSecurityQuestionTitle.setTag(null);
        this.tvShakeLockDes.setTag(null);
        this.tvShakeLockTitle.setTag(null);
        this.tvStorageDes.setTag(null);
        this.tvStorageTitle.setTag(null);
        // Links the root view to this binding, so library lookups that start from the view, such
        // as DataBindingUtil.getBinding, return this object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.selrato.calculator.generated.callback.OnClickListener(this, 8);
        // The integer is the source id handed back to _internalCallbackOnClick. Which row each
        // listener goes to is decided only in executeBindings, under flag 0x8.
        mCallback6 = new com.selrato.calculator.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.selrato.calculator.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.selrato.calculator.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.selrato.calculator.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.selrato.calculator.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.selrato.calculator.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.selrato.calculator.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.selrato.calculator.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because the first executeBindings it schedules
        // attaches them to the rows. It also replaces the all-ones starting value of mDirtyFlags
        // with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setListener((com.selrato.calculator.ui.main.settings.SettingsBtnListener) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.selrato.calculator.ui.main.settings.SettingsBtnListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsLiveData((androidx.lifecycle.LiveData<com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel.SettingsViewmodelVariables>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsLiveData(androidx.lifecycle.LiveData<com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel.SettingsViewmodelVariables> ViewModelSettingsLiveData, int fieldId) {
        // Field id 0 stands for a change to the LiveData's whole value. It sets bit 0x1, which is
        // in the 0xd mask, so the next pass re-reads every value from the new
        // SettingsViewmodelVariables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when any link in the chain (viewModel,
        // LiveData, its value, uiData or vars) is null: null text and unchecked switches.
        boolean viewModelSettingsLiveDataIsFingerprintEnabled = false;
        com.selrato.calculator.ui.main.settings.SettingsBtnListener listener = mListener;
        java.lang.String viewModelSettingsLiveDataUiDataGeneralSettings = null;
        java.lang.String viewModelSettingsLiveDataUiDataTitle = null;
        java.lang.String viewModelSettingsLiveDataUiDataPreventUninstallingApp = null;
        java.lang.String viewModelSettingsLiveDataUiDataChangeCalculatorPassword = null;
        java.lang.String viewModelSettingsLiveDataUiDataCalculatorAppProtection = null;
        java.lang.String viewModelSettingsLiveDataUiDataChangePassword = null;
        java.lang.String viewModelSettingsLiveDataUiDataSendFeedback = null;
        java.lang.String viewModelSettingsLiveDataUiDataUseYourFingerToOpen = null;
        java.lang.String viewModelSettingsLiveDataUiDataUnlockWithFingerprint = null;
        java.lang.String viewModelSettingsLiveDataUiDataChangeCalcualtorLanguage = null;
        java.lang.String viewModelSettingsLiveDataUiDataLanguage = null;
        java.lang.String viewModelSettingsLiveDataUiDataUnlockTypeWhenCorrectPasswordEntered = null;
        java.lang.String viewModelSettingsLiveDataUiDataUnlockOptions = null;
        java.lang.String viewModelSettingsLiveDataUiDataKeepCalculatorUnlockedWhenYouAreNotInCalculator = null;
        java.lang.String viewModelSettingsLiveDataUiDataLockTimer = null;
        java.lang.String viewModelSettingsLiveDataUiDataRateApp = null;
        java.lang.String viewModelSettingsLiveDataUiDataChangeSecurityQuestion = null;
        java.lang.String viewModelSettingsLiveDataUiDataSecurityQuestion = null;
        java.lang.String viewModelSettingsLiveDataUiDataLockWhenShaken = null;
        java.lang.String viewModelSettingsLiveDataUiDataShakeLock = null;
        com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel.SettingsViewmodelVariables> viewModelSettingsLiveData = null;
        com.selrato.calculator.ui.main.viewmodel.settings.SettingsViewModel.SettingsViewmodelVariables viewModelSettingsLiveDataValue = null;
        java.lang.String viewModelSettingsLiveDataUiDataSecuritySettings = null;
        java.lang.String viewModelSettingsLiveDataUiDataStorageLocation = null;
        java.lang.String viewModelSettingsLiveDataUiDataDefaultStorage = null;
        boolean viewModelSettingsLiveDataUiDataShakeLockIsChecked = false;
        com.selrato.calculator.ui.main.settings.SettingsUIData viewModelSettingsLiveDataUiData = null;
        com.selrato.calculator.ui.main.settings.SettingsVars viewModelSettingsLiveDataVars = null;

        // 0xd combines three bits: LiveData changed (0x1), view model changed (0x4) and
        // invalidate-all (0x8). Only the listener bit 0x2 is left out, since no view reads the
        // listener.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settings.liveData
                    viewModelSettingsLiveData = viewModel.getSettingsLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current view
                // model's LiveData and a replaced model's LiveData stops driving onFieldChange.
                updateLiveDataRegistration(0, viewModelSettingsLiveData);


                if (viewModelSettingsLiveData != null) {
                    // read viewModel.settings.liveData.value
                    viewModelSettingsLiveDataValue = viewModelSettingsLiveData.getValue();
                }


                if (viewModelSettingsLiveDataValue != null) {
                    // read viewModel.settings.liveData.value.uiData
                    viewModelSettingsLiveDataUiData = viewModelSettingsLiveDataValue.getUiData();
                    // read viewModel.settings.liveData.value.vars
                    viewModelSettingsLiveDataVars = viewModelSettingsLiveDataValue.getVars();
                }


                // uiData supplies the screen's display strings: the toolbar title, the row titles
                // and descriptions, and the section headers.
                if (viewModelSettingsLiveDataUiData != null) {
                    // read viewModel.settings.liveData.value.uiData.generalSettings
                    viewModelSettingsLiveDataUiDataGeneralSettings = viewModelSettingsLiveDataUiData.getGeneralSettings();
                    // read viewModel.settings.liveData.value.uiData.title
                    viewModelSettingsLiveDataUiDataTitle = viewModelSettingsLiveDataUiData.getTitle();
                    // read viewModel.settings.liveData.value.uiData.preventUninstallingApp
                    viewModelSettingsLiveDataUiDataPreventUninstallingApp = viewModelSettingsLiveDataUiData.getPreventUninstallingApp();
                    // read viewModel.settings.liveData.value.uiData.changeCalculatorPassword
                    viewModelSettingsLiveDataUiDataChangeCalculatorPassword = viewModelSettingsLiveDataUiData.getChangeCalculatorPassword();
                    // read viewModel.settings.liveData.value.uiData.calculatorAppProtection
                    viewModelSettingsLiveDataUiDataCalculatorAppProtection = viewModelSettingsLiveDataUiData.getCalculatorAppProtection();
                    // read viewModel.settings.liveData.value.uiData.changePassword
                    viewModelSettingsLiveDataUiDataChangePassword = viewModelSettingsLiveDataUiData.getChangePassword();
                    // read viewModel.settings.liveData.value.uiData.sendFeedback
                    viewModelSettingsLiveDataUiDataSendFeedback = viewModelSettingsLiveDataUiData.getSendFeedback();
                    // read viewModel.settings.liveData.value.uiData.useYourFingerToOpen
                    viewModelSettingsLiveDataUiDataUseYourFingerToOpen = viewModelSettingsLiveDataUiData.getUseYourFingerToOpen();
                    // read viewModel.settings.liveData.value.uiData.unlockWithFingerprint
                    viewModelSettingsLiveDataUiDataUnlockWithFingerprint = viewModelSettingsLiveDataUiData.getUnlockWithFingerprint();
                    // read viewModel.settings.liveData.value.uiData.changeCalcualtorLanguage
                    viewModelSettingsLiveDataUiDataChangeCalcualtorLanguage = viewModelSettingsLiveDataUiData.getChangeCalcualtorLanguage();
                    // read viewModel.settings.liveData.value.uiData.language
                    viewModelSettingsLiveDataUiDataLanguage = viewModelSettingsLiveDataUiData.getLanguage();
                    // read viewModel.settings.liveData.value.uiData.unlockTypeWhenCorrectPasswordEntered
                    viewModelSettingsLiveDataUiDataUnlockTypeWhenCorrectPasswordEntered = viewModelSettingsLiveDataUiData.getUnlockTypeWhenCorrectPasswordEntered();
                    // read viewModel.settings.liveData.value.uiData.unlockOptions
                    viewModelSettingsLiveDataUiDataUnlockOptions = viewModelSettingsLiveDataUiData.getUnlockOptions();
                    // read viewModel.settings.liveData.value.uiData.keepCalculatorUnlockedWhenYouAreNotInCalculator
                    viewModelSettingsLiveDataUiDataKeepCalculatorUnlockedWhenYouAreNotInCalculator = viewModelSettingsLiveDataUiData.getKeepCalculatorUnlockedWhenYouAreNotInCalculator();
                    // read viewModel.settings.liveData.value.uiData.lockTimer
                    viewModelSettingsLiveDataUiDataLockTimer = viewModelSettingsLiveDataUiData.getLockTimer();
                    // read viewModel.settings.liveData.value.uiData.rateApp
                    viewModelSettingsLiveDataUiDataRateApp = viewModelSettingsLiveDataUiData.getRateApp();
                    // read viewModel.settings.liveData.value.uiData.changeSecurityQuestion
                    viewModelSettingsLiveDataUiDataChangeSecurityQuestion = viewModelSettingsLiveDataUiData.getChangeSecurityQuestion();
                    // read viewModel.settings.liveData.value.uiData.securityQuestion
                    viewModelSettingsLiveDataUiDataSecurityQuestion = viewModelSettingsLiveDataUiData.getSecurityQuestion();
                    // read viewModel.settings.liveData.value.uiData.lockWhenShaken
                    viewModelSettingsLiveDataUiDataLockWhenShaken = viewModelSettingsLiveDataUiData.getLockWhenShaken();
                    // read viewModel.settings.liveData.value.uiData.shakeLock
                    viewModelSettingsLiveDataUiDataShakeLock = viewModelSettingsLiveDataUiData.getShakeLock();
                    // read viewModel.settings.liveData.value.uiData.securitySettings
                    viewModelSettingsLiveDataUiDataSecuritySettings = viewModelSettingsLiveDataUiData.getSecuritySettings();
                    // read viewModel.settings.liveData.value.uiData.defaultStorage
                    viewModelSettingsLiveDataUiDataDefaultStorage = viewModelSettingsLiveDataUiData.getDefaultStorage();
                }


                // vars supplies the live state: both switch positions and the storage location.
                // The storage location is shown as the storage description in place of a uiData
                // string.
                if (viewModelSettingsLiveDataVars != null) {
                    // read viewModel.settings.liveData.value.vars.fingerprintEnabled
                    viewModelSettingsLiveDataIsFingerprintEnabled = viewModelSettingsLiveDataVars.isFingerprintEnabled();
                    // read viewModel.settings.liveData.value.vars.storageLocation
                    viewModelSettingsLiveDataUiDataStorageLocation = viewModelSettingsLiveDataVars.getStorageLocation();
                    // read viewModel.settings.liveData.value.vars.shakeEnabled
                    viewModelSettingsLiveDataUiDataShakeLockIsChecked = viewModelSettingsLiveDataVars.isShakeEnabled();
                }
            // Records the fingerprint state as bit 0x20 when true or 0x10 when false, and the
            // shake state as 0x80 or 0x40 in the same way, following the flag mapping at the end
            // of the class. These bits are set only in the local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSettingsLiveDataIsFingerprintEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSettingsLiveDataUiDataShakeLockIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
    }
        // All 25 view-model-driven views are rewritten together whenever any 0xd bit is set; there
        // is no finer split. A single LiveData change, for example, resets every label, the
        // toolbar title and both switches at once.
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs from its current state, so a rebind with an unchanged value does not fire
            // the switch's own change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, viewModelSettingsLiveDataIsFingerprintEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSettingsLiveDataUiDataSecuritySettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelSettingsLiveDataUiDataGeneralSettings);
            // The toolbar title is set by a direct call rather than through a binding adapter.
            this.settingsToolbar.setTitle(viewModelSettingsLiveDataUiDataTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shakeLockSwitch, viewModelSettingsLiveDataUiDataShakeLockIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppProtectionDes, viewModelSettingsLiveDataUiDataPreventUninstallingApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppProtectionTitle, viewModelSettingsLiveDataUiDataCalculatorAppProtection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePasswordDes, viewModelSettingsLiveDataUiDataChangeCalculatorPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePasswordTitle, viewModelSettingsLiveDataUiDataChangePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackTitle, viewModelSettingsLiveDataUiDataSendFeedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFingerprintDes, viewModelSettingsLiveDataUiDataUseYourFingerToOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFingerprintTitle, viewModelSettingsLiveDataUiDataUnlockWithFingerprint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageDes, viewModelSettingsLiveDataUiDataChangeCalcualtorLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageTitle, viewModelSettingsLiveDataUiDataLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockOptionsDes, viewModelSettingsLiveDataUiDataUnlockTypeWhenCorrectPasswordEntered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockOptionsTitle, viewModelSettingsLiveDataUiDataUnlockOptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockTimerDes, viewModelSettingsLiveDataUiDataKeepCalculatorUnlockedWhenYouAreNotInCalculator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockTimerTitle, viewModelSettingsLiveDataUiDataLockTimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateUsTitle, viewModelSettingsLiveDataUiDataRateApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurityQuestionDes, viewModelSettingsLiveDataUiDataChangeSecurityQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurityQuestionTitle, viewModelSettingsLiveDataUiDataSecurityQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShakeLockDes, viewModelSettingsLiveDataUiDataLockWhenShaken);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShakeLockTitle, viewModelSettingsLiveDataUiDataShakeLock);
            // The storage description is the only text taken from vars rather than from uiData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageDes, viewModelSettingsLiveDataUiDataStorageLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageTitle, viewModelSettingsLiveDataUiDataDefaultStorage);
        }
        // Bit 0x8 is set by invalidateAll, so these view setups and listener hookups run on the
        // first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // These adapters receive the previous value and the new one. On the first pass
            // mOldBooleanTrue is still false, so they see false changing to true. The block below
            // then stores true, and later passes give them true as the old value.
            com.selrato.calculator.utils.BindingAdapterKt.bindLayoutFullscreen(this.mboundView0, mOldBooleanTrue, true);
            com.selrato.calculator.utils.BindingAdapterKt.applySystemWindowInsetsPadding(this.mboundView0, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, true, true, true, false);
            // Row-to-action wiring: mboundView3 gets id 1 (change password), 6 gets id 2 (security
            // question), 9 gets id 3 (fingerprint), 13 gets id 4 (app protection), 16 gets id 5
            // (shake lock), 23 gets id 6 (change location), 28 gets id 7 (language), 31 gets id 8
            // (rate app) and 33 gets id 9 (send feedback).
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView16.setOnClickListener(mCallback8);
            this.mboundView23.setOnClickListener(mCallback9);
            this.mboundView28.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView31.setOnClickListener(mCallback11);
            this.mboundView33.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        // Stores true as the old value only after the adapters above have run, which is what lets
        // them see the first-pass change from false. The repeated assignments all write the same
        // value.
        if ((dirtyFlags & 0x8L) != 0) {

            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
            // read mOldBooleanTrue
            mOldBooleanTrue = (boolean) true;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mListener once and calls it only if it is non-null, so a tap before
            // setListener, or after setListener(null), does nothing. Id 1 comes from mCallback4 on
            // row mboundView3.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onChangePasswordClick();
                }
                break;
            }
            // Id 2 comes from mCallback5 on row mboundView6.
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onSecurityQuestionClick();
                }
                break;
            }
            // Id 3 comes from mCallback6 on row mboundView9. The tap only notifies the listener;
            // fingerprintSwitch changes only when a later rebind reads vars.
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onUnlockWithFingerprintClick();
                }
                break;
            }
            // Id 4 comes from mCallback7 on row mboundView13.
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onCalculatorAppProtectionClick();
                }
                break;
            }
            // Id 5 comes from mCallback8 on row mboundView16. As with fingerprint, shakeLockSwitch
            // follows vars on the next rebind, not this tap.
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onShakeLockClick();
                }
                break;
            }
            // Id 6 comes from mCallback9 on row mboundView23.
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onChangeLocationClick();
                }
                break;
            }
            // Id 7 comes from mCallback10 on row mboundView28.
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onLanguageClick();
                }
                break;
            }
            // Id 8 comes from mCallback11 on row mboundView31.
            case 8: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onRateAppClick();
                }
                break;
            }
            // Id 9 comes from mCallback12 on row mboundView33. Any id outside 1 to 9 matches no
            // case and is ignored.
            case 9: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.selrato.calculator.ui.main.settings.SettingsBtnListener listener1 = mListener;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.onSendFeedbackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settings.liveData
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.settings.liveData.fingerprintEnabled is false
        flag 5 (0x20L): viewModel.settings.liveData.fingerprintEnabled is true
        flag 6 (0x40L): viewModel.settings.liveData.shakeEnabled is false
        flag 7 (0x80L): viewModel.settings.liveData.shakeEnabled is true
    flag mapping end*/
}
