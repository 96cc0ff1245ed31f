/*
 * Builds SettingsSharedPrefsImpl from the Android Application supplied by a provider. get fetches
 * the Application and passes it to newInstance, which calls the constructor, while create is the
 * static way to wrap the provider.
 */
package com.selrato.calculator.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSharedPrefsImpl_Factory implements Factory<SettingsSharedPrefsImpl> {
  private final Provider<Application> applicationProvider;

  public SettingsSharedPrefsImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsSharedPrefsImpl get() {
    // Every call creates a new instance.
    return newInstance(applicationProvider.get());
  }

  public static SettingsSharedPrefsImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new SettingsSharedPrefsImpl_Factory(applicationProvider);
  }

  public static SettingsSharedPrefsImpl newInstance(Application application) {
    return new SettingsSharedPrefsImpl(application);
  }
}
