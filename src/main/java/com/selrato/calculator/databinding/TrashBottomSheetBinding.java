/*
 * Typed access to the trash bottom sheet's views: two constraint layouts and six images. There is
 * no bindable variable, so the binding serves only to reach those views. The static factories
 * inflate trash_bottom_sheet or bind an existing view and return this type, backed by its concrete
 * subclass.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;

public abstract class TrashBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calculatorTrashSheet;

  @NonNull
  public final ImageView iconAnotherFolder;

  @NonNull
  public final ImageView iconCalculator;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconSelectAll;

  @NonNull
  public final ImageView iconTrash;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView trashImage;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed on to the base
   * class unchanged.
   */
  protected TrashBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calculatorTrashSheet, ImageView iconAnotherFolder, ImageView iconCalculator,
      ImageView iconFilter, ImageView iconSelectAll, ImageView iconTrash,
      ConstraintLayout toolbarContainer, ImageView trashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorTrashSheet = calculatorTrashSheet;
    this.iconAnotherFolder = iconAnotherFolder;
    this.iconCalculator = iconCalculator;
    this.iconFilter = iconFilter;
    this.iconSelectAll = iconSelectAll;
    this.iconTrash = iconTrash;
    this.toolbarContainer = toolbarContainer;
    this.trashImage = trashImage;
  }

  @NonNull
  public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated sheet is added to root.
    return ViewDataBinding.<TrashBottomSheetBinding>inflateInternal(inflater, R.layout.trash_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the sheet detached, so root layout params from the layout are
    // not applied.
    return ViewDataBinding.<TrashBottomSheetBinding>inflateInternal(inflater, R.layout.trash_bottom_sheet, null, false, component);
  }

  @NonNull
  public static TrashBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrashBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from trash_bottom_sheet, and the binding returned for it is cast to this
    // type.
    return (TrashBottomSheetBinding)bind(component, view, R.layout.trash_bottom_sheet);
  }
}
