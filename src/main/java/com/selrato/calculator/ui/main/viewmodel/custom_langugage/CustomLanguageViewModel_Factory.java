/*
 * Builds CustomLanguageViewModel instances. get() asks the stored provider for a
 * SettingsSharedPrefs and passes it to newInstance(), which runs the constructor. create() wraps a
 * provider in a new factory. newInstance() lets callers who already hold the preferences skip the
 * provider.
 */
package com.selrato.calculator.ui.main.viewmodel.custom_langugage;

import com.selrato.calculator.utils.SettingsSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomLanguageViewModel_Factory implements Factory<CustomLanguageViewModel> {
  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  public CustomLanguageViewModel_Factory(
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  @Override
  public CustomLanguageViewModel get() {
    // Each call to get() yields a fresh view model, while the preferences object may be shared,
    // depending on the provider's scope.
    return newInstance(settingsSharedPrefsProvider.get());
  }

  public static CustomLanguageViewModel_Factory create(
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    return new CustomLanguageViewModel_Factory(settingsSharedPrefsProvider);
  }

  public static CustomLanguageViewModel newInstance(SettingsSharedPrefs settingsSharedPrefs) {
    return new CustomLanguageViewModel(settingsSharedPrefs);
  }
}
