/*
 * Abstract binding for the reset_password layout. It exposes two password inputs with their
 * containers, a title, and OK and cancel text views as final fields. It also holds one bindable
 * ResetPasswordData, whose setter a subclass supplies. Every static inflate and bind method
 * resolves to R.layout.reset_password, and the overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textfield.TextInputLayout;
import com.selrato.calculator.R;
import com.selrato.calculator.utils.ResetPasswordData;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * The edit text where the password is typed again; its wrapping TextInputLayout is the separate
   * confirmPasswordContainer field.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  /**
   * The edit text for the new password; its wrapping layout is enterNewPasswordContainer.
   */
  @NonNull
  public final TextInputEditText enterNewPassword;

  @NonNull
  public final TextInputLayout enterNewPasswordContainer;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvSetPasswordTitle;

  /**
   * Null until setDialogData runs, so getDialogData may return null.
   */
  @Bindable
  protected ResetPasswordData mDialogData;

  /**
   * The views arrive already located, and the constructor stores them in the order the parameters
   * are declared; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextInputEditText confirmPassword,
      TextInputLayout confirmPasswordContainer, TextInputEditText enterNewPassword,
      TextInputLayout enterNewPasswordContainer, TextView okBtn, TextView tvSetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.enterNewPassword = enterNewPassword;
    this.enterNewPasswordContainer = enterNewPasswordContainer;
    this.okBtn = okBtn;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
  }

  /**
   * Abstract here; how the value reaches the views is decided by the concrete class.
   */
  public abstract void setDialogData(@Nullable ResetPasswordData dialogData);

  @Nullable
  public ResetPasswordData getDialogData() {
    return mDialogData;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the root view's layout parameters are not resolved
    // against a parent.
    return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_password, null, false, bindingComponent);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from reset_password, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view from the reset_password layout, since bind picks the binding
    // class by that layout id.
    return (ResetPasswordBinding) bind(bindingComponent, view, R.layout.reset_password);
  }
}
