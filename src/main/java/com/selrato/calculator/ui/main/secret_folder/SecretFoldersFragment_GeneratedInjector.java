/*
 * Declares the one method that fills a SecretFoldersFragment's injected fields.
 */
package com.selrato.calculator.ui.main.secret_folder;

public interface SecretFoldersFragment_GeneratedInjector {
  void injectSecretFoldersFragment(SecretFoldersFragment secretFoldersFragment);
}
