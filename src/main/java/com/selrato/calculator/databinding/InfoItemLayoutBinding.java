/*
 * Exposes the four child views of an info item card, which are a title, a spinner, a description
 * and an OK text, and holds a bindable InfoItem. The static inflate and bind methods obtain an
 * instance for R.layout.info_item_layout, and InfoItemLayoutBindingImpl supplies setInfoItem.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.utils.info.InfoItem;

public abstract class InfoItemLayoutBinding extends ViewDataBinding {
  /**
   * Holds the item passed to setInfoItem. No view in this binding is filled from it.
   */
  @Bindable
  protected InfoItem mInfoItem;

  public final Spinner spinner;

  public final TextView tvDescription;

  public final TextView tvOk;

  public final TextView tvTitle;

  /**
   * Receives the four views located by InfoItemLayoutBindingImpl. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected InfoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView tvDescription, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfoItem(@Nullable InfoItem infoItem);

  @Nullable
  public InfoItem getInfoItem() {
    return mInfoItem;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemLayoutBinding>inflateInternal(inflater, R.layout.info_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoItemLayoutBinding>inflateInternal(inflater, R.layout.info_item_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from info_item_layout.
   */
  @NonNull
  public static InfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoItemLayoutBinding)bind(component, view, R.layout.info_item_layout);
  }
}
