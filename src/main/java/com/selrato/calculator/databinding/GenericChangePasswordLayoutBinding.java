/*
 * Holds the view references and the bound ChangePasswordDialogData for the change-password layout,
 * and provides the static ways to get one. A subclass constructor passes in the five named views.
 * Each inflate overload ends in inflateInternal with R.layout.generic_change_password_layout,
 * using the default binding component when none is given. Each bind overload casts the binding
 * found for an existing view. setDialogData is left to the subclass, which stores the value in
 * mDialogData and schedules a rebind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.selrato.calculator.R;
import com.selrato.calculator.utils.ChangePasswordDialogData;

/**
 * View fields and bound dialog data for the change-password layout: the old, new and confirm
 * password inputs and the two buttons. The title, the input containers and the error line are
 * bound too but have no ids, so they are held only by the subclass.
 */
public abstract class GenericChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetPasswordNegative;

  @NonNull
  public final TextView btnSetPasswordPositive;

  @NonNull
  public final TextInputEditText inputConfirmPassword;

  @NonNull
  public final TextInputEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputOldPassword;

  /**
   * Stays null until setDialogData is called, so getDialogData can return null.
   */
  @Bindable
  protected ChangePasswordDialogData mDialogData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding. The view arguments must already be cast to their exact types by the
   * caller.
   */
  protected GenericChangePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSetPasswordNegative, TextView btnSetPasswordPositive,
      TextInputEditText inputConfirmPassword, TextInputEditText inputNewPassword,
      TextInputEditText inputOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPasswordNegative = btnSetPasswordNegative;
    this.btnSetPasswordPositive = btnSetPasswordPositive;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
  }

  public abstract void setDialogData(@Nullable ChangePasswordDialogData dialogData);

  @Nullable
  public ChangePasswordDialogData getDialogData() {
    return mDialogData;
  }

  @NonNull
  public static GenericChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this overload and the deprecated one
    // share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GenericChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.generic_change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GenericChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<GenericChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.generic_change_password_layout, null, false, component);
  }

  @NonNull
  public static GenericChangePasswordLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from generic_change_password_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericChangePasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for the view was made for this layout.
    return (GenericChangePasswordLayoutBinding)bind(component, view, R.layout.generic_change_password_layout);
  }
}
