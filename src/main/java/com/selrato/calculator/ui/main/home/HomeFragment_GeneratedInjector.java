/*
 * Declares the one method that fills a HomeFragment's injected fields.
 */
package com.selrato.calculator.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
