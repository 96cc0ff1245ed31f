/*
 * Sets MainActivity's three injected fields from their providers. create builds the injector, and
 * injectMembers asks each provider for a value and hands it to a static setter. The setters can
 * also be called on their own with values already in hand.
 */
package com.selrato.calculator.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.selrato.calculator.utils.SettingsSharedPrefs;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers without calling them, so no value is made until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(settingsSharedPrefsProvider, sharedPrefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider's get is called once per injectMembers call, in this order: settings prefs,
    // prefs, then the view model factory.
    injectSettingsSharedPrefs(instance, settingsSharedPrefsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettingsSharedPrefs(MainActivity instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    // Writes the field directly from this package, so the field cannot be private in MainActivity.
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  public static void injectSharedPrefs(MainActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
