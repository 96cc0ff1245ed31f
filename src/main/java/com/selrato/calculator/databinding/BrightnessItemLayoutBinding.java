/*
 * Gives typed access to brightness_item_layout: an ImageView, a CheckedTextView, and two bindable
 * values. One value is the BrightnessMode being shown and the other is the
 * BrightnessAdapterListener that handles clicks. The setters are abstract so the subclass can set
 * dirty bits and schedule a rebind. The getters only read the protected fields, so they return the
 * last value set even before the views refresh. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.brightness_item_layout, and the short forms use
 * DataBindingUtil's default component.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.R;
import com.selrato.calculator.model.BrightnessMode;
import com.selrato.calculator.ui.main.nav.BrightnessModeAdapter;

public abstract class BrightnessItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brightnessImageView;

  @NonNull
  public final CheckedTextView brightnessNameTextView;

  /**
   * May be null. The subclass then shows no name, avatar 0, checked icon 0 and an unchecked row.
   */
  @Bindable
  protected BrightnessMode mBrightnessMode;

  /**
   * May be null. The subclass's click callback then does nothing.
   */
  @Bindable
  protected BrightnessModeAdapter.BrightnessAdapterListener mBrightnessListener;

  protected BrightnessItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brightnessImageView, CheckedTextView brightnessNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessImageView = brightnessImageView;
    this.brightnessNameTextView = brightnessNameTextView;
  }

  /**
   * Implementations must store the value in mBrightnessMode, because getBrightnessMode returns
   * that field.
   */
  public abstract void setBrightnessMode(@Nullable BrightnessMode brightnessMode);

  @Nullable
  public BrightnessMode getBrightnessMode() {
    return mBrightnessMode;
  }

  public abstract void setBrightnessListener(
      @Nullable BrightnessModeAdapter.BrightnessAdapterListener brightnessListener);

  @Nullable
  public BrightnessModeAdapter.BrightnessAdapterListener getBrightnessListener() {
    return mBrightnessListener;
  }

  @NonNull
  public static BrightnessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrightnessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params. attachToRoot decides whether the row is
    // also added to root.
    return ViewDataBinding.<BrightnessItemLayoutBinding>inflateInternal(inflater, R.layout.brightness_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BrightnessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrightnessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no container layout params.
    return ViewDataBinding.<BrightnessItemLayoutBinding>inflateInternal(inflater, R.layout.brightness_item_layout, null, false, component);
  }

  public static BrightnessItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrightnessItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a brightness_item_layout inflation.
    return (BrightnessItemLayoutBinding)bind(component, view, R.layout.brightness_item_layout);
  }
}
