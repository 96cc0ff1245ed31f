/*
 * Declares the one method that fills a CustomLanguageFragment's injected fields.
 */
package com.selrato.calculator.ui.main.custom_language;

public interface CustomLanguageFragment_GeneratedInjector {
  void injectCustomLanguageFragment(CustomLanguageFragment customLanguageFragment);
}
