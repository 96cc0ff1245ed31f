/*
 * Fills three fields of a HomeFragment for Dagger: viewModelFactory, settingsSharedPrefs and
 * sharedPrefs. The constructor keeps one provider per field. injectMembers draws one value from
 * each provider in that fixed order and passes it to the matching static setter. The static
 * setters each write a single field and can also be called on their own.
 */
package com.selrato.calculator.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.selrato.calculator.utils.SettingsSharedPrefs;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  /**
   * This provider backs a separate SharedPrefs type, distinct from SettingsSharedPrefs, so the
   * fragment receives two preference objects.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    // The arguments are passed straight through in the same order as the constructor parameters,
    // so swapping the two preference providers would not compile because their types differ.
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, settingsSharedPrefsProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called on every provider each time a fragment is injected, so each injection
    // receives the provider's current value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsSharedPrefs(instance, settingsSharedPrefsProvider.get());
    // This is the last write; after it returns, all three fields are set, provided no get() call
    // threw part way through.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsSharedPrefs(HomeFragment instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  /**
   * Assigns the field directly with no null check, which requires sharedPrefs to be visible within
   * this package.
   */
  public static void injectSharedPrefs(HomeFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
