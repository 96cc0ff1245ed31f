/*
 * Injects two fields into a TutorialFragment, a ViewModelProvider.Factory and a
 * SettingsSharedPrefs, each taken from its own stored Provider. injectMembers() asks both
 * providers once for each fragment and hands the values to the matching static setter. The setters
 * assign the fields directly, so both fields must stay visible to this package. Either setter can
 * be called on its own with a ready value.
 */
package com.selrato.calculator.ui.main.tutorial;

import androidx.lifecycle.ViewModelProvider;

import com.selrato.calculator.utils.SettingsSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  public TutorialFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    return new TutorialFragment_MembersInjector(viewModelFactoryProvider, settingsSharedPrefsProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // The factory is set before the preferences, and both are set by the time injectMembers
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If this provider's get() throws, viewModelFactory has already been assigned while
    // settingsSharedPrefs keeps its earlier value.
    injectSettingsSharedPrefs(instance, settingsSharedPrefsProvider.get());
  }

  public static void injectViewModelFactory(TutorialFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the reference as given, with no null check, so a null argument simply leaves the field
   * null.
   */
  public static void injectSettingsSharedPrefs(TutorialFragment instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }
}
