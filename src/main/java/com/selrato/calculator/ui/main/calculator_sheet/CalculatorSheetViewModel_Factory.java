/*
 * Builds a new CalculatorSheetViewModel on every get call, passing SharedPrefs then
 * SettingsSharedPrefs to its constructor. newInstance lets callers build one from values they
 * already hold.
 */
package com.selrato.calculator.ui.main.calculator_sheet;

import com.selrato.calculator.utils.SettingsSharedPrefs;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculatorSheetViewModel_Factory implements Factory<CalculatorSheetViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  public CalculatorSheetViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  @Override
  public CalculatorSheetViewModel get() {
    // Each get asks both providers again, so two calls give two distinct view models.
    return newInstance(sharedPrefsProvider.get(), settingsSharedPrefsProvider.get());
  }

  public static CalculatorSheetViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    return new CalculatorSheetViewModel_Factory(sharedPrefsProvider, settingsSharedPrefsProvider);
  }

  /**
   * Arguments go to the constructor in this order, shared prefs before settings prefs.
   */
  public static CalculatorSheetViewModel newInstance(SharedPrefs sharedPrefs,
      SettingsSharedPrefs settingsSharedPrefs) {
    return new CalculatorSheetViewModel(sharedPrefs, settingsSharedPrefs);
  }
}
