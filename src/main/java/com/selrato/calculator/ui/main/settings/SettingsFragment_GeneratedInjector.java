/*
 * Declares the one method that fills a SettingsFragment's injected fields.
 */
package com.selrato.calculator.ui.main.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
