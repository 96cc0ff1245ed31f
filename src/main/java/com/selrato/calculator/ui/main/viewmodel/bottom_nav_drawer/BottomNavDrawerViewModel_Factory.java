/*
 * Builds BottomNavDrawerViewModel instances for Dagger. get() takes a SharedPrefs from the stored
 * provider and passes it to newInstance(), which calls the constructor. create() wraps a provider
 * in a new factory. newInstance() can also be used directly when a SharedPrefs is already at hand.
 */
package com.selrato.calculator.ui.main.viewmodel.bottom_nav_drawer;

import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavDrawerViewModel_Factory implements Factory<BottomNavDrawerViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BottomNavDrawerViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public BottomNavDrawerViewModel get() {
    // Each call constructs a new view model; the factory itself caches nothing.
    return newInstance(sharedPrefsProvider.get());
  }

  public static BottomNavDrawerViewModel_Factory create(
          Provider<SharedPrefs> sharedPrefsProvider) {
    return new BottomNavDrawerViewModel_Factory(sharedPrefsProvider);
  }

  public static BottomNavDrawerViewModel newInstance(SharedPrefs sharedPrefs) {
    return new BottomNavDrawerViewModel(sharedPrefs);
  }
}
