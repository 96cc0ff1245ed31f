/*
 * Supplies SettingsViewModel instances to Dagger from a SharedPrefs provider and a
 * SettingsSharedPrefs provider, both held in final fields. Each get call pulls one value from each
 * provider and hands them to newInstance. Callers that already hold both dependencies can also
 * call newInstance directly.
 */
package com.selrato.calculator.ui.main.viewmodel.settings;

import com.selrato.calculator.utils.SettingsSharedPrefs;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  public SettingsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order must match the SettingsViewModel constructor: SharedPrefs first, then
    // SettingsSharedPrefs.
    return newInstance(sharedPrefsProvider.get(), settingsSharedPrefsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    return new SettingsViewModel_Factory(sharedPrefsProvider, settingsSharedPrefsProvider);
  }

  public static SettingsViewModel newInstance(SharedPrefs sharedPrefs,
      SettingsSharedPrefs settingsSharedPrefs) {
    return new SettingsViewModel(sharedPrefs, settingsSharedPrefs);
  }
}
