/*
 * Declares the typed view holder for the password-input layout. It exposes the accept button, the
 * password field, the field's container and the title text, plus one bindable
 * InputPasswordDialogVars variable. Callers get an instance from one of the static inflate or bind
 * methods, which all resolve to input_password_layout. They then pass the variables object to
 * setInputVars, and the concrete subclass copies its values into the views.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrato.calculator.R;
import com.selrato.calculator.ui.InputPasswordDialogVars;

public abstract class InputPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAccepted;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordContianer;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Backing field for getInputVars. Only the subclass setter writes it, and it may be null.
   */
  @Bindable
  protected InputPasswordDialogVars mInputVars;

  /**
   * Takes view references the subclass has already found; the three framework arguments go
   * straight to ViewDataBinding.
   */
  protected InputPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAccepted, TextInputEditText etPassword, TextInputLayout etPasswordContianer,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccepted = btnAccepted;
    this.etPassword = etPassword;
    this.etPasswordContianer = etPasswordContianer;
    this.tvFolderName = tvFolderName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching views
   * immediately.
   */
  public abstract void setInputVars(@Nullable InputPasswordDialogVars inputVars);

  @Nullable
  public InputPasswordDialogVars getInputVars() {
    return mInputVars;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so the tree is
   * added to root only when it is true.
   */
  @NonNull
  public static InputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates input_password_layout and returns its binding; the type argument fixes the result
    // as this class.
    return ViewDataBinding.<InputPasswordLayoutBinding>inflateInternal(inflater, R.layout.input_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree gets no container layout params and stays detached.
    return ViewDataBinding.<InputPasswordLayoutBinding>inflateInternal(inflater, R.layout.input_password_layout, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating; the view must be the root of
   * input_password_layout.
   */
  public static InputPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputPasswordLayoutBinding)bind(component, view, R.layout.input_password_layout);
  }
}
