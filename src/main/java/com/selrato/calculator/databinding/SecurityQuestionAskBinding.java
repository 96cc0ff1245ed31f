package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrato.calculator.R;
import com.selrato.calculator.utils.AskQuestionData;

/**
 * Binding for security_question_ask. It exposes the answer field and the accept button, and the
 * concrete subclass applies inputVars to the labels, the answer field's container and its length
 * limit.
 */
public abstract class SecurityQuestionAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAccepted;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Holds the last value given to setInputVars and may be null. When it is null, the labels and
   * the hint are bound to null.
   */
  @Bindable
  protected AskQuestionData mInputVars;

  protected SecurityQuestionAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAccepted, TextInputEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccepted = btnAccepted;
    this.etPassword = etPassword;
  }

  public abstract void setInputVars(@Nullable AskQuestionData inputVars);

  @Nullable
  public AskQuestionData getInputVars() {
    return mInputVars;
  }

  @NonNull
  public static SecurityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so both inflate forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; it is passed through together with attachToRoot.
    return ViewDataBinding.<SecurityQuestionAskBinding>inflateInternal(inflater, R.layout.security_question_ask, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is never attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<SecurityQuestionAskBinding>inflateInternal(inflater, R.layout.security_question_ask, null, false, component);
  }

  public static SecurityQuestionAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityQuestionAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated security_question_ask for the cast to hold.
    return (SecurityQuestionAskBinding)bind(component, view, R.layout.security_question_ask);
  }
}
