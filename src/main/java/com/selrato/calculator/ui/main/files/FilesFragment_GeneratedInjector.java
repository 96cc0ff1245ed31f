/*
 * Declares the one method that fills a FilesFragment's injected fields.
 */
package com.selrato.calculator.ui.main.files;

public interface FilesFragment_GeneratedInjector {
  void injectFilesFragment(FilesFragment filesFragment);
}
