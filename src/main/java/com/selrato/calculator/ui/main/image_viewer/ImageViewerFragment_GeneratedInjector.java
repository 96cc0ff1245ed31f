/*
 * Declares the one method that fills an ImageViewerFragment's injected fields.
 */
package com.selrato.calculator.ui.main.image_viewer;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
