/*
 * Declares the one method that fills a BottomNavDrawerFragment's injected fields.
 */
package com.selrato.calculator.ui.main.nav;

public interface BottomNavDrawerFragment_GeneratedInjector {
  void injectBottomNavDrawerFragment(BottomNavDrawerFragment bottomNavDrawerFragment);
}
