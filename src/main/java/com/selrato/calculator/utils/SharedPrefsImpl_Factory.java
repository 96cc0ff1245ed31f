/*
 * Builds SharedPrefsImpl objects from the Application given by a stored provider: get resolves the
 * Application and forwards it to newInstance, which invokes the constructor.
 */
package com.selrato.calculator.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsImpl_Factory implements Factory<SharedPrefsImpl> {
  private final Provider<Application> applicationProvider;

  public SharedPrefsImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPrefsImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Static alternative to the constructor for wrapping an Application provider.
   */
  public static SharedPrefsImpl_Factory create(Provider<Application> applicationProvider) {
    return new SharedPrefsImpl_Factory(applicationProvider);
  }

  public static SharedPrefsImpl newInstance(Application application) {
    return new SharedPrefsImpl(application);
  }
}
