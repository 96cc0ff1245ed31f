/*
 * Declares the single hook through which a TutorialFragment instance receives its injected
 * members.
 */
package com.selrato.calculator.ui.main.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
