/*
 * Declares the injection method through which the root component fills in MyApplication.
 */
package com.selrato.calculator;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
