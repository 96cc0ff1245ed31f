/*
 * Fills a FilesFragment's viewModelFactory and settingsSharedPrefs fields for Dagger. Both
 * providers are kept from construction. injectMembers takes one value from each and hands it to
 * the matching static setter, the factory first and then the preferences.
 */
package com.selrato.calculator.ui.main.files;

import androidx.lifecycle.ViewModelProvider;

import com.selrato.calculator.utils.SettingsSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  public FilesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  public static MembersInjector<FilesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    return new FilesFragment_MembersInjector(viewModelFactoryProvider, settingsSharedPrefsProvider);
  }

  @Override
  public void injectMembers(FilesFragment instance) {
    // Each provider is asked once per call, so every injection reads current values rather than
    // cached ones held by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The two writes touch different fields and do not depend on each other, so their order is
    // only visible through side effects of the providers' get() calls.
    injectSettingsSharedPrefs(instance, settingsSharedPrefsProvider.get());
  }

  public static void injectViewModelFactory(FilesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain field assignment that stores a null argument as is; it can also set the preferences
   * without a provider.
   */
  public static void injectSettingsSharedPrefs(FilesFragment instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }
}
