package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrato.calculator.R;
import com.selrato.calculator.utils.EditTextVars;

/**
 * Holds the views of the et_dialog_generic layout, one final field per view, plus mEtVars, the one
 * bound variable that supplies the dialog's texts.
 */
public abstract class EtDialogGenericBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEtdNegative;

  @NonNull
  public final TextView btnEtdPositive;

  @NonNull
  public final TextInputEditText etEtd;

  @NonNull
  public final TextInputLayout etEtdContianer;

  @NonNull
  public final Space etdSpace1;

  @NonNull
  public final Space etdSpace2;

  @NonNull
  public final TextView tvEtdTitle;

  /**
   * Read by the concrete binding on its next rebind. Assigning this field directly raises no dirty
   * flag, so changes should go through setEtVars.
   */
  @Bindable
  protected EditTextVars mEtVars;

  protected EtDialogGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEtdNegative, TextView btnEtdPositive, TextInputEditText etEtd,
      TextInputLayout etEtdContianer, Space etdSpace1, Space etdSpace2, TextView tvEtdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtdNegative = btnEtdNegative;
    this.btnEtdPositive = btnEtdPositive;
    this.etEtd = etEtd;
    this.etEtdContianer = etEtdContianer;
    this.etdSpace1 = etdSpace1;
    this.etdSpace2 = etdSpace2;
    this.tvEtdTitle = tvEtdTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted, and then every bound
   * text is set to null.
   */
  public abstract void setEtVars(@Nullable EditTextVars etVars);

  @Nullable
  public EditTextVars getEtVars() {
    return mEtVars;
  }

  /**
   * Uses the default binding component. The root provides layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static EtDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to
   * inflation listeners:
   * <code>ActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
   * bindingComponent);</code>
   */
  @Deprecated
  @NonNull
  public static EtDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EtDialogGenericBinding>inflateInternal(inflater, R.layout.et_dialog_generic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static EtDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>ActivityBinding.inflate(getLayoutInflater());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to
   * inflation listeners:
   * <code>DataBindingUtil.inflate(getLayoutInflater(), bindingComponent);</code>
   */
  @Deprecated
  @NonNull
  public static EtDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EtDialogGenericBinding>inflateInternal(inflater, R.layout.et_dialog_generic, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from et_dialog_generic, because the lookup is
   * keyed by that layout id.
   */
  public static EtDialogGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where Data Binding is not bound to an Activity,
   * such as while in a Fragment. Use this version with the default binding component as follows:
   * <code>EtDialogGenericBinding.bind(getView());</code>
   *
   * Alternatively, use the version that allows you to specify a custom
   * {@link DataBindingComponent}though care must be taken to ensure correct call-backs to inflation
   * listeners:
   * <code>DataBindingUtil.bind(getView(), bindingComponent);</code>
   */
  @Deprecated
  public static EtDialogGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (EtDialogGenericBinding)bind(component, view, R.layout.et_dialog_generic);
  }
}
