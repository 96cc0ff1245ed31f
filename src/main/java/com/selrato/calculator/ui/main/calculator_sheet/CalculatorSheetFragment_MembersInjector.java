/*
 * Fills CalculatorSheetFragment's view model factory and both preference fields. The constructor
 * and create only store providers, and injectMembers draws one value from each provider. Each
 * value goes to a static setter that writes the field directly.
 */
package com.selrato.calculator.ui.main.calculator_sheet;

import androidx.lifecycle.ViewModelProvider;

import com.selrato.calculator.utils.SettingsSharedPrefs;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatorSheetFragment_MembersInjector implements
        MembersInjector<CalculatorSheetFragment> {
    /**
     * Providers are held rather than values, so nothing is built until injectMembers runs.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

    private final Provider<SharedPrefs> sharedPrefsProvider;

    public CalculatorSheetFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<CalculatorSheetFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
            Provider<SharedPrefs> sharedPrefsProvider) {
        return new CalculatorSheetFragment_MembersInjector(viewModelFactoryProvider,
                settingsSharedPrefsProvider, sharedPrefsProvider);
    }

    @Override
    public void injectMembers(CalculatorSheetFragment instance) {
        // Each setter only assigns its own field, so the order of these three calls does not
        // change which values end up set.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSettingsSharedPrefs(instance, settingsSharedPrefsProvider.get());
        injectSharedPrefs(instance, sharedPrefsProvider.get());
    }

    public static void injectViewModelFactory(CalculatorSheetFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // The field is assigned straight from this package, so it cannot be private, and a null
        // value is stored without any check.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsSharedPrefs(CalculatorSheetFragment instance,
            SettingsSharedPrefs settingsSharedPrefs) {
        instance.settingsSharedPrefs = settingsSharedPrefs;
    }

    /**
     * Calling this again replaces the earlier value with the new one.
     */
    public static void injectSharedPrefs(CalculatorSheetFragment instance,
            SharedPrefs sharedPrefs) {
        instance.sharedPrefs = sharedPrefs;
    }
}
