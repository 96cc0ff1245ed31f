/*
 * Base type for the tutorial item layout. It holds the title and description text views plus a
 * bindable TutorialItem, and the concrete subclass implements setDialogData. The static factories
 * inflate or bind single_tutorial_item and return this type.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.ui.main.tutorial.TutorialItem;

public abstract class SingleTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setter and returned unchanged by getDialogData; it is null until data is
   * set.
   */
  @Bindable
  protected TutorialItem mDialogData;

  protected SingleTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialogData(@Nullable TutorialItem dialogData);

  @Nullable
  public TutorialItem getDialogData() {
    return mDialogData;
  }

  @NonNull
  public static SingleTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<SingleTutorialItemBinding>inflateInternal(inflater, R.layout.single_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the view detached, so root layout params from the layout are
    // not applied.
    return ViewDataBinding.<SingleTutorialItemBinding>inflateInternal(inflater, R.layout.single_tutorial_item, null, false, component);
  }

  @NonNull
  public static SingleTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from single_tutorial_item, and the binding returned for it is cast to
    // this type.
    return (SingleTutorialItemBinding)bind(component, view, R.layout.single_tutorial_item);
  }
}
