/*
 * Builds ProcessesViewModel instances from three stored providers: a ProcessesRepository, an
 * Android Context and a SharedPrefs. get() asks each provider once, in that order, and passes the
 * three values to newInstance(), which invokes the constructor. create() wraps the providers in a
 * new factory. newInstance() lets a caller supply the three dependencies directly.
 */
package com.selrato.calculator.ui.main.viewmodel.processes;

import android.content.Context;

import com.selrato.calculator.data.repository.ProcessesRepository;
import com.selrato.calculator.utils.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessesViewModel_Factory implements Factory<ProcessesViewModel> {
  private final Provider<ProcessesRepository> processesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ProcessesViewModel_Factory(Provider<ProcessesRepository> processesRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.processesRepositoryProvider = processesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ProcessesViewModel get() {
    // Providers are asked left to right: repository, context, preferences. If one throws, the
    // later ones are not asked and no view model is built.
    return newInstance(processesRepositoryProvider.get(), contextProvider.get(), sharedPrefsProvider.get());
  }

  public static ProcessesViewModel_Factory create(
      Provider<ProcessesRepository> processesRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new ProcessesViewModel_Factory(processesRepositoryProvider, contextProvider, sharedPrefsProvider);
  }

  /**
   * The context is passed through unchanged, so which Context the view model holds depends on what
   * the caller or the provider supplies.
   */
  public static ProcessesViewModel newInstance(ProcessesRepository processesRepository,
      Context context, SharedPrefs sharedPrefs) {
    return new ProcessesViewModel(processesRepository, context, sharedPrefs);
  }
}
